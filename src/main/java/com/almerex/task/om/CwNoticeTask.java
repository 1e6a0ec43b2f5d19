package com.almerex.task.om;

/**
 * 通知任务（表 cw_notice_task）。任务服务及其DAO只按类型传递它，不读写其成员。
 */
public class CwNoticeTask {
}
