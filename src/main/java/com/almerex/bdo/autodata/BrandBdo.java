/*
 * Data-access object for brand rows, configured by getInstance for the dataDB source. Most methods
 * keep to brands with hide=0, whether the filter comes from the hide or id template or from text
 * built in the method.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.BrandBean;

import java.util.List;
import java.util.Map;

public class BrandBdo extends BaseBdo {
	private String sql = "select "
			+ "    a.id, "
			+ "    a.name, "
			+ "    a.imgurl, "
			+ "    a.letter, "
			+ "    a.hide, "
			+ "    a.area, "
			+ "    a.description, "
			+ "    a.bigimg,     a.hide "
			+ "from "
			+ "    brand a ";
	private String sWhere = "where a.hide={p hide}";
	private String brandIdWhere = "where a.id={p id}";
	
	public String getSql() {
		return  sql;
	}

	public static BrandBdo getInstance(){
		BrandBdo bdo = new BrandBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception {
		super.selString = sql;
		super.whereString = sWhere;
		return super.query(parms, sOrder);
	}
	
	
	
	public List<Object> queryByAZ() throws Exception{
		selString=sql;
		// Grouping by letter returns one row for each distinct letter value among brands with
		// hide=0.
		whereString="where a.hide=0 GROUP BY a.letter ";
		return super.query(null, null);
	}
	
	public List<Object> queryBrand() throws Exception{
		selString=sql;
		whereString="where a.hide=0 ORDER BY a.letter";
		return super.query(null, null);
	}
	
	public List<Object> queryByLetter(String az) throws Exception{
		selString=sql;
		// escape the value before it goes into the quoted SQL literal
		String letter = az == null ? null : az.replace("\\", "\\\\").replace("'", "''");
		// For example, O'Neil becomes O''Neil; a null az is written as the quoted text null.
		whereString="where a.hide=0 and a.letter='"+letter+"'";
		return super.query(null, null);
	}
	
	public List<Object> queryByBrandId(Map<String, Object> parms, String[] sOrder) throws Exception{
		selString=sql;
		// The id template, filled from parms, gets a hide=0 condition appended.
		whereString=brandIdWhere + " and a.hide=0 ";
		return super.query(parms, sOrder);
	}
	
	
	public BrandBean queryById(int bid) throws Exception{
		selString=sql;
		// Unlike the other lookups this one does not check hide; it returns the first row or null.
		whereString=" where a.id="+bid;
		List<Object> list=super.query(null, null);
		BrandBean brandBean=null;
		if(list!=null && !list.isEmpty()){
			brandBean=(BrandBean) list.get(0);
		}
		return brandBean;
	}
}
