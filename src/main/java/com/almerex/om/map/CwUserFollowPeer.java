/*
 * Binds cw_user_follow to CwUserFollow by array position; the keys are id then user_id, and
 * userId, not the property of follow_id, is passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwUserFollow;

public class CwUserFollowPeer extends BasePeer {

    public CwUserFollowPeer() {
        super("cw_user_follow", CwUserFollow.class,
              new String[] {"id", "user_id", "type", "follow_id", "create_time", "status"},
              new String[] {"id", "userId", "type", "followId", "createTime", "status"},
              new String[] {"id", "user_id"}, "userId");
    }
}
