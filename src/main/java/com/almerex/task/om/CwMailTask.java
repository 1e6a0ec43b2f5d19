package com.almerex.task.om;

/**
 * 邮件任务（表 cw_mail_task）。任务服务及其DAO只按类型传递它，不读写其成员。
 */
public class CwMailTask {
}
