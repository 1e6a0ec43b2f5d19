/*
 * Represents one mail task row, extending BaseTaskRow directly rather than BaseTask, so it
 * declares its own update time next to the address, title, content, flag and toRrid columns. Every
 * setter compares with the current value, treating two nulls as equal, and raises that column's
 * flag only on a difference. The flags show which columns got a new value since the last clear(),
 * which resets all ten flags through super.clear() but never the values.
 */
package com.almerex.task.om;

/**
 * 邮件任务（表 cw_mail_task）。
 */
public class CwMailTask extends BaseTaskRow {

    private String toAddr;
    private String fromAddr;
    private String title;
    private String content;
    private int flag;
    private String toRrid;
    /**
     * Declared here because this class does not inherit BaseTask's updateTime; it has its own flag
     * too.
     */
    private String updateTime;

    private boolean toAddrModified = false;
    private boolean fromAddrModified = false;
    private boolean titleModified = false;
    private boolean contentModified = false;
    private boolean flagModified = false;
    private boolean toRridModified = false;
    private boolean updateTimeModified = false;

    public String getToAddr() {
        return this.toAddr;
    }
    public void setToAddr(String v) {
        // With toAddr still null, setToAddr(null) leaves the flag false, while any non-null string
        // sets it.
        if (v == null ? this.toAddr != null : !v.equals(this.toAddr)) {
            this.toAddrModified = true;
        }
        this.toAddr = v;
    }
    public boolean getToAddrModified() {
        return this.toAddrModified;
    }

    public String getFromAddr() {
        return this.fromAddr;
    }
    public void setFromAddr(String v) {
        if (v == null ? this.fromAddr != null : !v.equals(this.fromAddr)) {
            this.fromAddrModified = true;
        }
        this.fromAddr = v;
    }
    public boolean getFromAddrModified() {
        return this.fromAddrModified;
    }

    public String getTitle() {
        return this.title;
    }
    public void setTitle(String v) {
        if (v == null ? this.title != null : !v.equals(this.title)) {
            this.titleModified = true;
        }
        this.title = v;
    }
    public boolean getTitleModified() {
        return this.titleModified;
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

    public int getFlag() {
        return this.flag;
    }
    public void setFlag(int v) {
        // flag starts at 0, so only a non-zero first value marks it changed.
        if (this.flag != v) {
            this.flagModified = true;
        }
        this.flag = v;
    }
    public boolean getFlagModified() {
        return this.flagModified;
    }

    public String getToRrid() {
        return this.toRrid;
    }
    public void setToRrid(String v) {
        if (v == null ? this.toRrid != null : !v.equals(this.toRrid)) {
            this.toRridModified = true;
        }
        this.toRrid = v;
    }
    public boolean getToRridModified() {
        return this.toRridModified;
    }

    public String getUpdateTime() {
        return this.updateTime;
    }
    public void setUpdateTime(String v) {
        if (v == null ? this.updateTime != null : !v.equals(this.updateTime)) {
            this.updateTimeModified = true;
        }
        this.updateTime = v;
    }
    public boolean getUpdateTimeModified() {
        return this.updateTimeModified;
    }

    public void clear() {
        // super.clear() resets the id, status and create-time flags; the lines below cover the
        // seven declared here.
        super.clear();
        this.toAddrModified = false;
        this.fromAddrModified = false;
        this.titleModified = false;
        this.contentModified = false;
        this.flagModified = false;
        this.toRridModified = false;
        this.updateTimeModified = false;
    }
}
