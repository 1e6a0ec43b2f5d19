/*
 * Maps cw_notice_task columns to CwNoticeTask properties, pairing each snake_case column with the
 * camelCase name at the same index of the second array.
 */
package com.almerex.task.om.map;

import com.almerex.om.map.BasePeer;
import com.almerex.task.om.CwNoticeTask;

public class CwNoticeTaskPeer extends BasePeer {

    public CwNoticeTaskPeer() {
        super("cw_notice_task", CwNoticeTask.class,
              new String[] {"id", "task_type", "user_id", "content", "params", "status", "create_time", "update_time"},
              new String[] {"id", "taskType", "userId", "content", "params", "status", "createTime", "updateTime"},
              new String[] {"id"}, null);
    }
}
