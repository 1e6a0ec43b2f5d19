/*
 * Reads cw_topic_order_home rows from AlmerexDB, either all ranked rows of one type or the single
 * row for a type and topic, by setting selString and whereString before BaseBdo.query.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.Cw_topic_order_homeBean;

import java.util.List;
import java.util.Map;

public class Cw_topic_order_homeBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.id, "
		+ "    a.topic_order, "
		+ "    a.topic_id, "
		+ "    a.type "
		+ "from "
		+ "    cw_topic_order_home a ";
	
	public static Cw_topic_order_homeBdo getInstance() {
		Cw_topic_order_homeBdo bdo = new Cw_topic_order_homeBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	public List<Object> queryByType(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.selString = sql;
		// Only rows with topic_order above 0 come back, so a zero or negative order takes a topic
		// off the list.
		this.whereString = "where a.type = {p type} and topic_order > 0 ";
		return super.query(parms, sOrder);
	}
	
	/**
	 * Parms key "id" fills the topic_id match, not the row id. Returns the first matching row, or
	 * null when the list is null or empty.
	 */
	public Cw_topic_order_homeBean querySingle(Map<String, Object> parms) throws Exception {
		Cw_topic_order_homeBean bean = null;
		this.selString = sql;
		this.whereString = "where a.type = {p type} and a.topic_id = {p id} ";
		List<Object> list = super.query(parms, null);
		if(list != null && list.size() > 0){
			bean = (Cw_topic_order_homeBean)list.get(0); 
		}
		return bean;
	}

}
