/*
 * Holds one follow record of eight values (seven ints and a createTime string), each with a flag
 * that shows whether a setter has changed it. The int setters compare with != and the string
 * setter uses a null-safe equals() test; either way the flag rises only on a real difference and
 * the value is stored in every case. The flags are sticky until clear() lowers them all, and they
 * are serialized along with the values because none is transient.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_followed (sharded by followed_id).
 */
public class CwFollowed implements IBaseObject, Serializable {

    private int id;
    private int followedId;
    private int type;
    private int userId;
    private String createTime;
    private int status;
    private int renrenId;
    private int maprenrenId;

    /**
     * Flags start false; once true, they stay true even if the field is set back to its earlier
     * value, until clear() runs.
     */
    private boolean idModified = false;
    private boolean followedIdModified = false;
    private boolean typeModified = false;
    private boolean userIdModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;
    private boolean renrenIdModified = false;
    private boolean maprenrenIdModified = false;

    public CwFollowed() {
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

    public int getFollowedId() {
        return this.followedId;
    }
    public void setFollowedId(int v) {
        if (this.followedId != v) {
            this.followedIdModified = true;
        }
        this.followedId = v;
    }
    public boolean getFollowedIdModified() {
        return this.followedIdModified;
    }

    public int getType() {
        return this.type;
    }
    public void setType(int v) {
        if (this.type != v) {
            this.typeModified = true;
        }
        this.type = v;
    }
    public boolean getTypeModified() {
        return this.typeModified;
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

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        // createTime starts null, so setCreateTime(null) raises nothing, and any non-null string
        // raises createTimeModified; a null argument takes the first branch and is never
        // dereferenced.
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

    public int getRenrenId() {
        return this.renrenId;
    }
    /**
     * Same pattern as the other int setters: on a new object setRenrenId(0) leaves the flag down
     * because the field already holds 0.
     */
    public void setRenrenId(int v) {
        if (this.renrenId != v) {
            this.renrenIdModified = true;
        }
        this.renrenId = v;
    }
    public boolean getRenrenIdModified() {
        return this.renrenIdModified;
    }

    public int getMaprenrenId() {
        return this.maprenrenId;
    }
    public void setMaprenrenId(int v) {
        if (this.maprenrenId != v) {
            this.maprenrenIdModified = true;
        }
        this.maprenrenId = v;
    }
    public boolean getMaprenrenIdModified() {
        return this.maprenrenIdModified;
    }

    /**
     * Resets all eight flags and keeps all eight values; calling it twice has the same effect as
     * calling it once.
     */
    public void clear() {
        this.idModified = false;
        this.followedIdModified = false;
        this.typeModified = false;
        this.userIdModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
        this.renrenIdModified = false;
        this.maprenrenIdModified = false;
    }
}
