/*
 * Holds one question record of nine values, including the counters answerNum and visitNum, each
 * with a change flag. Int setters raise their flag when the new value differs by !=, and the
 * string setters when a null-safe equals() finds a difference; the value is stored in every case.
 * Flags stay true until clear() resets all nine at once, and clear() leaves the values alone, so
 * the flags show what changed since construction or the last clear().
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_question.
 */
public class CwQuestion implements IBaseObject, Serializable {

    private int id;
    private int userId;
    private String title;
    private String content;
    private int answerNum;
    private int visitNum;
    private String createTime;
    private int status;
    private int ismustfocus;

    /**
     * A raised flag stays raised when the field is set back: setStatus(1) then setStatus(0) on a
     * new object leaves statusModified true with status at 0.
     */
    private boolean idModified = false;
    private boolean userIdModified = false;
    private boolean titleModified = false;
    private boolean contentModified = false;
    private boolean answerNumModified = false;
    private boolean visitNumModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;
    private boolean ismustfocusModified = false;

    public CwQuestion() {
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
        // Null-safe test: title starts null, so setTitle(null) raises nothing, while any non-null
        // title raises titleModified; a later equal title raises nothing.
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
        if (v == null ? this.content != null : !v.equals(this.content)) {
            this.contentModified = true;
        }
        this.content = v;
    }
    public boolean getContentModified() {
        return this.contentModified;
    }

    public int getAnswerNum() {
        return this.answerNum;
    }
    public void setAnswerNum(int v) {
        if (this.answerNum != v) {
            this.answerNumModified = true;
        }
        this.answerNum = v;
    }
    public boolean getAnswerNumModified() {
        return this.answerNumModified;
    }

    public int getVisitNum() {
        return this.visitNum;
    }
    public void setVisitNum(int v) {
        // A counter is changed by writing the full new value, so setVisitNum(getVisitNum() + 1)
        // always raises visitNumModified, while setVisitNum(getVisitNum()) never does.
        if (this.visitNum != v) {
            this.visitNumModified = true;
        }
        this.visitNum = v;
    }
    public boolean getVisitNumModified() {
        return this.visitNumModified;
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

    public int getIsmustfocus() {
        return this.ismustfocus;
    }
    public void setIsmustfocus(int v) {
        // ismustfocus is a plain int, and the flag rises only for a value other than the stored
        // one, 0 on a new object.
        if (this.ismustfocus != v) {
            this.ismustfocusModified = true;
        }
        this.ismustfocus = v;
    }
    public boolean getIsmustfocusModified() {
        return this.ismustfocusModified;
    }

    /**
     * Resets all nine flags; none of the nine values changes.
     */
    public void clear() {
        this.idModified = false;
        this.userIdModified = false;
        this.titleModified = false;
        this.contentModified = false;
        this.answerNumModified = false;
        this.visitNumModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
        this.ismustfocusModified = false;
    }
}
