/*
 * Reads draft questions (author, title, content, flag, status) from cw_question_draft on
 * AlmerexDB. query replaces only selString, so any where clause already on the instance is kept.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_question_draftBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.user_id, "
			+ "     a.nickname, "
			+ "     a.headUrl_s, "
			+ "     a.title, "
			+ "     a.content, "
			+ "     a.create_time, "
			+ "     a.flag, "
			+ "     a.status "
			+ " from "
			+ "     cw_question_draft a ";

	public String getSql() {
		return sql;
	}

	public static Cw_question_draftBdo getInstance() {
		Cw_question_draftBdo bdo = new Cw_question_draftBdo();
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
