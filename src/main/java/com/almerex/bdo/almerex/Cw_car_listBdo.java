/*
 * Reads the id, topic_id and type columns of cw_car_list. query only sets the select text and
 * leaves filtering, parameters and ordering to the base class.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_car_listBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.id,"+
			"    a.topic_id,"+
			"    a.type "+
			"from"+
			"    cw_car_list a ";
	public String getSql() {
		return sql;
	}

	public static Cw_car_listBdo getInstance(){
		Cw_car_listBdo bdo = new Cw_car_listBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception {
		// whereString keeps its current value.
		selString = sql;
		return super.query(parms, sOrder);
	}
}
