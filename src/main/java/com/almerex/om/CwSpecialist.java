/*
 * Carries one record of four int fields, each with a flag that its setter raises only on a real
 * change and that a matching getXxxModified method reads back. A fresh object holds zeros and no
 * raised flags, so a first setter call with 0 leaves its flag false.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_specialist.
 */
public class CwSpecialist implements IBaseObject, Serializable {

    private int id;
    private int userId;
    private int topicId;
    private int status;

    private boolean idModified = false;
    private boolean userIdModified = false;
    private boolean topicIdModified = false;
    private boolean statusModified = false;

    public CwSpecialist() {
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

    /**
     * Resets only the change flags, not the field values, so that afterwards only setter calls
     * that change a value show up as modified.
     */
    public void clear() {
        this.idModified = false;
        this.userIdModified = false;
        this.topicIdModified = false;
        this.statusModified = false;
    }
}
