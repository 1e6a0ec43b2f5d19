/*
 * Lists rows of the yiche_brand table, either all of them or those matching a brand_id. Both
 * methods share one select text and differ only in whether they set the inherited filter before
 * delegating to BaseBdo.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Yiche_brandBdo extends BaseBdo {
	String sql =
	            "select id,master_id,name,brand_id from yiche_brand ";

	 private String sWhere = "where brand_id={p brand_id}";

	 public static Yiche_brandBdo getInstance() {
	   Yiche_brandBdo bdo = new Yiche_brandBdo();
	   bdo.setAutoIncr(true);
	   bdo.setDsName("AlmerexDB");
	   return bdo;
	 }

	 //TODO 获取所有实例
	 @SuppressWarnings("unchecked")
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOdr) throws Exception {

	       // whereString is not cleared here, so after queryByBId on the same instance this also
	       // filters by brand_id.
	       selString = sql;

	     return super.query(parms, sOdr);
	   }

	 //根据品牌id获取品牌列表
	 @SuppressWarnings("unchecked")
	   public List<Object> queryByBId(Map<String, Object> parms, String[] sOdr) throws Exception {

	         selString = sql;
	         // The caller's map must contain the brand_id key.
	         whereString =sWhere;
	     return super.query(parms, sOdr);
	   }

}
