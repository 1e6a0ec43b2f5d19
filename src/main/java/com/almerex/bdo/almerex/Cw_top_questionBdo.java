/*
 * Reads rows of cw_top_question from AlmerexDB: getInstance configures a new instance, and query
 * sets the fixed select before delegating to BaseBdo.query with the caller's parms and sOrder.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_top_questionBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.id, "
		+ "    a.question_id, "
		+ "    a.deleted "
		+ "from "
		+ "    cw_top_question a ";
	
	public String getSql() {
		return sql;
	}

	/**
	 * A fresh instance per call, with autoIncr on.
	 */
	public static Cw_top_questionBdo getInstance() {
		Cw_top_questionBdo bdo = new Cw_top_questionBdo();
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
