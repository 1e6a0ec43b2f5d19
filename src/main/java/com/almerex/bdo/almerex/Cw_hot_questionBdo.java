/*
 * Reads cw_hot_question rows on AlmerexDB through BaseBdo. query fixes both the select list and
 * the where clause on every call.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_hot_questionBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.title, "
			+ "     a.content, "
			+ "     a.url, "
			+ "     a.status, "
			+ "     a.seq "
			+ " from "
			+ "     cw_hot_question a ";

	/**
	 * The order by is built into the where string, so query returns only status-0 rows, with the
	 * highest seq first.
	 */
	private String sWhere = " where a.status=0 order by a.seq desc";

	public String getSql() {
		return sql;
	}

	public static Cw_hot_questionBdo getInstance() {
		Cw_hot_questionBdo bdo = new Cw_hot_questionBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = sWhere;
		return super.query(parms, sOrder);
	}

}
