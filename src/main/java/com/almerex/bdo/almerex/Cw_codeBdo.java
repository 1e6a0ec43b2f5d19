/*
 * Looks up cw_code rows by type. queryByType returns all rows of that type, and queryByTypeEnable
 * returns only those that also match a given status. Both set the shared select and where fields
 * before delegating to the base query, so the map must hold type, plus status for
 * queryByTypeEnable.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_codeBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.codeId,"+
			"    a.content,"+
			"    a.type, "+
			"    a.status,"+
			"    a.updateTime,"+
			"    a.description "+
			"from"+
			"    cw_code a ";
	/**
	 * Needs both type and status in the parameter map.
	 */
	private String wStringEnable = "where a.type = {p type} and a.status = {p status}"; 
	private String wString = "where a.type = {p type}";
	
	public String getSql() {
		return sql;
	}

	public static Cw_codeBdo getInstance(){
		Cw_codeBdo bdo = new Cw_codeBdo();
		bdo.setAutoIncr("codeId");
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	public List<Object> queryByTypeEnable(Map<String,Object> parms,String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringEnable;
		return super.query(parms, sOrder);
	}
	public List<Object> queryByType(Map<String,Object> parms,String[] sOrder) throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}
	
}
