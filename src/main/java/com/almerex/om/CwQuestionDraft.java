/*
 * Holds one draft-question record as six values, each with a flag showing whether a setter has
 * changed it. Setters compare the new value with the stored one, by != for ints and null-safe
 * equals() for strings, raise the flag only on a difference and store the value either way. Only
 * clear() lowers the flags, all together, leaving the values, so flags gather every change since
 * construction or the last clear().
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_question_draft.
 */
public class CwQuestionDraft implements IBaseObject, Serializable {

    private int id;
    private int userId;
    private String title;
    private String content;
    private String createTime;
    private int status;

    /**
     * Flags start false; setting a field back to its earlier value does not lower its flag, so
     * setUserId(3) then setUserId(0) on a new object leaves userIdModified true.
     */
    private boolean idModified = false;
    private boolean userIdModified = false;
    private boolean titleModified = false;
    private boolean contentModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;

    public CwQuestionDraft() {
    }

    public int getId() {
        return this.id;
    }
    public void setId(int v) {
        if (this.id != v) {
            this.idModified = true;
        }
        this.id = v;
    }
    public boolean getIdModified() {
        return this.idModified;
    }

    public int getUserId() {
        return this.userId;
    }
    public void setUserId(int v) {
        if (this.userId != v) {
            this.userIdModified = true;
        }
        this.userId = v;
    }
    public boolean getUserIdModified() {
        return this.userIdModified;
    }

    public String getTitle() {
        return this.title;
    }
    public void setTitle(String v) {
        if (v == null ? this.title != null : !v.equals(this.title)) {
            this.titleModified = true;
        }
        this.title = v;
    }
    public boolean getTitleModified() {
        return this.titleModified;
    }

    public String getContent() {
        return this.content;
    }
    public void setContent(String v) {
        // content starts null: setContent(null) raises nothing, a non-null argument raises
        // contentModified, and a null argument is never dereferenced.
        if (v == null ? this.content != null : !v.equals(this.content)) {
            this.contentModified = true;
        }
        this.content = v;
    }
    public boolean getContentModified() {
        return this.contentModified;
    }

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        if (v == null ? this.createTime != null : !v.equals(this.createTime)) {
            this.createTimeModified = true;
        }
        this.createTime = v;
    }
    public boolean getCreateTimeModified() {
        return this.createTimeModified;
    }

    public int getStatus() {
        return this.status;
    }
    public void setStatus(int v) {
        if (this.status != v) {
            this.statusModified = true;
        }
        this.status = v;
    }
    public boolean getStatusModified() {
        return this.statusModified;
    }

    /**
     * Lowers all six flags without touching any value; the flags are non-transient, so an object
     * serialized before this call carries its raised flags with it.
     */
    public void clear() {
        this.idModified = false;
        this.userIdModified = false;
        this.titleModified = false;
        this.contentModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
    }
}
