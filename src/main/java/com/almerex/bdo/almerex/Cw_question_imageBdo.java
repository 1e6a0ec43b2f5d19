/*
 * Reads question images (URL, init flag, add time, description) from cw_question_image on
 * AlmerexDB. query sets the select list and the fixed filter below on every call.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_question_imageBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.deleted, "
			+ "     a.url, "
			+ "     a.init, "
			+ "     a.add_time, "
			+ "     a.picdesc "
			+ " from "
			+ "     cw_question_image a ";

	/**
	 * Restricts results to rows with init 1 and deleted 0.
	 */
	private String sWhere = " where init=1 and deleted=0";

	public String getSql() {
		return sql;
	}

	public static Cw_question_imageBdo getInstance() {
		Cw_question_imageBdo bdo = new Cw_question_imageBdo();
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
