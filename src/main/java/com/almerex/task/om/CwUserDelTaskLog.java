package com.almerex.task.om;

/**
 * 删除用户任务日志（表 cw_user_del_task_log）。
 */
public class CwUserDelTaskLog extends BaseTaskLog {
}
