/*
 * Reads cw_car_chip rows. getInstance binds the AlmerexDB data source, and query sets the fixed
 * column list as the select text before the base class applies the caller's parameters and
 * ordering.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_car_chipBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.id,"+
			"    a.topic_id,"+
			"    a.content, "+
			"    a.content1, "+
			"    a.author,"+
			"    a.createTime, "+
			"    a.mender,"+
			"    a.mendTime "+
			"from"+
			"    cw_car_chip a ";
	public String getSql() {
		return sql;
	}

	public static Cw_car_chipBdo getInstance(){
		Cw_car_chipBdo bdo = new Cw_car_chipBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception {
		// whereString is not touched, so the base class's current value applies.
		selString = sql;
		return super.query(parms, sOrder);
	}
}
