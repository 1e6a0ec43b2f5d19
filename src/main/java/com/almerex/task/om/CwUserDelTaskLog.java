package com.almerex.task.om;

/**
 * 删除用户任务日志（表 cw_user_del_task_log）。任务服务及其DAO只按类型传递它，不读写其成员。
 */
public class CwUserDelTaskLog {
}
