/*
 * Binds cw_notice to CwNotice by array position; the keys are id then user_id, and its property
 * userId is passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwNotice;

public class CwNoticePeer extends BasePeer {

    public CwNoticePeer() {
        super("cw_notice", CwNotice.class,
              new String[] {"id", "user_id", "content", "create_time", "status"},
              new String[] {"id", "userId", "content", "createTime", "status"},
              new String[] {"id", "user_id"}, "userId");
    }
}
