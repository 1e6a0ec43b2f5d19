/*
 * Reads answer drafts from the single, unnumbered cw_answer_draft table in AlmerexDB. query only
 * installs the column list as selString and passes the caller's parameters and order to BaseBdo,
 * setting no where clause of its own.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_answer_draftBdo extends BaseBdo {
	private String sql = "select " + "    a.id, " + "    a.question_id, " + "    a.user_id, " + "    a.nickname, "
			+ "    a.headUrl_s, " + "    a.anny, " + "    a.title, " + "    a.content, " + "    a.create_time, "
			+ "    a.flag, " + "    a.status " + "from " + "    cw_answer_draft a ";

	public String getSql() {
		return sql;
	}

	/**
	 * get the instance.
	 *
	 * @return
	 */
	public static Cw_answer_draftBdo getInstance() {
		Cw_answer_draftBdo cq = new Cw_answer_draftBdo();
		cq.setAutoIncr(true);
		cq.setDsName("AlmerexDB");
		return cq;
	}

	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}

}
