package com.almerex.task.om;

/**
 * 删除用户任务（表 cw_user_del_task）。
 */
public class CwUserDelTask extends BaseTask {
}
