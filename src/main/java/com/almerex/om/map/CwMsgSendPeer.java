/*
 * Binds cw_msg_send to CwMsgSend by array position; the keys are id then from_id, with fromId
 * passed as the last argument.
 */
package com.almerex.om.map;

import com.almerex.om.CwMsgSend;

public class CwMsgSendPeer extends BasePeer {

    public CwMsgSendPeer() {
        super("cw_msg_send", CwMsgSend.class,
              new String[] {"id", "from_id", "to_id", "content", "create_time", "status"},
              new String[] {"id", "fromId", "toId", "content", "createTime", "status"},
              new String[] {"id", "from_id"}, "fromId");
    }
}
