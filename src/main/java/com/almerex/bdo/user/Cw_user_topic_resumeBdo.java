/*
 * Reads per-topic resume entries for users (content, creation time and status) from
 * cw_user_topic_resume in the cwUser data source. The query override installs the select and
 * passes the map and order to the inherited query unchanged.
 */
package com.almerex.bdo.user;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_user_topic_resumeBdo extends BaseBdo{

	private String sql = "select " +
					 	"    a.id, " +
						"    a.user_id, " +
						"    a.topic_id, " +
						"    a.content, " +
						"    a.create_time, " +
						"    a.status " +
						"from " +
						"    cw_user_topic_resume a ";
	public String getSql(){
		return sql;
	}
	
	public static Cw_user_topic_resumeBdo getInstance(){
		Cw_user_topic_resumeBdo bdo = new Cw_user_topic_resumeBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("cwUser");
		
		return bdo;
	}
		   
	@Override
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception{
		selString = sql;
		return super.query(parms, sOrder);
	}	
}
