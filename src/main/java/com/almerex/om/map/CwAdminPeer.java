/*
 * Binds table cw_admin to CwAdmin, pairing each column with the property at the same array
 * position; id is the only key and no second-key property is given.
 */
package com.almerex.om.map;

import com.almerex.om.CwAdmin;

public class CwAdminPeer extends BasePeer {

    public CwAdminPeer() {
        super("cw_admin", CwAdmin.class,
              new String[] {"id", "username", "password", "create_time", "province", "topic_id", "base_message"},
              new String[] {"id", "username", "password", "createTime", "province", "topic_id", "base_message"},
              new String[] {"id"}, null);
    }
}
