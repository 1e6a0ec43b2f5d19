/*
 * Reads cw_apply rows from AlmerexDB: user ids, contact fields, goodarea, create time and status.
 * query sets only the select part and passes the caller's parameters and order to BaseBdo.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_applyBdo extends BaseBdo {
	
	private String sql = "select " + "    a.id, " + "    a.uid, " + "    a.rrid, " 
			+ "    a.username, "+ "    a.nickname, " + "    a.email, " + 
			"    a.goodarea, "+ "    a.mobile, "+"    a.create_time, " + "    a.status " + "from " + "    cw_apply a ";

	public String getSql() {
		return sql;
	}

	/**
	 * get the instance.
	 *
	 * @return
	 */
	public static Cw_applyBdo getInstance() {
		Cw_applyBdo cq = new Cw_applyBdo();
		cq.setAutoIncr(true);
		cq.setDsName("AlmerexDB");
		return cq;
	}

	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}

}
