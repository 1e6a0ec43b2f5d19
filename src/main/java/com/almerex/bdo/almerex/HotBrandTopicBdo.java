/*
 * Lists hot-brand topics joined to their cw_topic icon and name, highest follow_count first, from
 * the AlmerexDB data source.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class HotBrandTopicBdo extends BaseBdo {
	private String sql = "" +
			"select " +
			"   hot.id id," +
			"   hot.topic_id topicId," +
			"   hot.follow_count followCount," +
			"	topic.icon topicIcon," +
			"	topic.name topicName " +
			"from " +
			"	cw_hot_brand hot " +
			"inner join " +
			"	cw_topic topic " +
			"on 	hot.topic_id=topic.id " +
			"order by " +
			"	hot.follow_count desc ";
	private String sWhere = "";
	
	public HotBrandTopicBdo() {
		
	}
	
	public static HotBrandTopicBdo getInstance() {
		
		HotBrandTopicBdo bdo = new HotBrandTopicBdo();
		bdo.setDsName("AlmerexDB");
		return bdo;
		
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		// whereString is reset to empty on every call, so a filter from an earlier call on this
		// instance never carries over.
		whereString = sWhere;
		return super.query(parms, sOrder);
	}
}
