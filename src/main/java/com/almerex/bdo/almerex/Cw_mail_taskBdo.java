/*
 * Reads queued mail rows (addresses, title, content, flag, creation time) from cw_mail_task on
 * AlmerexDB. query replaces only selString, so any where clause already on the instance is kept.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_mail_taskBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.to_addr, "
			+ "     a.from_addr, "
			+ "     a.title, "
			+ "     a.content, "
			+ "     a.flag, "
			+ "     a.to_rrid, "
			+ "     a.create_time "
			+ " from "
			+ "     cw_mail_task a ";

	public String getSql() {
		return sql;
	}

	public static Cw_mail_taskBdo getInstance() {
		Cw_mail_taskBdo bdo = new Cw_mail_taskBdo();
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
