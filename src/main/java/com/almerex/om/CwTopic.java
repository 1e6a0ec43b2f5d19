/*
 * Holds one record that mixes int counters and ids with text fields, and pairs each field with a
 * flag recording whether its setter has changed the value since construction or the last clear().
 * Int setters compare with != and String setters with a null-safe equals, so setting an equal
 * value again never raises a flag. When an object of this class is passed to BasePeer's update
 * builder, it looks these flags up by reflection through the getXxxModified methods. It puts only
 * flagged, non-null fields into the set clause.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_topic.
 */
public class CwTopic implements IBaseObject, Serializable {

    private int id;
    /**
     * Strings start as null. BasePeer's insert leaves out any column whose getter returns null, so
     * an unset String is omitted. An int getter returns a boxed value and is always included,
     * unless it is a zero in the first key column.
     */
    private String name;
    private String icon;
    private String icon2;
    private int parentId;
    private int type;
    private String description;
    private int objId;
    private int followedNum;
    private int qutNum;
    private int eliteQutNum;
    private String createTime;

    private boolean idModified = false;
    private boolean nameModified = false;
    private boolean iconModified = false;
    private boolean icon2Modified = false;
    private boolean parentIdModified = false;
    private boolean typeModified = false;
    private boolean descriptionModified = false;
    private boolean objIdModified = false;
    private boolean followedNumModified = false;
    private boolean qutNumModified = false;
    private boolean eliteQutNumModified = false;
    private boolean createTimeModified = false;

    public CwTopic() {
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

    public String getName() {
        return this.name;
    }
    public void setName(String v) {
        // Null-safe comparison: null over null raises no flag, null over "a" or "a" over null
        // does, and "a" over an equal "a" does not, because equals compares content rather than
        // identity.
        if (v == null ? this.name != null : !v.equals(this.name)) {
            this.nameModified = true;
        }
        this.name = v;
    }
    public boolean getNameModified() {
        return this.nameModified;
    }

    public String getIcon() {
        return this.icon;
    }
    public void setIcon(String v) {
        if (v == null ? this.icon != null : !v.equals(this.icon)) {
            this.iconModified = true;
        }
        this.icon = v;
    }
    public boolean getIconModified() {
        return this.iconModified;
    }

    public String getIcon2() {
        return this.icon2;
    }
    public void setIcon2(String v) {
        if (v == null ? this.icon2 != null : !v.equals(this.icon2)) {
            this.icon2Modified = true;
        }
        this.icon2 = v;
    }
    public boolean getIcon2Modified() {
        return this.icon2Modified;
    }

    public int getParentId() {
        return this.parentId;
    }
    public void setParentId(int v) {
        if (this.parentId != v) {
            this.parentIdModified = true;
        }
        this.parentId = v;
    }
    public boolean getParentIdModified() {
        return this.parentIdModified;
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

    public String getDescription() {
        return this.description;
    }
    public void setDescription(String v) {
        if (v == null ? this.description != null : !v.equals(this.description)) {
            this.descriptionModified = true;
        }
        this.description = v;
    }
    public boolean getDescriptionModified() {
        return this.descriptionModified;
    }

    public int getObjId() {
        return this.objId;
    }
    public void setObjId(int v) {
        if (this.objId != v) {
            this.objIdModified = true;
        }
        this.objId = v;
    }
    public boolean getObjIdModified() {
        return this.objIdModified;
    }

    public int getFollowedNum() {
        return this.followedNum;
    }
    public void setFollowedNum(int v) {
        // Counters are plain values here, so an increment is a get, an add and a set, and the set
        // raises the flag only if the sum differs: 4 to 5 raises it, but adding 0 does not.
        if (this.followedNum != v) {
            this.followedNumModified = true;
        }
        this.followedNum = v;
    }
    public boolean getFollowedNumModified() {
        return this.followedNumModified;
    }

    public int getQutNum() {
        return this.qutNum;
    }
    public void setQutNum(int v) {
        if (this.qutNum != v) {
            this.qutNumModified = true;
        }
        this.qutNum = v;
    }
    public boolean getQutNumModified() {
        return this.qutNumModified;
    }

    public int getEliteQutNum() {
        return this.eliteQutNum;
    }
    public void setEliteQutNum(int v) {
        if (this.eliteQutNum != v) {
            this.eliteQutNumModified = true;
        }
        this.eliteQutNum = v;
    }
    public boolean getEliteQutNumModified() {
        return this.eliteQutNumModified;
    }

    public String getCreateTime() {
        return this.createTime;
    }
    public void setCreateTime(String v) {
        // Compared as text, so two strings naming the same moment in different formats still count
        // as a change.
        if (v == null ? this.createTime != null : !v.equals(this.createTime)) {
            this.createTimeModified = true;
        }
        this.createTime = v;
    }
    public boolean getCreateTimeModified() {
        return this.createTimeModified;
    }

    /**
     * Lowers all twelve flags without touching any value, so an update BasePeer builds right
     * afterwards has an empty set clause and getUpdateSql returns an empty string.
     */
    public void clear() {
        this.idModified = false;
        this.nameModified = false;
        this.iconModified = false;
        this.icon2Modified = false;
        this.parentIdModified = false;
        this.typeModified = false;
        this.descriptionModified = false;
        this.objIdModified = false;
        this.followedNumModified = false;
        this.qutNumModified = false;
        this.eliteQutNumModified = false;
        this.createTimeModified = false;
    }
}
