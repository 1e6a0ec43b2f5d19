/*
 * Adds the task-id and message columns to the shared row base, each with a flag that its setter
 * raises only on a real change. clear() chains to BaseTaskRow so all five flags reset together
 * while the values stay.
 */
package com.almerex.task.om;

/**
 * 三种任务日志共有的列 (cw_notice_task_log, cw_mail_task_log, cw_user_del_task_log)。
 */
public abstract class BaseTaskLog extends BaseTaskRow {

    private int taskId;
    private String message;

    private boolean taskIdModified = false;
    private boolean messageModified = false;

    public int getTaskId() {
        return this.taskId;
    }
    public void setTaskId(int v) {
        // A new log has taskId 0, so setTaskId(0) leaves the flag false but setTaskId(7) sets it.
        if (this.taskId != v) {
            this.taskIdModified = true;
        }
        this.taskId = v;
    }
    public boolean getTaskIdModified() {
        return this.taskIdModified;
    }

    public String getMessage() {
        return this.message;
    }
    public void setMessage(String v) {
        if (v == null ? this.message != null : !v.equals(this.message)) {
            this.messageModified = true;
        }
        this.message = v;
    }
    public boolean getMessageModified() {
        return this.messageModified;
    }

    public void clear() {
        super.clear();
        this.taskIdModified = false;
        this.messageModified = false;
    }
}
