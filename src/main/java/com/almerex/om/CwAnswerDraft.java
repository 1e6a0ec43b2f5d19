/*
 * Holds one draft-answer record as six plain values, each paired with a flag that tells whether a
 * setter has changed it. Each setter compares the new value with the stored one and raises that
 * field's flag only on a real change, then stores the value either way. Only clear() lowers the
 * flags, and it keeps the values, so a caller reads the flags after a run of setter calls and then
 * calls clear() once those changes are handled.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_answer_draft.
 */
public class CwAnswerDraft implements IBaseObject, Serializable {

    private int id;
    private int questionId;
    private int userId;
    private String content;
    private String createTime;
    private int status;

    /**
     * Each flag starts false and stays true once raised, even if the old value comes back: on a
     * new object setId(5) then setId(0) leaves idModified true although id is 0 again.
     */
    private boolean idModified = false;
    private boolean questionIdModified = false;
    private boolean userIdModified = false;
    private boolean contentModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;

    public CwAnswerDraft() {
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

    public int getQuestionId() {
        return this.questionId;
    }
    public void setQuestionId(int v) {
        if (this.questionId != v) {
            this.questionIdModified = true;
        }
        this.questionId = v;
    }
    public boolean getQuestionIdModified() {
        return this.questionIdModified;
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

    public String getContent() {
        return this.content;
    }
    public void setContent(String v) {
        // Null-safe test: content starts null, so setContent(null) on a new object raises nothing,
        // while any non-null argument raises the flag; a null argument is never dereferenced.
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
     * Lowers every flag but leaves every value as set, so a later setter call with an equal value
     * still raises nothing.
     */
    public void clear() {
        this.idModified = false;
        this.questionIdModified = false;
        this.userIdModified = false;
        this.contentModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
    }
}
