/*
 * Lists rows of the yiche_serial table through BaseBdo using the AlmerexDB data source.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Yiche_serialBdo extends BaseBdo {
	String sql =
	            "select id,brand_id,name,serial_id from yiche_serial ";

	 public static Yiche_serialBdo getInstance() {
		 Yiche_serialBdo bdo = new Yiche_serialBdo();
	   bdo.setAutoIncr(true);
	   bdo.setDsName("AlmerexDB");
	   return bdo;
	 }

	 //TODO 获取所有实例
	 @SuppressWarnings("unchecked")
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOdr) throws Exception {

	       // No filter is set here, so any whereString already on the instance applies.
	       selString = sql;

	     return super.query(parms, sOdr);
	   }

}
