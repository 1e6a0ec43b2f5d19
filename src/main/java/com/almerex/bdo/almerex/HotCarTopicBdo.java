/*
 * Lists hot-car topics with their cw_topic icon, name and description, plus an isFollowed flag for
 * one user, ordered by follow_count descending.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class HotCarTopicBdo extends BaseBdo {
	/**
	 * {p index} picks which almerex_user.cw_user_follow_ table is joined, and {p user_id} picks
	 * the user. A joined row counts only with type 1 and status 0, and IF(fol.id, 1, 0) gives 1
	 * when such a row matched and 0 when the left join left fol.id null.
	 */
	private String sql = "" +
			"select " +
			"   hot.id id," +
			"   hot.topic_id topicId," +
			"   hot.follow_count followCount," +
			"	topic.icon topicIcon," +
			"	topic.name topicName, " +
			"	topic.description description, " +
			"	IF(fol.id, 1, 0) isFollowed " +
			"from " +
			"	cw_hot_car hot " +
			"inner join " +
			"	cw_topic topic " +
			"on 	hot.topic_id=topic.id " +
			"left join " +
			"	almerex_user.cw_user_follow_{p index} fol " +
			"on 	hot.topic_id=fol.follow_id " +
			"and 	fol.user_id={p user_id} " +
			"and 	fol.type=1 " +
			"and 	fol.status=0 " +
			"order by " +
			"	hot.follow_count desc ";
	private String sWhere = "";
	
	public HotCarTopicBdo() {
		
	}
	
	public static HotCarTopicBdo getInstance() {
		
		HotCarTopicBdo bdo = new HotCarTopicBdo();
		bdo.setDsName("AlmerexDB");
		return bdo;
		
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		// whereString is cleared on every call, so nothing from an earlier call on the instance
		// carries over.
		whereString = sWhere;
		return super.query(parms, sOrder);
	}
}
