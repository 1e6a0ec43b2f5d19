/*
 * Holds the task-type, user, params and update-time columns with change tracking, on top of the
 * id, status and create-time columns inherited from BaseTaskRow. Each setter raises its field's
 * flag only when the new value differs, so callers can tell which columns got a different value
 * since the last clear(). clear() resets the flags here and, through super.clear(), the inherited
 * ones, leaving the values in place.
 */
package com.almerex.task.om;

/**
 * 通知任务和删除用户任务共有的列 (cw_notice_task, cw_user_del_task)。
 */
public abstract class BaseTask extends BaseTaskRow {

    private String taskType;
    private int userId;
    private String params;
    private String updateTime;

    private boolean taskTypeModified = false;
    private boolean userIdModified = false;
    private boolean paramsModified = false;
    private boolean updateTimeModified = false;

    public String getTaskType() {
        return this.taskType;
    }
    public void setTaskType(String v) {
        // Null-safe comparison: null to null and "a" to "a" leave the flag alone, while null to
        // "a" or "a" to null set it; once set, it stays true even if the old value is restored.
        if (v == null ? this.taskType != null : !v.equals(this.taskType)) {
            this.taskTypeModified = true;
        }
        this.taskType = v;
    }
    public boolean getTaskTypeModified() {
        return this.taskTypeModified;
    }

    public int getUserId() {
        return this.userId;
    }
    public void setUserId(int v) {
        // int fields start at 0, so setUserId(0) on a new object does not mark it modified.
        if (this.userId != v) {
            this.userIdModified = true;
        }
        this.userId = v;
    }
    public boolean getUserIdModified() {
        return this.userIdModified;
    }

    public String getParams() {
        return this.params;
    }
    public void setParams(String v) {
        if (v == null ? this.params != null : !v.equals(this.params)) {
            this.paramsModified = true;
        }
        this.params = v;
    }
    public boolean getParamsModified() {
        return this.paramsModified;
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
        // Calling super first keeps the inherited flags in step; a subclass overriding clear()
        // must likewise call this one.
        super.clear();
        this.taskTypeModified = false;
        this.userIdModified = false;
        this.paramsModified = false;
        this.updateTimeModified = false;
    }
}
