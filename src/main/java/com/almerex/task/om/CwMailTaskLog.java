package com.almerex.task.om;

/**
 * 邮件任务日志（表 cw_mail_task_log）。
 */
public class CwMailTaskLog extends BaseTaskLog {
}
