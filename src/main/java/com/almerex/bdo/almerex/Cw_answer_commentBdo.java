/*
 * Reads answer comments from AlmerexDB tables cw_answer_comment_{index}. Each method writes the
 * inherited selString and whereString on this instance and then calls BaseBdo.query, so one call's
 * filter replaces the last. Filters are: answer plus question with status 0; answer plus comment
 * id; or all comments of a question or of an answer, whatever their status.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_answer_commentBdo extends BaseBdo {
	private String sql = "select " + "    a.id, " + "    a.answer_id, " + "    a.question_id, " + "    a.user_id, "
			+ "    a.nickname, " + "    a.headUrl_s, " + "    a.content, " + "    a.create_time, " + "    a.status "
			+ "from " + "    cw_answer_comment_{p index} a ";
	private String wString = "where a.answer_id = {p answer_id} and a.question_id = {p question_id} and a.status = 0";
	private String wStringByAidCid = "where a.answer_id = {p answer_id} and a.id = {p id} ";

	public String getSql() {
		return sql;
	}

	/**
	 * get the instance.
	 *
	 * @return
	 */
	public static Cw_answer_commentBdo getInstance() {
		Cw_answer_commentBdo cq = new Cw_answer_commentBdo();
		cq.setAutoIncr(true);
		cq.setDsName("AlmerexDB");
		return cq;
	}

	public List<Object> querySelect(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}

	/**
	 * Fetches one comment by id within an answer, with no status filter.
	 */
	public List<Object> querySelectByAicCid(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByAidCid;
		return super.query(parms, sOrder);
	}

	/**
	 * 根据qid查询所有的答复
	 *
	 * @param parms
	 * @return
	 * @throws Exception
	 */
	public List<Object> queryByQId(Map<String, Object> parms) throws Exception {
		selString = sql;
		whereString = "where a.question_id={p question_id}";
		return super.query(parms, null);
	}

	/**
	 * 根据答案记录查询所有评论
	 *
	 * @param parms
	 * @return
	 * @throws Exception
	 */
	public List<Object> queryByAnsId(Map<String, Object> parms) throws Exception {
		selString = sql;
		whereString = "where a.answer_id={p answer_id}";
		return super.query(parms, null);
	}

	/**
	 *  功能说明：根据回答id查评论列表
	 * @param ansId
	 * @return
	 * @throws Exception
	 */
	public List<Object> queryByAnsId(int ansId) throws Exception {
		selString = sql;
		whereString = "where a.answer_id={p answer_id}";
		HashMap<String, Object> parms = new HashMap<>();
		parms.put("answer_id", ansId);
		return super.query(parms, null);
	}

	/**
	 * Puts both ids directly into the where text and supplies only index, taken from the answer
	 * id. For example, aid 57 reads cw_answer_comment_7. It returns status-0 comments, newest
	 * create_time first.
	 */
	public List<Object> queryCommon(int qid, int aid) throws Exception {
		selString = sql;
		whereString = " where a.answer_id = " + aid + " and a.question_id = " + qid
				+ " and status = 0 order by a.create_time desc";
		HashMap<String, Object> parms = new HashMap<>();
		parms.put("index", aid % 10);
		return super.query(parms, null);
	}
}
