/*
 * Reads cw_topic_flag rows from AlmerexDB: each finder sets the inherited selString and
 * whereString and then calls BaseBdo.query, filtering by flag type, by id or not at all.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.Cw_topic_flagBean;

import java.util.List;
import java.util.Map;

public class Cw_topic_flagBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.id, "
		+ "    a.flag_name, "
		+ "    a.flag_type "
		+ "from "
		+ "    cw_topic_flag a ";
	
	public static Cw_topic_flagBdo getInstance() {
		Cw_topic_flagBdo bdo = new Cw_topic_flagBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	/**
	 * Parms key "type" is compared against the flag_type column.
	 */
	public List<Object> queryByType(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.selString = sql;
		this.whereString = "where flag_type = {p type} ";
		return super.query(parms, sOrder);
	}
	
	public List<Object> query() throws Exception {
		this.selString = sql;
		return super.query(null, null);
	}
	
	/**
	 * Expects at least one row for parms "id"; with none, get(0) on the result throws instead of
	 * returning null.
	 */
	public Cw_topic_flagBean queryById(Map<String, Object> parms) throws Exception {
		this.selString = sql;
		this.whereString = "where id = {p id} ";
		Cw_topic_flagBean bean = (Cw_topic_flagBean)(super.query(parms, null)).get(0);
		return bean;
	}

}
