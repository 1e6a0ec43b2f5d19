/*
 * Binds cw_user to CwUser by array position across sixteen columns; most keep their names, while
 * headUrl_s becomes headUrlS and login_times becomes loginTimes. id is the sole key and no
 * second-key property is given.
 */
package com.almerex.om.map;

import com.almerex.om.CwUser;

public class CwUserPeer extends BasePeer {

    public CwUserPeer() {
        super("cw_user", CwUser.class,
              new String[] {"id", "rrid", "rrlevel", "username", "ticket", "nickname", "headUrl_s", "follownum", "focusnum", "identity", "login_times", "last_login_time", "login_days", "credit", "expert_type", "expert_level"},
              new String[] {"id", "rrid", "rrlevel", "username", "ticket", "nickname", "headUrlS", "follownum", "focusnum", "identity", "loginTimes", "lastLoginTime", "loginDays", "credit", "expertType", "expertLevel"},
              new String[] {"id"}, null);
    }
}
