package com.almerex.task.om;

/**
 * 通知任务日志（表 cw_notice_task_log）。
 */
public class CwNoticeTaskLog extends BaseTaskLog {
}
