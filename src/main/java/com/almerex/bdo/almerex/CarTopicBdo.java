/*
 * Lists cars from AlmerexDB joined to their topics, returning the car id with the topic id, name
 * and icon under aliased column names.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class CarTopicBdo extends BaseBdo{
	//db:AlmerexDB
	private String sql = "select "+
						"    car.id id, "+
						"    topic.id topicId, "+
						"    topic.name name, "+
						"    topic.icon topicIcon "+
						"from "+
						"    cw_car_list car inner join "+
						"    cw_topic topic on "+
						"    car.topic_id = topic.id ";
	
	/**
	 * Placeholder filter on car type, so the parms given to query must hold a type entry.
	 */
	private String sWhere = " where car.type={p type}";
	
	public static CarTopicBdo getInstance(){
		CarTopicBdo b = new CarTopicBdo();
		b.setDsName("AlmerexDB");
		return b;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = sWhere;
		return super.query(parms, sOrder);
	}
}
