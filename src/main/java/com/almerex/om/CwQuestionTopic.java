/*
 * Holds one record of four int fields and tracks, for each field, whether a setter has changed it
 * since construction or the last clear(). Each setter compares the new value with the current one
 * before storing it, so only a real change raises the flag. clear() lowers every flag but keeps
 * the values, and both the values and the flags travel with Java serialization.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_question_topic.
 */
public class CwQuestionTopic implements IBaseObject, Serializable {

    private int id;
    private int questionId;
    private int topicId;
    private int status;

    private boolean idModified = false;
    private boolean questionIdModified = false;
    private boolean topicIdModified = false;
    private boolean statusModified = false;

    public CwQuestionTopic() {
    }

    public int getId() {
        return this.id;
    }
    public void setId(int v) {
        // Only a differing value sets the flag, and only clear() lowers it again: setting id from
        // 0 to 7 and back to 0 leaves idModified true.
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

    public int getTopicId() {
        return this.topicId;
    }
    public void setTopicId(int v) {
        if (this.topicId != v) {
            this.topicIdModified = true;
        }
        this.topicId = v;
    }
    public boolean getTopicIdModified() {
        return this.topicIdModified;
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

    public void clear() {
        this.idModified = false;
        this.questionIdModified = false;
        this.topicIdModified = false;
        this.statusModified = false;
    }
}
