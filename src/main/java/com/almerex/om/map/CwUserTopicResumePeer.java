/*
 * Binds cw_user_topic_resume to CwUserTopicResume by array position; id is the sole key and no
 * second-key property is passed.
 */
package com.almerex.om.map;

import com.almerex.om.CwUserTopicResume;

public class CwUserTopicResumePeer extends BasePeer {

    public CwUserTopicResumePeer() {
        super("cw_user_topic_resume", CwUserTopicResume.class,
              new String[] {"id", "user_id", "topic_id", "content"},
              new String[] {"id", "userId", "topicId", "content"},
              new String[] {"id"}, null);
    }
}
