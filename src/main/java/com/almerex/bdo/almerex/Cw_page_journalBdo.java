/*
 * Reads and deletes cw_page_journal rows on AlmerexDB. Each method stores a select or delete head
 * and a where clause in the inherited selString and whereString, then hands the map to
 * BaseBdo.query. The {p name} placeholders name the keys expected in that map. The paged variants
 * also need lb (offset) and le (row count).
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_page_journalBdo extends BaseBdo {
	private String sql = " select "
			+ "     a.page_journal_id, "
			+ "     a.topic_id, "
			+ "     a.sub_topic_id, "
			+ "     a.main_question_id, "
			+ "     a.question_id, "
			+ "     a.code_type, "
			+ "     a.create_time, "
			+ "     a.release_time, "
			+ "     a.yid, "
			+ "     a.type, "
			+ "     a.carModel, "
			+ "     a.province, "
			+ "     a.city "
			+ " from "
			+ "     cw_page_journal a ";

	private String sqlDelete = " DELETE FROM cw_page_journal a ";

	private String wStringByQid = " where a.question_id = {p question_id}";

	private String wStringByTid = " where a.topic_id = {p topic_id}";

	/**
	 * topic_id is placed inside in (...), so a comma-separated id list can be passed.
	 */
	private String wStringByTidList = " where a.topic_id in ({p topic_id})";

	private String wStringDeleteByPJid = " where a.page_journal_id = {p page_journal_id}";

	private String wStringByMainQid = " where a.main_question_id = {p main_question_id}";

	/**
	 * Keeps only rows of the topic whose main_question_id equals question_id.
	 */
	private String wStringSelectViaSubTopicID = "    where "
			+ "       a.topic_id={p topic_id} "
			+ "   and a.main_question_id = a.question_id ";

	public String getSql() {
		return sql;
	}

	public static Cw_page_journalBdo getInstance() {
		Cw_page_journalBdo bdo = new Cw_page_journalBdo();
		bdo.setAutoIncr("page_journal_id");
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	public List<Object> querySelectByQid(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByQid;
		return super.query(parms, sOrder);
	}

	public List<Object> querySelectByMainQid(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByMainQid;
		return super.query(parms, sOrder);
	}

	public List<Object> querySelectByTid(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByTid;
		return super.query(parms, sOrder);
	}

	public List<Object> querySelectByTidLim(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		// This is the querySelectByTidPage filter, narrowed to rows whose main_question_id equals
		// question_id before the lb/le window is applied.
		whereString = wStringByTid
				+ " and a.main_question_id = a.question_id "
				+ " limit {p lb}, {p le} ";
		return super.query(parms, sOrder);
	}

	public List<Object> querySelectBySubTidLim(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringSelectViaSubTopicID + " limit {p lb}, {p le} ";

		// String.valueOf turns a missing topic_id into "null", giving id_size 5. topic_id 56 gives
		// 3. This entry is written into the caller's own map.
		String topicId = String.valueOf(parms.get("topic_id"));
		parms.put("id_size", topicId.length() + 1);
		return super.query(parms, sOrder);
	}
	
	public List<Object> querySelectBySubTidLimCount(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		// Uses the same filter as querySelectBySubTidLim but with no limit, so every matching row
		// comes back.
		whereString = wStringSelectViaSubTopicID;

		String topicId = String.valueOf(parms.get("topic_id"));
		parms.put("id_size", topicId.length() + 1);
		return super.query(parms, sOrder);
	}

	public List<Object> querySelectByTidLimTop(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		// Has no topic filter: it returns every row whose main_question_id equals question_id,
		// windowed by lb and le.
		whereString = "  where a.main_question_id = a.question_id  "
				+ "limit {p lb}, {p le} ";
		return super.query(parms, sOrder);
	}

	public List<Object> querySelectByTidListLim(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByTidList
				+ " and a.main_question_id = a.question_id "
				+ " limit {p lb}, {p le} ";
		return super.query(parms, sOrder);
	}

	public List<Object> querySelectByTidPage(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByTid + " limit {p lb}, {p le} ";
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryDelete(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		// Sends a DELETE through the query path, removing the rows that match page_journal_id.
		selString = sqlDelete;
		whereString = wStringDeleteByPJid;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByMainQid(int mainQid)throws Exception
	{
		selString = sql;
		// mainQid is inlined into the clause, so no map is needed and null is passed. Rows come
		// back in ascending question_id order.
		whereString = " where a.main_question_id = " + mainQid ;
		String[] order = {" a.question_id asc "};
		return super.query(null, order);
	}
}
