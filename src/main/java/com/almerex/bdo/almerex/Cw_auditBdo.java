/*
 * Queries the cw_audit table through several fixed filters. Each query method writes the shared
 * selString and whereString fields and then calls the base query, so the filter in force is the
 * one set by the latest call. Callers supply values for the {p ...} placeholders in the map.
 * getSingleAuditByAuditedId and getNotInIds build their own maps and return null instead of
 * throwing.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.Cw_auditBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_auditBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.id,"+
			"    a.type,"+
			"    a.auditedId,"+
			"    a.reason,"+
			"    a.state,"+
			"    a.createTime,"+
			"    a.createUser,"+
			"    a.auditedTime,"+
			"    a.auditedUser "+
			"from"+
			"    cw_audit a ";
	/**
	 * Each filter expects the matching key in the parameter map; wGetAll is a blank clause, so
	 * getAllData does not filter.
	 */
	private String wString = "where a.id = {p id}"; 
	private String wStringByState = "where a.state = {p state}"; 
	private String wStringByAuditedId = "where a.auditedId = {p auditedId}"; 
	private String wGetAll = " ";
	private String wStringNotInList="where a.state != {p state} and a.createUser= {p createUser}";
	
	public String getSql() {
		return sql;
	}

	public static Cw_auditBdo getInstance(){
		Cw_auditBdo bdo = new Cw_auditBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	public List<Object> querySelectByState(Map<String,Object> parms,String[] sOrder) throws Exception {
		selString = sql; 
		whereString = wStringByState;
		return super.query(parms, sOrder);
	}
	
	public List<Object> querySelectById(Map<String,Object> parms,String[] sOrder) throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}
	
	public List<Object> querySelectByAuditedId(Map<String,Object> parms,String[] sOrder) throws Exception {
		selString = sql;
		whereString = wStringByAuditedId;
		return super.query(parms, sOrder);
	}
	/**
	 * Returns the first audit for the audited id. An empty result makes get(0) throw inside the
	 * try, which is caught, printed and turned into null, the same as a failed query.
	 */
	public Cw_auditBean getSingleAuditByAuditedId(int auditedId){
		selString = sql;
		HashMap<String, Object> p = new HashMap <String, Object>();
		p.put("auditedId", auditedId);
		List<Object> lst;
		try {
			lst = this.querySelectByAuditedId(p, null);
			return (Cw_auditBean) lst.get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	@Override
	public List<Object> getAllData(Map<String, Object> parms)
			throws Exception {
		selString = sql;
		whereString = wGetAll;
		// Newest audits first.
		String[] order={"createTime desc"};
		return super.query(parms, order);
	}
	
	/**
	 * strWhereSql is used verbatim as the where clause, placeholders included.
	 */
	public List<Object> querySelect(Map<String,Object> parms,String[] sOrder,String strWhereSql) throws Exception {
		selString = sql;
		whereString = strWhereSql;
		return super.query(parms, sOrder);
	}
	
	/**
	 * Joins the audited ids of this user's audits whose state is not 1 into one string: rows with
	 * audited ids 4 and 9 give "4, 9", no rows give an empty string, and a failed query gives
	 * null.
	 */
	public String getNotInIds(int userId){
		selString = sql;
		HashMap<String, Object> p = new HashMap <String, Object>();
		p.put("createUser", userId);
		p.put("state", 1);
		List<Object> lst;
		try {
			lst = this.querySelect(p,null,wStringNotInList);
			int i = 0;
			String notInIds = "";
			for (Object object : lst) {
				// The separator goes before every id except the first.
				if(i!=0){
					notInIds = notInIds+", ";
				}
				
				Cw_auditBean cw_auditBean=(Cw_auditBean) lst.get(i++);
				notInIds=notInIds+cw_auditBean.getAuditedId();
				
			}
			return notInIds;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
