/*
 * Queries question answers in AlmerexDB, stored in numbered tables cw_answer_{index}. Each method
 * first writes the inherited selString and whereString on this instance and then calls
 * BaseBdo.query or count, so each call replaces the SQL the previous call left. Most filters keep
 * only status-0 rows. queryOne and queryId choose the table themselves from relaId % 10; the
 * placeholder forms leave the table suffix to the {p index} placeholder.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.Cw_answerBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_answerBdo extends BaseBdo {
	private String sql = "select " + "    a.id, " + "    a.question_id, " + "    a.user_id, " + "    a.nickname, "
			+ "    a.headUrl_s, " + "    a.anny, " + "    a.user_sign, " + "    a.title, " + "    a.content, "
			+ "    a.vote_num, " + "    a.comment_num, " + "    a.create_time, " + "    a.status " + "from "
			+ "    cw_answer_{p index} a ";
	/**
	 * Count over the same numbered table, used by getAnswerNum with the status-0 question filter.
	 */
	private String countSql = "select " + "    count(*) " + "from " + "    cw_answer_{p index} a ";
	private String wStringByQid = "where a.question_id = {p question_id} and a.status = 0";
	/**
	 * lb and le fill MySQL LIMIT offset, count, so le is the number of rows returned and not an
	 * end position.
	 */
	private String wStringByQidLim = "where a.question_id = {p question_id} and a.status = 0 LIMIT {p lb} , {p le}";
	private String wStringVoteByQidLim = "where a.question_id = {p question_id} and a.vote_num >= {p vote_num} and a.status = 0 LIMIT {p lb} , {p le}";
	/**
	 * The two halves around an optional NOT IN list that querySelectByQidNotIn splices in between.
	 */
	private String wStringByQidLimNotIn1 = "where a.question_id = {p question_id} and ";
	private String wStringByQidLimNotIn2 = "a.status = 0 LIMIT {p lb} , {p le}";
	private String wStringByQidAid = "where a.question_id = {p question_id} and a.id = {p id}";

	public String getSql() {
		return sql;
	}

	/**
	 * get the instance.
	 *
	 * @return
	 */
	public static Cw_answerBdo getInstance() {
		Cw_answerBdo cq = new Cw_answerBdo();
		cq.setAutoIncr(true);
		cq.setDsName("AlmerexDB");
		return cq;
	}

	public List<Object> querySelectByQid(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByQidLim;
		return super.query(parms, sOrder);
	}

	public List<Object> queryByQid(int qid) throws Exception {
		selString = sql;
		whereString = wStringByQid;
		HashMap<String, Object> p = new HashMap<>();
		p.put("question_id", qid);
		return super.query(p, null);
	}

	public List<Object> queryAllStatusByQid(int qid) throws Exception {
		selString = sql;
		whereString = "where a.question_id = {p question_id}";
		HashMap<String, Object> p = new HashMap<>();
		p.put("question_id", qid);
		return super.query(p, null);
	}

	/**
	 * 根据id串查询回答列表
	 *
	 * @param qid
	 * @param ids
	 * @return
	 * @throws Exception
	 */
	public List<Object> queryByAids(int qid, List<Integer> ids) throws Exception {
		selString = sql;
		whereString = "where a.question_id={p question_id} and a.id in ({p ids})";
		HashMap<String, Object> p = new HashMap<>();
		p.put("question_id", qid);
		p.put("ids", ids);
		return super.query(p, null);
	}

	public List<Object> querySelectVoteByQid(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringVoteByQidLim;
		return super.query(parms, sOrder);
	}

	/**
	 * Each parms key containing NotIn becomes one placeholder in a single a.id NOT IN list, in the
	 * map's iteration order. For keys n1NotIn and n2NotIn the filter reads 'where a.question_id =
	 * {p question_id} and a.id NOT IN ( {p n1NotIn}, {p n2NotIn} ) and a.status = 0 LIMIT ...'.
	 * With no such key the list is left out.
	 */
	public List<Object> querySelectByQidNotIn(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByQidLimNotIn1;
		int notInCount = 0;
		for (Map.Entry<String, Object> m : parms.entrySet()) {
			if (m.getKey().indexOf("NotIn") >= 0) {
				if (++notInCount == 1) {
					whereString = whereString + "a.id NOT IN ( {p " + m.getKey() + "}";
				} else {
					whereString = whereString + ", {p " + m.getKey() + "}";
				}
			}
		}
		// Closes the list and adds the joining 'and' only when it was opened, so both outcomes
		// form valid SQL.
		if (notInCount > 0) {
			whereString = whereString + " ) and ";
		}
		whereString = whereString + wStringByQidLimNotIn2;
		return super.query(parms, sOrder);
	}

	public int getAnswerNum(Map<String, Object> parms) throws Exception {
		selString = countSql;
		whereString = wStringByQid;
		return super.count(parms);
	}

	public List<Object> queryOne(int relaId) throws Exception {
		// Picks the table by relaId's last decimal digit, e.g. relaId 1234 reads
		// almerex.cw_answer_4, and returns at most the answer with the highest id.
		selString = "select * from almerex.cw_answer_" + relaId % 10 + " where question_id = " + relaId
				+ " order by id desc limit 1";
		// The full statement is already in selString, so this clears any filter left by an earlier
		// call on this instance.
		whereString = null;
		return super.query(null, null);
	}

	public List<Object> queryId(int relaId, int id) throws Exception {
		selString = "select * from almerex.cw_answer_" + relaId % 10 + " where id = " + id;
		whereString = null;
		return super.query(null, null);
	}
	public List<Object> querySelectByQidAid(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByQidAid;
		return super.query(parms, sOrder);
	}
	
	/**
	 * Creates its own instance. It returns null when no row matches or when the query throws,
	 * after printing the stack trace.
	 */
	public static Cw_answerBean getAnswerByQidAid(int qid,int aid){
		Cw_answerBdo bdo = getInstance();
		Map<String,Object> p = new HashMap<String, Object>();
		p.put("question_id",qid);
		p.put("id",aid);
		try {
			List<Object> lst = bdo.querySelectByQidAid(p,null);
			if(lst.size()<=0)return null;
			return (Cw_answerBean)lst.get(0);
		} catch (Exception e) {
			e.printStackTrace(System.err);
			
		}
		return null;
	}

	/**
	 *  功能 ：根据问题id查回答列表
	 *  参数：order，降序排序字段
	 */
	public List<Object> queryByQidOrd(int qid, String order) throws Exception {
		selString = sql;
		// order is inserted as raw SQL text with DESC fixed, e.g. vote_num gives '... and a.status
		// = 0 ORDER BY vote_num DESC'.
		whereString = wStringByQid+" ORDER BY "+order+" DESC";
		HashMap<String, Object> p = new HashMap<>();
		p.put("question_id", qid);
		return super.query(p, null);
	}
}
