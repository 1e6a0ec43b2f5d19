/*
 * Reads id and qid pairs from cw_question_4_search on AlmerexDB. query replaces only selString, so
 * any where clause already on the instance is kept.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_question_4_searchBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.qid "
			+ " from "
			+ "     cw_question_4_search a ";

	public String getSql() {
		return sql;
	}

	public static Cw_question_4_searchBdo getInstance() {
		Cw_question_4_searchBdo bdo = new Cw_question_4_searchBdo();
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
