/*
 * Reads rows of cw_topic_bg from AlmerexDB: getInstance configures a fresh instance, and query
 * sets the fixed column list before handing parms and sOrder to BaseBdo.query.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_topic_bgBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.id, "
		+ "    a.topic_id, "
		+ "    a.url, "
		+ "    a.add_time, "
		+ "    a.deleted "
		+ "from "
		+ "    cw_topic_bg a ";
	
	public String getSql() {
		return sql;
	}

	/**
	 * Each call returns a new instance with autoIncr on.
	 */
	public static Cw_topic_bgBdo getInstance() {
		Cw_topic_bgBdo bdo = new Cw_topic_bgBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.selString = sql;
		return super.query(parms, sOrder);
	}
}
