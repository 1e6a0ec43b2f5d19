/*
 * Reads links between questions and images, with add time and x/y offsets, from cw_image_question
 * on AlmerexDB. query replaces only selString, so any where clause already on the instance is
 * kept.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_image_questionBdo extends BaseBdo {

	private String sql = " select " + "     a.id, " + "     a.deleted, "
			+ "     a.qid, " + "     a.image_id, " + "     a.add_time, "
			+ "     a.offset_x, " + "     a.offset_y " + " from "
			+ "     cw_image_question a ";

	public String getSql() {
		return sql;
	}

	public static Cw_image_questionBdo getInstance() {
		Cw_image_questionBdo bdo = new Cw_image_questionBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}

}
