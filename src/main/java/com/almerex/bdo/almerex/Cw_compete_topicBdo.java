/*
 * Fetches the row of cw_compete_topic that lists up to three competing topic ids for a given
 * topic. querySelectByTid sets the select and where fields, and the map must carry topic_id.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_compete_topicBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.id,"+
			"    a.topic_id,"+
			"    a.compete_topic_id_1, "+
			"    a.compete_topic_id_2,"+
			"    a.compete_topic_id_3 "+
			"from"+
			"    cw_compete_topic a ";
	private String wString = "where a.topic_id = {p topic_id}"; 
	
	public String getSql() {
		return sql;
	}

	public static Cw_compete_topicBdo getInstance(){
		Cw_compete_topicBdo bdo = new Cw_compete_topicBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	public List<Object> querySelectByTid(Map<String,Object> parms,String[] sOrder) throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}
}
