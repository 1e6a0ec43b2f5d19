/*
 * Holds a three-int record that links two ids under its own id, with one change flag per field
 * that its setter raises only when the new value differs from the stored one.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_topic_elite.
 */
public class CwTopicElite implements IBaseObject, Serializable {

    private int id;
    private int topicId;
    private int questionId;

    private boolean idModified = false;
    private boolean topicIdModified = false;
    private boolean questionIdModified = false;

    public CwTopicElite() {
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

    /**
     * Resets the flags, not the values. After clear(), calling setTopicId with the current topicId
     * keeps topicIdModified false, while any other value raises it again.
     */
    public void clear() {
        this.idModified = false;
        this.topicIdModified = false;
        this.questionIdModified = false;
    }
}
