/*
 * Holds one received-message record: five int fields and two strings, each paired with a change
 * flag. Setters raise their flag only when the new value differs, using != for ints and a
 * null-safe equals() for strings, and store the value either way. Flags stay raised until clear()
 * lowers them together, and clear() leaves the values as they are.
 */
package com.almerex.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * Row of cw_msg_recieve (sharded by to_id).
 */
public class CwMsgRecieve implements IBaseObject, Serializable {

    private int id;
    private int toId;
    private int fromId;
    private String content;
    private String createTime;
    private int status;
    private int flag;

    /**
     * Each flag records only that its field changed at some point since construction or the last
     * clear(), not what the earlier value was.
     */
    private boolean idModified = false;
    private boolean toIdModified = false;
    private boolean fromIdModified = false;
    private boolean contentModified = false;
    private boolean createTimeModified = false;
    private boolean statusModified = false;
    private boolean flagModified = false;

    public CwMsgRecieve() {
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

    public String getContent() {
        return this.content;
    }
    public void setContent(String v) {
        // Null-safe comparison: content starts null, so setContent(null) raises nothing, while
        // setContent("hi") raises contentModified; a second setContent("hi") raises it again only
        // if clear() ran in between, which matters only for the flag.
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

    public int getFlag() {
        return this.flag;
    }
    /**
     * flag starts at 0 like every int field, so only a nonzero argument can raise flagModified on
     * a new object.
     */
    public void setFlag(int v) {
        if (this.flag != v) {
            this.flagModified = true;
        }
        this.flag = v;
    }
    public boolean getFlagModified() {
        return this.flagModified;
    }

    /**
     * Lowers all seven flags; the seven values keep whatever the setters stored.
     */
    public void clear() {
        this.idModified = false;
        this.toIdModified = false;
        this.fromIdModified = false;
        this.contentModified = false;
        this.createTimeModified = false;
        this.statusModified = false;
        this.flagModified = false;
    }
}
