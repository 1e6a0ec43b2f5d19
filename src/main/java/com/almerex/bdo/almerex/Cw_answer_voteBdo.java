/*
 * Reads status-0 answer votes from AlmerexDB tables cw_answer_vote_{index}. querySelect lists
 * every such vote on one answer of one question. selectIsVote narrows the same filter to one user,
 * so an empty result means that user has no status-0 vote there.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_answer_voteBdo extends BaseBdo {
	private String sql = "select " + "    a.id, " + "    a.answer_id, " + "    a.question_id, " + "    a.user_id, "
			+ "    a.create_time, " + "    a.status " + "from " + "    cw_answer_vote_{p index} a ";

	private String wString = "where a.answer_id = {p answer_id} and a.question_id = {p question_id} and a.status = 0";

	/**
	 * Same as wString plus user_id, so parms must also carry a user_id entry.
	 */
	private String whString = "where a.answer_id = {p answer_id} and a.question_id = {p question_id} and a.user_id = {p user_id} and a.status = 0";

	public String getSql() {
		return sql;
	}

	/**
	 * get the instance.
	 *
	 * @return
	 */
	public static Cw_answer_voteBdo getInstance() {
		Cw_answer_voteBdo cq = new Cw_answer_voteBdo();
		cq.setAutoIncr(true);
		cq.setDsName("AlmerexDB");
		return cq;
	}

	/**
	 * 查询回复所有的投票
	 */
	public List<Object> querySelect(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}

	/**
	 * 查询某用户对回复的投票
	 */
	public List<Object> selectIsVote(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = whString;
		return super.query(parms, sOrder);
	}
}
