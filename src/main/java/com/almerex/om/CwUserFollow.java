/*
 * Holds one record of int ids, a type, a status and a text creation time, and tracks for each
 * field whether a setter has changed it since construction or the last clear(). If a BasePeer for
 * this class names userId as its farm key variable, getFarmKeyList reads it through getUserId. The
 * shard value then comes from the field as it stands, whether it is flagged or not.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_user_follow (sharded by user_id).
 */
public class CwUserFollow implements IBaseObject, Serializable {

    private int id;
    private int userId;
    private int type;
    private int followId;
    private String createTime;
    private int status;

    private boolean idModified = false;
    private boolean userIdModified = false;
    private boolean typeModified = false;
    private boolean followIdModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;

    public CwUserFollow() {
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
     * userId is an ordinary field here: nothing stops it from changing after other fields are set,
     * and setting 12 over 12 leaves the flag false.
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

    public int getType() {
        return this.type;
    }
    public void setType(int v) {
        // type is stored as given; nothing here ties it to followId.
        if (this.type != v) {
            this.typeModified = true;
        }
        this.type = v;
    }
    public boolean getTypeModified() {
        return this.typeModified;
    }

    public int getFollowId() {
        return this.followId;
    }
    public void setFollowId(int v) {
        if (this.followId != v) {
            this.followIdModified = true;
        }
        this.followId = v;
    }
    public boolean getFollowIdModified() {
        return this.followIdModified;
    }

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        // Null-safe: equal text, or null over null, leaves the flag false; any other replacement
        // raises it.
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
     * Only the flags are reset; every value, including userId, is kept.
     */
    public void clear() {
        this.idModified = false;
        this.userIdModified = false;
        this.typeModified = false;
        this.followIdModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
    }
}
