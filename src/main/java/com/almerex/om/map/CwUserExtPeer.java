/*
 * Binds cw_user_ext to CwUserExt; the sole key column is uid, not id, and no second-key property
 * is given.
 */
package com.almerex.om.map;

import com.almerex.om.CwUserExt;

public class CwUserExtPeer extends BasePeer {

    public CwUserExtPeer() {
        super("cw_user_ext", CwUserExt.class,
              new String[] {"uid", "mail_option"},
              new String[] {"uid", "mailOption"},
              new String[] {"uid"}, null);
    }
}
