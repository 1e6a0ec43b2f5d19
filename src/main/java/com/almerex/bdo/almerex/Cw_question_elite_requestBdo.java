/*
 * Reads elite requests (user, question, apply time, status, log) from cw_question_elite_request on
 * AlmerexDB. query replaces only selString, so any where clause already on the instance is kept.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_question_elite_requestBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.user_id, "
			+ "     a.question_id, "
			+ "     a.apply_time, "
			+ "     a.status, "
			+ "     a.log "
			+ " from "
			+ "     cw_question_elite_request a ";

	public String getSql() {
		return sql;
	}

	public static Cw_question_elite_requestBdo getInstance() {
		Cw_question_elite_requestBdo bdo = new Cw_question_elite_requestBdo();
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
