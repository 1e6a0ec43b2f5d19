/*
 * Holds one vote record as five int values with a change flag per value. A setter raises its flag
 * only when the new int differs from the stored one. Flags are plain fields that persist until
 * clear() resets them together, and being non-transient they are carried along when the object is
 * serialized.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_answer_vote (sharded by answer_id).
 */
public class CwAnswerVote implements IBaseObject, Serializable {

    private int id;
    private int answerId;
    private int questionId;
    private int userId;
    private int status;

    /**
     * Every int field starts at 0, so on a new object setAnswerId(0) leaves answerIdModified
     * false; a 0 written explicitly cannot be told apart from an untouched field through the
     * flags.
     */
    private boolean idModified = false;
    private boolean answerIdModified = false;
    private boolean questionIdModified = false;
    private boolean userIdModified = false;
    private boolean statusModified = false;

    public CwAnswerVote() {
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

    public int getAnswerId() {
        return this.answerId;
    }
    public void setAnswerId(int v) {
        if (this.answerId != v) {
            this.answerIdModified = true;
        }
        this.answerId = v;
    }
    public boolean getAnswerIdModified() {
        return this.answerIdModified;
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
     * Resets all five flags and none of the values; a flag raised after this call reflects only
     * changes made after it.
     */
    public void clear() {
        this.idModified = false;
        this.answerIdModified = false;
        this.questionIdModified = false;
        this.userIdModified = false;
        this.statusModified = false;
    }
}
