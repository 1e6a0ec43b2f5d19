/*
 * Reads the id and column_name of cw_column rows. query sets only the select text and leaves
 * filtering, parameters and ordering to the base class.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_columnBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.id,"+
			"    a.column_name "+
			"from"+
			"    cw_column a ";
	public String getSql() {
		return sql;
	}

	public static Cw_columnBdo getInstance(){
		Cw_columnBdo bdo = new Cw_columnBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}
}
