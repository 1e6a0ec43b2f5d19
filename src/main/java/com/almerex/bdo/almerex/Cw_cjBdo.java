/*
 * Reads a user's cw_cj row. getCJData and getBingoData each set the shared select and where
 * fields, query by userId, and return the first row as a Cw_cjBean. They return null when nothing
 * matches or the query fails.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.Cw_cjBean;

import java.util.HashMap;
import java.util.List;

public class Cw_cjBdo extends BaseBdo{
	
	private String sql="select "+
			"    a.id,"+
			"    a.userId,"+
			"    a.times, "+
			"    a.lastTime, "+
			"	 a.bingoTime, "+
			"    (CURDATE() < lastTime) finished "+
			"from"+
			"    cw_cj a ";
	private String wString = "where a.userId = {p userId}"; 
	
	/**
	 * Uses the same user filter, narrowed to rows whose rewardId is above zero; rewardId is
	 * filtered on but not selected.
	 */
	private String bingoString = "where a.userId = {p userId} and rewardId > 0"; 
	
	public String getSql() {
		return sql;
	}

	public static Cw_cjBdo getInstance(){
		Cw_cjBdo bdo = new Cw_cjBdo();
		bdo.setAutoIncr("codeId");
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	public Cw_cjBean getCJData(int userId){
		selString =sql;
		whereString = wString;
		HashMap<String,Object> parms = new HashMap<String, Object>();
		parms.put("userId", userId);
		List<Object> list = null;
		try {
			list = super.query(parms,null);
		} catch (Exception e) { 
			e.printStackTrace();
		}
		// This null check covers both a failed query (list stays null) and an empty result.
		if (null == list || list.size() == 0) {
			return null;
		} else {
			return (Cw_cjBean) list.get(0);
		}
	}
	
	public Cw_cjBean getBingoData(int userId){
		selString =sql;
		whereString = bingoString;
		HashMap<String,Object> parms = new HashMap<String, Object>();
		parms.put("userId", userId);
		List<Object> list = null;
		try {
			list = super.query(parms,null);
		} catch (Exception e) { 
			e.printStackTrace();
		}
		if (null == list || list.size() == 0) {
			return null;
		} else {
			return (Cw_cjBean) list.get(0);
		}
	}
	
}
