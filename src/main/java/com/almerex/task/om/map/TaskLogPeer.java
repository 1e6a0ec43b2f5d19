package com.almerex.task.om.map;

import com.almerex.om.map.BasePeer;

/** Peer of the three task logs (cw_notice_task_log, cw_mail_task_log, cw_user_del_task_log): the same columns. */
public class TaskLogPeer extends BasePeer {

    public TaskLogPeer(String tableName, Class peerClass) {
        super(tableName, peerClass,
              new String[] {"id", "task_id", "status", "message", "create_time"},
              new String[] {"id", "taskId", "status", "message", "createTime"},
              new String[] {"id"}, null);
    }
}
