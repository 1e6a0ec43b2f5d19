/*
 * Binds cw_compete_topic to CwCompeteTopic by position, so compete_topic_id_1 becomes
 * competeTopicId1; id is the sole key and no second-key property is given.
 */
package com.almerex.om.map;

import com.almerex.om.CwCompeteTopic;

public class CwCompeteTopicPeer extends BasePeer {

    public CwCompeteTopicPeer() {
        super("cw_compete_topic", CwCompeteTopic.class,
              new String[] {"id", "topic_id", "compete_topic_id_1", "compete_topic_id_2"},
              new String[] {"id", "topicId", "competeTopicId1", "competeTopicId2"},
              new String[] {"id"}, null);
    }
}
