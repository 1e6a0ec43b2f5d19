/*
 * Reads cw_specialist rows on AlmerexDB. query always applies the filter below, so the map must
 * carry topic_id.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_specialistBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.user_id, "
			+ "     a.topic_id, "
			+ "     a.create_time, "
			+ "     a.answer_num, "
			+ "     a.status "
			+ " from "
			+ "     cw_specialist a ";
	
	/**
	 * Returns at most three specialists for the topic, most answers first, with the order and
	 * limit fixed in the clause.
	 */
	private String sWhere = " where a.topic_id={p topic_id} order by a.answer_num desc limit 3";

	public String getSql() {
		return sql;
	}

	public static Cw_specialistBdo getInstance() {
		Cw_specialistBdo bdo = new Cw_specialistBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = sWhere;
		return super.query(parms, sOrder);
	}

}
