/*
 * Reads dynaContent rows from AlmerexDB by type, by a contentId range or by a single contentId,
 * setting the inherited selString and whereString before each BaseBdo.query call.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.DynaContentBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynaContentBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.contentId, "
		+ "    a.contentName, "
		+ "    a.description, "
		+ "    a.type, "
		+ "    a.content "
		+ "from "
		+ "    dynaContent a ";
	/**
	 * Both bounds are exclusive: contentId-min 100 and contentId-max 200 match ids 101 through 199
	 * when ids are integers.
	 */
	private String wString = "where a.contentId>{p contentId-min} and a.contentId<{p contentId-max}";
	private String wString1 = "where a.type = {p type}";
	public String getSql() {
		return sql;
	}

	/**
	 * setAutoIncr is not called here, so that flag keeps BaseBdo's default.
	 */
	public static DynaContentBdo getInstance() {
		DynaContentBdo bdo = new DynaContentBdo();
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.selString = sql;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByType(HashMap<String,Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		whereString = wString1;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryBJ2012(Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}
	
	/**
	 * contentId is bound as a String under "contentId". Returns the first row, or null when the
	 * list is null or empty.
	 */
	public DynaContentBean querySingle(String contentId) throws Exception{
		String sWhere  = "where a.contentId={p contentId}";
		this.whereString = sWhere;
		this.selString = sql;
		HashMap<String,Object> parms = new HashMap<String,Object>();
		parms.put("contentId", contentId);
		List<Object> lst = super.query(parms, null);
		if (lst !=null && lst.size() > 0) return (DynaContentBean)lst.get(0);
		return null;
	}

}
