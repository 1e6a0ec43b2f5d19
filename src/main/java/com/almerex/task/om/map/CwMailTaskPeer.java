/*
 * Binds cw_mail_task to CwMailTask. Columns and properties pair by index (to_addr with toAddr,
 * to_rrid with toRrid), so an entry added to one array needs one at the same place in the other.
 */
package com.almerex.task.om.map;

import com.almerex.om.map.BasePeer;
import com.almerex.task.om.CwMailTask;

public class CwMailTaskPeer extends BasePeer {

    public CwMailTaskPeer() {
        super("cw_mail_task", CwMailTask.class,
              new String[] {"id", "to_addr", "from_addr", "title", "content", "flag", "to_rrid", "create_time", "status", "update_time"},
              new String[] {"id", "toAddr", "fromAddr", "title", "content", "flag", "toRrid", "createTime", "status", "updateTime"},
              new String[] {"id"}, null);
    }
}
