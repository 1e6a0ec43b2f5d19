/*
 * Reads rows of cw_specialist_apply from the AlmerexDB source: getInstance builds a configured
 * instance, and query installs the fixed column list before passing parms and sOrder to
 * BaseBdo.query.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_specialist_applyBdo extends BaseBdo{
	private String sql = "select "
	+ "    a.id, "
	+ "    a.user_id, "
	+ "    a.topic_id, "
	+ "    a.content, "
	+ "    a.apply_time, "
	+ "    a.status, "
	+ "    a.log "
	+ "from "
	+ "    cw_specialist_apply a ";
	
	public String getSql() {
		return sql;
	}

	/**
	 * Each call builds a new instance, so callers never share its selString.
	 */
	public static Cw_specialist_applyBdo getInstance() {
		Cw_specialist_applyBdo bdo = new Cw_specialist_applyBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.selString = sql;
		return super.query(parms, sOrder);
	}
}
