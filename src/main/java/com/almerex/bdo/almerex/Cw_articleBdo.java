/*
 * Reads the cw_article table. getInstance returns an instance bound to the AlmerexDB data source,
 * and query installs the fixed column list as the select text before the base class runs it with
 * the caller's parameters and ordering.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_articleBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.id,"+
			"    a.title,"+
			"    a.source,"+
			"    a.author,"+
			"    a.column_id,"+
			"    a.carbrand,"+
			"    a.carmodel,"+
			"    a.top,"+
			"    a.pub_time,"+
			"    a.create_time,"+
			"    a.del_flag,"+
			"    a.content "+
			"from"+
			"    cw_article a ";
	public String getSql() {
		return sql;
	}

	public static Cw_articleBdo getInstance(){
		Cw_articleBdo bdo = new Cw_articleBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception {
		// Only the select text is set here; whereString keeps whatever value the base class
		// currently holds.
		selString = sql;
		return super.query(parms, sOrder);
	}
}
