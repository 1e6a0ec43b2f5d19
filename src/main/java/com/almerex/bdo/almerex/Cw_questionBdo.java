/*
 * Reads cw_question rows on AlmerexDB by setting selString and whereString before each
 * BaseBdo.query call. Some clauses take {p name} values from a map; others inline int or string
 * arguments and pass a null map. The static helpers wrap the instance methods and return the first
 * row as a Cw_questionBean, or null.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.Cw_questionBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_questionBdo extends BaseBdo {
	private String sql = "select " + "     a.id, " + "     a.user_id, "
			+ "     a.nickname, " + "     a.headUrl_s, " + "     a.title, "
			+ "     a.content, " + "     a.answer_num, "
			+ "     a.visit_num, " + "     a.follow_num, " + "     a.elite, "
			+ "     a.create_time, " + "     a.status, " + "     a.award, "
			+ "     a.updateUser, " + "     a.redirUrl, "
			+ "     a.updateTime, " + "     a.forumIds, "
			+ "     a.fprovince, " + "     a.fcity, " + "     a.fkeywords,"
			+ "     a.ismustfocus"
			+ " from " + "     cw_question a ";

	/**
	 * Joins cw_question with cw_page_journal. DISTINCT over the selected columns collapses a
	 * question joined to several journal rows into one row. It selects fewer columns than sql (no
	 * forumIds, fprovince, fcity, fkeywords or ismustfocus).
	 */
	private String unionSql = "select "
			+ "     DISTINCT a.id, "
			+ "     a.user_id, "
			+ "     a.nickname, "
			+ "     a.headUrl_s, "
			+ "     a.title, "
			+ "     a.content, "
			+ "     a.answer_num, "
			+ "     a.visit_num, "
			+ "     a.follow_num, "
			+ "     a.elite, "
			+ "     a.create_time, "
			+ "     a.status, "
			+ "     a.award, "
			+ "     a.updateUser, "
			+ "     a.redirUrl, "
			+ "     a.updateTime "
			+ " from "
			+ "     cw_question a, "
			+ "     cw_page_journal b ";

	private String wString = " where a.id = {p id}";

	/**
	 * Returns the 20 newest questions of one province whose status is not 1. The ordering and
	 * limit are fixed in the clause.
	 */
	private String wString1 = " where a.fprovince = {p province} and (a.status <> 1) order by create_time desc  limit 20 ";

	/**
	 * Returns main questions with status 2 in one topic's journal, newest release first, paged by
	 * lb (offset) and le (count).
	 */
	private String wNewsString = " where a.status = 2 "
			+ "and a.id = b.main_question_id "
			+ "and b.topic_id = {p topic_id} "
			+ "order by b.release_time desc limit {p lb}, {p le}";

	public String getSql() {
		return sql;
	}

	public static Cw_questionBdo getInstance() {
		Cw_questionBdo bdo = new Cw_questionBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	public List<Object> querySelectByQid(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}

	public List<Object> querySelectByProvince(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wString1;
		return super.query(parms, sOrder);
	}

	public List<Object> queryByQid(int qid) throws Exception {
		selString = sql;
		whereString = wString;
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", qid);
		return super.query(parms, null);
	}
	
	public List<Object> queryByQidAndStatus(int qid,int status) throws Exception{
		selString =sql;
		// Both values are inlined into this clause, so the map entries below are not referenced by
		// it.
		whereString = "where id = "+qid+" and status = "+status;
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", qid);
		parms.put("status", status);
		return super.query(parms, null);
	}

	public List<Object> querySelectNews(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = unionSql;
		whereString = wNewsString;
		return super.query(parms, sOrder);
	}

	public List<Object> queryAll(int lb, int len) throws Exception {
		selString = sql;
		// lb is the row offset and len the row count, so lb=20 and len=10 return the 21st to 30th
		// newest status-0 questions.
		whereString = " where status=0 order by create_time desc limit " + lb
				+ ", " + len;
		return super.query(null, null);
	}

	public List<Object> SelectByUserId(int uId) throws Exception {
		selString = sql;
		whereString = " where status<>1 and a.user_id=" + uId + " ";
		return super.query(null, null);
	}

	public static Cw_questionBean queryByQId(int qId) {
		Cw_questionBdo qBdo = new Cw_questionBdo();
		qBdo = Cw_questionBdo.getInstance();
		List<Object> qList = null;
		// Any exception is printed and swallowed, which leaves qList null, so the method returns
		// null just as when no row matches.
		try {
			qList = qBdo.queryByQid(qId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Cw_questionBean qBean = null;
		if (qList != null && qList.size() > 0) {
			qBean = (Cw_questionBean) qList.get(0);
		}
		return qBean;
	}
	
	public static Cw_questionBean queryByQIdAndStatus(int qId,int status){
		Cw_questionBdo qBdo = new Cw_questionBdo();
		qBdo = Cw_questionBdo.getInstance();
		List<Object> qList = null;
		try {
			qList = qBdo.queryByQidAndStatus(qId,status);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Cw_questionBean qBean = null;
		if (qList != null && qList.size() > 0) {
			qBean = (Cw_questionBean) qList.get(0);
		}
		return qBean;
	}

	public List<Object> queryLast(int num) throws Exception {
		selString = sql;
		// The clause has no where, so it returns the num highest-id questions of any status.
		whereString = " order by id DESC limit " + num;
		return super.query(null, null);
	}

	public List<Object> selectById(String ids) throws Exception {
		selString = sql;
		// ids is inlined into in (...), so it must be a comma-separated list such as "3,8,15".
		// Only status-0 questions are returned.
		whereString = " where a.id in (" + ids + ") and a.status=0 ";
		return super.query(null, null);
	}

	public List<Object> queryByWhereSql(String wheresql) throws Exception {
		selString = sql;
		// wheresql becomes everything after the select list, so it must supply its own leading
		// space and its where, order by or limit keyword.
		whereString = wheresql;
		return super.query(null, null);
	}
}
