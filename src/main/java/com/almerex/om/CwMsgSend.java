/*
 * Holds one sent-message record: four ints and two strings, each with a change flag. Each setter
 * raises its flag only when the new value differs from the stored one, null-safely for strings,
 * and always stores the value. Only clear() lowers the flags, so the flags cover every change
 * since construction or the last clear().
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_msg_send (sharded by from_id).
 */
public class CwMsgSend implements IBaseObject, Serializable {

    private int id;
    private int fromId;
    private int toId;
    private String content;
    private String createTime;
    private int status;

    /**
     * Flags start false and are raised only through the setters; assigning the same value twice
     * never raises them, and restoring an old value never lowers them.
     */
    private boolean idModified = false;
    private boolean fromIdModified = false;
    private boolean toIdModified = false;
    private boolean contentModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;

    public CwMsgSend() {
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

    public int getFromId() {
        return this.fromId;
    }
    public void setFromId(int v) {
        if (this.fromId != v) {
            this.fromIdModified = true;
        }
        this.fromId = v;
    }
    public boolean getFromIdModified() {
        return this.fromIdModified;
    }

    public int getToId() {
        return this.toId;
    }
    public void setToId(int v) {
        if (this.toId != v) {
            this.toIdModified = true;
        }
        this.toId = v;
    }
    public boolean getToIdModified() {
        return this.toIdModified;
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

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        // Null-safe test: createTime starts null, so setCreateTime(null) raises nothing, while any
        // non-null string raises the flag on first use.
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
     * Resets the six flags and leaves the six values in place.
     */
    public void clear() {
        this.idModified = false;
        this.fromIdModified = false;
        this.toIdModified = false;
        this.contentModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
    }
}
