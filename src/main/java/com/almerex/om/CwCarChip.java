/*
 * Holds one record of an id, a topicId and a content string, each with a flag that its setter
 * raises when the stored value actually changes. Only clear() resets the flags, and it leaves the
 * values untouched.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_car_chip.
 */
public class CwCarChip implements IBaseObject, Serializable {

    private int id;
    private int topicId;
    private String content;

    private boolean idModified = false;
    private boolean topicIdModified = false;
    private boolean contentModified = false;

    public CwCarChip() {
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

    public String getContent() {
        return this.content;
    }
    public void setContent(String v) {
        // content starts null: setContent(null) raises nothing, while the first non-null value
        // raises contentModified, and later calls raise it only when equals() reports a
        // difference.
        if (v == null ? this.content != null : !v.equals(this.content)) {
            this.contentModified = true;
        }
        this.content = v;
    }
    public boolean getContentModified() {
        return this.contentModified;
    }

    /**
     * Keeps the values and lowers the three flags, so only changes made after this call show up.
     */
    public void clear() {
        this.idModified = false;
        this.topicIdModified = false;
        this.contentModified = false;
    }
}
