/*
 * Binds cw_topic_elite to CwTopicElite by position; id is the only key and no second-key property
 * is given.
 */
package com.almerex.om.map;

import com.almerex.om.CwTopicElite;

public class CwTopicElitePeer extends BasePeer {

    public CwTopicElitePeer() {
        super("cw_topic_elite", CwTopicElite.class,
              new String[] {"id", "topic_id", "question_id"},
              new String[] {"id", "topicId", "questionId"},
              new String[] {"id"}, null);
    }
}
