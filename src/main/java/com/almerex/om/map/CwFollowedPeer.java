/*
 * Binds cw_followed to CwFollowed by array position, so each column takes the property at the same
 * index; the keys are id then followed_id, with followedId passed last.
 */
package com.almerex.om.map;

import com.almerex.om.CwFollowed;

public class CwFollowedPeer extends BasePeer {

    public CwFollowedPeer() {
        super("cw_followed", CwFollowed.class,
              new String[] {"id", "followed_id", "type", "user_id", "create_time", "status", "renren_id", "map_renren_id"},
              new String[] {"id", "followedId", "type", "userId", "createTime", "status", "renrenId", "maprenrenId"},
              new String[] {"id", "followed_id"}, "followedId");
    }
}
