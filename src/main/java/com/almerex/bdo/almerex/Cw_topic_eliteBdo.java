/*
 * Reads rows of cw_topic_elite from AlmerexDB: getInstance configures a new instance, and query
 * sets the select before delegating to BaseBdo.query with the caller's parms and sOrder.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_topic_eliteBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.id, "
		+ "    a.topic_id, "
		+ "    a.question_id "
		+ "from "
		+ "    cw_topic_elite a ";
	
	public String getSql() {
		return sql;
	}

	/**
	 * A fresh instance per call, autoIncr on.
	 */
	public static Cw_topic_eliteBdo getInstance() {
		Cw_topic_eliteBdo bdo = new Cw_topic_eliteBdo();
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
