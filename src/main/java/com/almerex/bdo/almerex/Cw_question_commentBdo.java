/*
 * Reads one question's comments on AlmerexDB through BaseBdo. querySelect needs both index and
 * question_id in the map and sets the select list and the where clause together.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_question_commentBdo extends BaseBdo {

	// the comment table is sharded; {p index} selects the shard
	private String sql = " select " + "     a.id, " + "     a.question_id, "
			+ "     a.user_id, " + "     a.nickname, " + "     a.headUrl_s, "
			+ "     a.content, " + "     a.create_time, " + "     a.status "
			+ " from " + "     cw_question_comment_{p index} a ";

	/**
	 * question_id filters the rows while index only picks the table. Only comments with status 0
	 * are returned.
	 */
	private String wString = " where a.question_id = {p question_id} and a.status = 0";

	public String getSql() {
		return sql;
	}

	public static Cw_question_commentBdo getInstance() {
		Cw_question_commentBdo bdo = new Cw_question_commentBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	public List<Object> querySelect(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}

}
