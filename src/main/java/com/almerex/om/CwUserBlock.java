/*
 * Holds one record pairing two user ids with a text creation time and an int status, and tracks
 * for each field whether a setter has changed it since construction or the last clear(). The
 * setters store any value they are given; the flag step only decides whether the change is
 * remembered.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_user_block.
 */
public class CwUserBlock implements IBaseObject, Serializable {

    private int id;
    private int userId;
    private int blockUserId;
    private String createTime;
    private int status;

    private boolean idModified = false;
    private boolean userIdModified = false;
    private boolean blockUserIdModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;

    public CwUserBlock() {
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

    public int getBlockUserId() {
        return this.blockUserId;
    }
    public void setBlockUserId(int v) {
        if (this.blockUserId != v) {
            this.blockUserIdModified = true;
        }
        this.blockUserId = v;
    }
    public boolean getBlockUserIdModified() {
        return this.blockUserIdModified;
    }

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        // Text comparison that handles null: a first non-null createTime over the initial null
        // raises the flag, while null over null does not.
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
        // A status moved from 1 to 0 and back to 1 ends where it started, yet stays flagged until
        // clear().
        if (this.status != v) {
            this.statusModified = true;
        }
        this.status = v;
    }
    public boolean getStatusModified() {
        return this.statusModified;
    }

    /**
     * Leaves userId, blockUserId and the other values as they are; only the five flags drop to
     * false.
     */
    public void clear() {
        this.idModified = false;
        this.userIdModified = false;
        this.blockUserIdModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
    }
}
