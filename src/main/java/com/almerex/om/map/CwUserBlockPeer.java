/*
 * Binds cw_user_block to CwUserBlock by array position, block_user_id becoming blockUserId; id is
 * the only key, with no second-key property.
 */
package com.almerex.om.map;

import com.almerex.om.CwUserBlock;

public class CwUserBlockPeer extends BasePeer {

    public CwUserBlockPeer() {
        super("cw_user_block", CwUserBlock.class,
              new String[] {"id", "user_id", "block_user_id", "create_time", "status"},
              new String[] {"id", "userId", "blockUserId", "createTime", "status"},
              new String[] {"id"}, null);
    }
}
