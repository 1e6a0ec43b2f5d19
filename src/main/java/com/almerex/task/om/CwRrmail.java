/*
 * Holds one row of four fields (rrid, email, title, content) on top of BaseTaskRow. Each setter
 * raises that field's modified flag only when the new value differs from the stored one. Callers
 * read the flags to see which fields changed, and clear resets the base state and then all four
 * flags.
 */
package com.almerex.task.om;

/**
 * 人人站内信（表 cw_rrmail）。
 */
public class CwRrmail extends BaseTaskRow {

    private int rrid;
    private String email;
    private String title;
    private String content;

    /**
     * Flags start false and turn true only through a setter. Once true, they stay true until
     * clear, even if the value is later set back.
     */
    private boolean rridModified = false;
    private boolean emailModified = false;
    private boolean titleModified = false;
    private boolean contentModified = false;

    public int getRrid() {
        return this.rrid;
    }
    public void setRrid(int v) {
        if (this.rrid != v) {
            this.rridModified = true;
        }
        this.rrid = v;
    }
    public boolean getRridModified() {
        return this.rridModified;
    }

    public String getEmail() {
        return this.email;
    }
    public void setEmail(String v) {
        // Null-safe change test. Null over null, or an equal string, counts as no change; null
        // over a value, or a value over null, counts as a change.
        if (v == null ? this.email != null : !v.equals(this.email)) {
            this.emailModified = true;
        }
        this.email = v;
    }
    public boolean getEmailModified() {
        return this.emailModified;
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

    public void clear() {
        super.clear();
        this.rridModified = false;
        this.emailModified = false;
        this.titleModified = false;
        this.contentModified = false;
    }
}
