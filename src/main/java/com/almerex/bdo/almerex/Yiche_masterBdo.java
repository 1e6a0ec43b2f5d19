/*
 * Lists rows of the yiche_master table, either all of them or those matching a master_id. Both
 * methods share one select text and differ only in whether they set the inherited filter before
 * delegating to BaseBdo.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Yiche_masterBdo extends BaseBdo {
	String sql =
	            "select id,name,master_id  from yiche_master ";

	 private String sWhere = "where master_id={p master_id}";

	 public static Yiche_masterBdo getInstance() {
		 Yiche_masterBdo bdo = new Yiche_masterBdo();
	   bdo.setAutoIncr(true);
	   bdo.setDsName("AlmerexDB");
	   return bdo;
	 }

	 //TODO 获取所有实例
	 @SuppressWarnings("unchecked")
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOdr) throws Exception {

	       // whereString is not cleared here, so after queryByMId on the same instance this also
	       // filters by master_id.
	       selString = sql;

	     return super.query(parms, sOdr);
	   }

	 //根据主品牌id获取主品牌列表
	 @SuppressWarnings("unchecked")
	   public List<Object> queryByMId(Map<String, Object> parms, String[] sOdr) throws Exception {

	         selString = sql;
	         // The caller's map must contain the master_id key.
	         whereString =sWhere;
	     return super.query(parms, sOdr);
	   }
}
