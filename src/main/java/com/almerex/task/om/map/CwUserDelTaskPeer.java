/*
 * Binds cw_user_del_task to CwUserDelTask. Its columns match cw_notice_task's except that there is
 * no content column, and they pair by index with the property array.
 */
package com.almerex.task.om.map;

import com.almerex.om.map.BasePeer;
import com.almerex.task.om.CwUserDelTask;

public class CwUserDelTaskPeer extends BasePeer {

    public CwUserDelTaskPeer() {
        super("cw_user_del_task", CwUserDelTask.class,
              new String[] {"id", "task_type", "user_id", "params", "status", "create_time", "update_time"},
              new String[] {"id", "taskType", "userId", "params", "status", "createTime", "updateTime"},
              new String[] {"id"}, null);
    }
}
