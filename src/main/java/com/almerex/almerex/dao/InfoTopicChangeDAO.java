/*
 * Adds one row to info_topic_change per call, holding an info id, its old and new topic ids, and
 * the caller-supplied update time.
 */
package com.almerex.almerex.dao;

import com.almerex.almerex.model.InfoTopicChange;

import net.paoding.rose.jade.annotation.DAO;
import net.paoding.rose.jade.annotation.SQL;

@DAO(catalog = "almerex")
public interface InfoTopicChangeDAO {

	@SQL("insert into info_topic_change (info_id,oldTopic_id,newTopic_id,updateTime) values ( "
			+ ":1.infoId , :1.oldTopicId,:1.newTopicId, :1.updateTime) ")
	public void add(InfoTopicChange InfoTopicChange);

}
