/*
 * Reads id, topic id and follow count from cw_hot_brand on AlmerexDB. query replaces only
 * selString, so any where clause already on the instance is kept.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_hot_brandBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.topic_id, "
			+ "     a.follow_count "
			+ " from "
			+ "     cw_hot_brand a ";

	public String getSql() {
		return sql;
	}

	public static Cw_hot_brandBdo getInstance() {
		Cw_hot_brandBdo bdo = new Cw_hot_brandBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}

}
