/*
 * Binds cw_specialist to CwSpecialist by array position; id is the only key, with no second-key
 * property.
 */
package com.almerex.om.map;

import com.almerex.om.CwSpecialist;

public class CwSpecialistPeer extends BasePeer {

    public CwSpecialistPeer() {
        super("cw_specialist", CwSpecialist.class,
              new String[] {"id", "user_id", "topic_id", "status"},
              new String[] {"id", "userId", "topicId", "status"},
              new String[] {"id"}, null);
    }
}
