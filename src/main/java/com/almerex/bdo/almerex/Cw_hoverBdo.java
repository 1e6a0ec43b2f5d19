/*
 * Reads image URL, link and deleted flag from cw_hover on AlmerexDB. query replaces only
 * selString, so any where clause already on the instance is kept.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_hoverBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.image_url, "
			+ "     a.link, "
			+ "     a.deleted "
			+ " from "
			+ "     cw_hover a ";

	public String getSql() {
		return sql;
	}

	public static Cw_hoverBdo getInstance() {
		Cw_hoverBdo bdo = new Cw_hoverBdo();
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
