/*
 * Binds cw_user_login to CwUserLogin by array position, login_time becoming loginTime; id is the
 * only key, with no second-key property.
 */
package com.almerex.om.map;

import com.almerex.om.CwUserLogin;

public class CwUserLoginPeer extends BasePeer {

    public CwUserLoginPeer() {
        super("cw_user_login", CwUserLogin.class,
              new String[] {"id", "user_id", "ip", "login_time"},
              new String[] {"id", "userId", "ip", "loginTime"},
              new String[] {"id"}, null);
    }
}
