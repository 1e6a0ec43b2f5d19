/*
 * Binds cw_question_topic to CwQuestionTopic by array position; only id is a key, and no
 * second-key property is given.
 */
package com.almerex.om.map;

import com.almerex.om.CwQuestionTopic;

public class CwQuestionTopicPeer extends BasePeer {

    public CwQuestionTopicPeer() {
        super("cw_question_topic", CwQuestionTopic.class,
              new String[] {"id", "question_id", "topic_id", "status"},
              new String[] {"id", "questionId", "topicId", "status"},
              new String[] {"id"}, null);
    }
}
