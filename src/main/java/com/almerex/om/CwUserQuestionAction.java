/*
 * Holds one record of int ids, a type, a status and isLatest, plus a text creation time, each with
 * a flag recording whether a setter has changed it since construction or the last clear(). Int
 * setters compare with != and the String setter with a null-safe equals, so repeating a value is
 * never recorded. The values and the flags are both ordinary serialized state.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_user_question_action (sharded by user_id).
 */
public class CwUserQuestionAction implements IBaseObject, Serializable {

    private int id;
    private int userId;
    /**
     * Int fields start at 0 and the one String at null, so an object built with only some setters
     * still reports 0 for the rest, with their flags false.
     */
    private int actionType;
    private int questionId;
    private int answerId;
    private String createTime;
    private int status;
    private int isLatest;

    private boolean idModified = false;
    private boolean userIdModified = false;
    private boolean actionTypeModified = false;
    private boolean questionIdModified = false;
    private boolean answerIdModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;
    private boolean isLatestModified = false;

    public CwUserQuestionAction() {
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

    public int getActionType() {
        return this.actionType;
    }
    public void setActionType(int v) {
        if (this.actionType != v) {
            this.actionTypeModified = true;
        }
        this.actionType = v;
    }
    public boolean getActionTypeModified() {
        return this.actionTypeModified;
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

    public int getAnswerId() {
        return this.answerId;
    }
    /**
     * answerId 0 is a normal value here: setting 0 on a new object raises nothing, while setting 5
     * raises the flag.
     */
    public void setAnswerId(int v) {
        if (this.answerId != v) {
            this.answerIdModified = true;
        }
        this.answerId = v;
    }
    public boolean getAnswerIdModified() {
        return this.answerIdModified;
    }

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        // Text is compared by content; null over null, or equal text, leaves the flag false.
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

    public int getIsLatest() {
        return this.isLatest;
    }
    public void setIsLatest(int v) {
        // isLatest is an int, not a boolean, so any int is accepted: 1 to 0 raises
        // isLatestModified, while 0 to 0 does not.
        if (this.isLatest != v) {
            this.isLatestModified = true;
        }
        this.isLatest = v;
    }
    public boolean getIsLatestModified() {
        return this.isLatestModified;
    }

    /**
     * Lowers all eight flags while keeping the values, so only setters called afterwards with
     * differing values register as changes.
     */
    public void clear() {
        this.idModified = false;
        this.userIdModified = false;
        this.actionTypeModified = false;
        this.questionIdModified = false;
        this.answerIdModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
        this.isLatestModified = false;
    }
}
