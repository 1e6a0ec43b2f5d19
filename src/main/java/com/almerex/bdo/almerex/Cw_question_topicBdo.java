/*
 * Reads and deletes question–topic links in cw_question_topic on AlmerexDB, setting selString and
 * whereString before each BaseBdo call. queryByTopicId returns a comma-separated question id
 * string of the kind that queryCountByTopicId takes for its per-topic counts.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.Cw_question_topicBean;

import java.util.List;
import java.util.Map;

public class Cw_question_topicBdo extends BaseBdo {
	private String sql = "select " + "     a.id, " + "     a.question_id, "
			+ "     a.topic_id, " + "     a.status " + " from "
			+ "     cw_question_topic a ";

	/**
	 * This head has no table alias, so it is paired with clauses that use bare column names, as in
	 * queryCountByTopicId.
	 */
	private String sqlCount = "select topic_id,COUNT(id) as count from cw_question_topic ";

	private String wString = " where a.question_id = {p question_id}";

	/**
	 * Both the topic and the row cap come from the map, under the topic_id and limit keys.
	 */
	private String wStringByTid = " where a.topic_id = {p topic_id} limit {p limit}";

	private String wStringByTidList = " where a.topic_id in ({p topic_id}) limit {p limit}";

	public String getSql() {
		return sql;
	}

	public static Cw_question_topicBdo getInstance() {
		Cw_question_topicBdo bdo = new Cw_question_topicBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	public List<Object> queryByQid(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}

	public List<Object> queryByTid(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = wStringByTid;
		return super.query(parms, sOrder);
	}

	public List<Object> queryByTidList(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByTidList;
		return super.query(parms, sOrder);
	}

	public List<Object> queryByTidNolimit(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = " where a.topic_id = {p topic_id} ";
		return super.query(parms, sOrder);
	}

	/**
	 * Returns the comma-separated question ids that belong to topic {@code tid}
	 * and to any of the topics in {@code topici}, or null if there are none.
	 */
	public String queryByTopicId(int tid, String topici) throws Exception {
		selString = sql;
		// The subquery picks questions with a status-0 link to tid. The outer filter keeps their
		// links to topics in topici, which is inlined as a comma-separated list.
		whereString = " where a.question_id IN "
				+ "(select question_id FROM cw_question_topic where topic_id="
				+ tid + " and status=0) " + "and a.topic_id IN (" + topici
				+ ")";
		List<Object> list = super.query(null, null);
		String qids = "";
		// A question linked to several topics in topici yields one row per link, so ids 5, 7, 5
		// build "5,7,5,", and the substring trims this to "5,7,5".
		if (!list.isEmpty()) {
			for (int i = 0; i < list.size(); i++) {
				Cw_question_topicBean bean = (Cw_question_topicBean) list
						.get(i);
				qids += bean.getQuestion_id() + ",";
			}
			qids = qids.substring(0, qids.length() - 1);
			return qids;
		}
		return null;
	}

	public List<Object> queryCountByTopicId(String qids, String tids)
			throws Exception {
		selString = sqlCount;
		whereString = " where question_id IN (" + qids + ") and topic_id in ("
				+ tids + ") GROUP BY topic_id ORDER BY count DESC ";
		return super.query(null, null);
	}

	public List<Object> queryByTidOth(int tid) throws Exception {
		selString = sql;
		whereString = " where a.topic_id=" + tid
				+ " and a.status=0 ORDER BY a.id DESC";
		return super.query(null, null);
	}

	public int deleteByQuestionId(int questionId) throws Exception {
		// The DELETE goes into the same fields used for reads, and the int that delById returns is
		// passed back.
		selString = "DELETE from cw_question_topic ";
		whereString = " where question_id =" + questionId;
		return super.delById();
	}
}
