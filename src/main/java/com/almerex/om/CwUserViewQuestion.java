/*
 * Holds a three-int record linking a user id and a question id under its own id. Each field is
 * paired with a flag that its setter raises only on a real change and that clear() lowers.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_user_view_question (sharded by user_id).
 */
public class CwUserViewQuestion implements IBaseObject, Serializable {

    private int id;
    private int userId;
    private int questionId;

    private boolean idModified = false;
    private boolean userIdModified = false;
    private boolean questionIdModified = false;

    public CwUserViewQuestion() {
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
    /**
     * userId 0 on a fresh object is not a change, but 42 is, and the flag then stays true until
     * clear(), even if 0 is set again.
     */
    public void setUserId(int v) {
        if (this.userId != v) {
            this.userIdModified = true;
        }
        this.userId = v;
    }
    public boolean getUserIdModified() {
        return this.userIdModified;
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

    public void clear() {
        this.idModified = false;
        this.userIdModified = false;
        this.questionIdModified = false;
    }
}
