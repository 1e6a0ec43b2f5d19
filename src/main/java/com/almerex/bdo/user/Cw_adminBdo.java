/*
 * Reads rows of the cw_admin table, including the username and password columns, through the base
 * class query on the cwUser data source.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_adminBdo extends BaseBdo {
	
	private String sql = 
		"select " +
				"    a.id, " +
				"    a.username, " +
				"    a.password, " +
				"    a.create_time, " +
				"    a.province, " +
				"    a.topic_id, " +
				"    a.base_massage " +
				"from " +
				"    cw_admin a ";
	
	public String getSql(){
		return this.sql;
	}
	
	public static Cw_adminBdo getInstance(){		
		Cw_adminBdo bdo = new Cw_adminBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");
		return bdo;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception{
		
		// Only the select text is set here. The where clause is whatever whereString the instance
		// already holds.
		selString = sql;

		return super.query(parms, sOrder);
		
	}
	
}
