/*
 * Fetches comparison rows for one topic from cw_compare_brand. querySelectByTid filters on
 * current_topic_id and the deleted flag, so the parameter map must carry both current_topic_id and
 * deleted.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_compare_brandBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.id,"+
			"    a.current_topic_id,"+
			"    a.compare_topic_id, "+
			"    a.add_time,"+
			"    a.deleted "+
			"from"+
			"    cw_compare_brand a ";
	/**
	 * The deleted value is supplied by the caller, so the same query can return removed or active
	 * comparisons.
	 */
	private String wString = "where a.current_topic_id = {p current_topic_id} and a.deleted = {p deleted} "; 
	
	public String getSql() {
		return sql;
	}

	public static Cw_compare_brandBdo getInstance(){
		Cw_compare_brandBdo bdo = new Cw_compare_brandBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	public List<Object> querySelectByTid(Map<String,Object> parms,String[] sOrder) throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}
}
