/*
 * Reads redirLog entries (id, url, userId, ip and createTime) with no filter; getInstance selects
 * the AlmerexDB data source and sets autoIncr.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class RedirLogBdo extends BaseBdo {
	private String sql = "" +
			"select " +
			"	a.id," +//0
			"	a.url," +//1
			"	a.userId," +//2
			"	a.ip," +//3
			"	a.createTime " +//4
			"from " +
			"	redirLog a ";
	private String sWhere = "";
	
	public String getSql() {
		
		return sql;
	}

	public RedirLogBdo() {
		
	}
	
	public static RedirLogBdo getInstance() {
		RedirLogBdo bdo = new RedirLogBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		
		// whereString is cleared on each call, so a filter set by an earlier call on this instance
		// is never reused.
		whereString = sWhere;
		selString = sql;
		
        return super.query(parms , sOrder);
	}
}
