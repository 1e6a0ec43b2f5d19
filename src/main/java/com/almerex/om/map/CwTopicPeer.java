/*
 * Binds cw_topic to CwTopic by array position across twelve columns, mapping parent_id to parentId
 * and qut_num to qutNum; id is the sole key and no second-key property is given.
 */
package com.almerex.om.map;

import com.almerex.om.CwTopic;

public class CwTopicPeer extends BasePeer {

    public CwTopicPeer() {
        super("cw_topic", CwTopic.class,
              new String[] {"id", "name", "icon", "icon2", "parent_id", "type", "description", "obj_id", "followed_num", "qut_num", "elite_qut_num", "create_time"},
              new String[] {"id", "name", "icon", "icon2", "parentId", "type", "description", "objId", "followedNum", "qutNum", "eliteQutNum", "createTime"},
              new String[] {"id"}, null);
    }
}
