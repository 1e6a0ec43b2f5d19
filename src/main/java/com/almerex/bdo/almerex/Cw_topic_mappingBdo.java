/*
 * Reads cw_topic_mapping rows, which link page ids and names to topic ids and names, from
 * AlmerexDB; query sets the fixed select and delegates to BaseBdo.query with the caller's parms
 * and sOrder.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_topic_mappingBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.id, "
		+ "    a.page_id, "
		+ "    a.topic_id, "
		+ "    a.page_name, "
		+ "    a.topic_name "
		+ "from "
		+ "    cw_topic_mapping a ";
	
	public String getSql() {
		return sql;
	}

	/**
	 * Each call returns a new instance with autoIncr on.
	 */
	public static Cw_topic_mappingBdo getInstance() {
		Cw_topic_mappingBdo bdo = new Cw_topic_mappingBdo();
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
