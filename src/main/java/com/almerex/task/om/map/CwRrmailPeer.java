/*
 * Binds table cw_rrmail to CwRrmail. The column and property arrays line up by index, and id is
 * the only entry of the third array.
 */
package com.almerex.task.om.map;

import com.almerex.om.map.BasePeer;
import com.almerex.task.om.CwRrmail;

public class CwRrmailPeer extends BasePeer {

    public CwRrmailPeer() {
        super("cw_rrmail", CwRrmail.class,
              new String[] {"id", "rrid", "email", "title", "content", "status", "create_time"},
              new String[] {"id", "rrid", "email", "title", "content", "status", "createTime"},
              new String[] {"id"}, null);
    }
}
