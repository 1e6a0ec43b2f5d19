/*
 * Binds cw_msg_recieve to CwMsgRecieve by array position; the keys are id then to_id, and toId,
 * the second key's property, is passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwMsgRecieve;

public class CwMsgRecievePeer extends BasePeer {

    public CwMsgRecievePeer() {
        super("cw_msg_recieve", CwMsgRecieve.class,
              new String[] {"id", "to_id", "from_id", "content", "create_time", "status", "flag"},
              new String[] {"id", "toId", "fromId", "content", "createTime", "status", "flag"},
              new String[] {"id", "to_id"}, "toId");
    }
}
