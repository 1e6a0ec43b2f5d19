/*
 * Holds a notice task's content on top of BaseTask and records whether setContent changed it.
 * clear resets that flag.
 */
package com.almerex.task.om;

/**
 * 通知任务（表 cw_notice_task）。
 */
public class CwNoticeTask extends BaseTask {

    private String content;

    private boolean contentModified = false;

    public String getContent() {
        return this.content;
    }
    public void setContent(String v) {
        // The comparison is null-safe. Setting an equal string, or null over null, leaves the flag
        // as it was.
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
        this.contentModified = false;
    }
}
