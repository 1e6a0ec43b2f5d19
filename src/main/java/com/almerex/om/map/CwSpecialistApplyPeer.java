/*
 * Binds cw_specialist_apply to CwSpecialistApply by array position; id is the sole key and no
 * second-key property is passed.
 */
package com.almerex.om.map;

import com.almerex.om.CwSpecialistApply;

public class CwSpecialistApplyPeer extends BasePeer {

    public CwSpecialistApplyPeer() {
        super("cw_specialist_apply", CwSpecialistApply.class,
              new String[] {"id", "user_id", "topic_id", "content", "status"},
              new String[] {"id", "userId", "topicId", "content", "status"},
              new String[] {"id"}, null);
    }
}
