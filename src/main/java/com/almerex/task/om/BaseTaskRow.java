/*
 * Root of the task row classes: keeps id, status and create time, each with a flag raised by its
 * setter when the value changes and kept until clear(). Subclasses add their own columns the same
 * way and chain clear() back here.
 */
package com.almerex.task.om;

import com.lannonex.zixun.core.data.IBaseObject;

import java.io.Serializable;

/**
 * 任务各表 (cw_notice_task, cw_mail_task, cw_rrmail, cw_user_del_task 和三种日志) 共有的列。
 */
public abstract class BaseTaskRow implements IBaseObject, Serializable {

    /**
     * The flags are not transient, so a serialized row keeps its modified state.
     */
    private int id;
    private int status;
    private String createTime;

    private boolean idModified = false;
    private boolean statusModified = false;
    private boolean createTimeModified = false;

    public int getId() {
        return this.id;
    }
    public void setId(int v) {
        // setId(5) twice sets the flag once and it stays set; setId(0) on a new row sets nothing.
        if (this.id != v) {
            this.idModified = true;
        }
        this.id = v;
    }
    public boolean getIdModified() {
        return this.idModified;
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

    public void clear() {
        // Resets flags only; the values remain, so a cleared row still reads as before but reports
        // no changes.
        this.idModified = false;
        this.statusModified = false;
        this.createTimeModified = false;
    }
}
