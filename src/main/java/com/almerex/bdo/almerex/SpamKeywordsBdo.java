/*
 * Lists spam keywords whose status is 0, from the AlmerexDB data source with autoIncr set.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class SpamKeywordsBdo extends BaseBdo {
	private String sql = "" +
			"select " +
			"	a.id," +//0
			"	a.word," +//1
			"	a.antiCount," +//2
			"	a.createUser," +//3
			"	a.createTime," +//4
			"	a.status " +//5
			"from " +
			"	spamKeywords a ";
	public String getSql() {
		
		return sql;
	}

	public SpamKeywordsBdo() {
		
	}
	
	public static SpamKeywordsBdo getInstance() {
		SpamKeywordsBdo bdo = new SpamKeywordsBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		
		selString = sql;
		// The status=0 filter is applied on every call and replaces any earlier where clause on
		// this instance.
		whereString = "where a.status=0";
		
        return super.query(parms , sOrder);
	}
	
}
