/*
 * Reads and updates shareComment rows in several ways: comments for a related item filtered by
 * type and hide, single comments by id, the newest comment of an item, and batches by id or relaId
 * lists. Each method sets selString and whereString before delegating to the inherited query or
 * update. Placeholders written {p name} take their values from the parms map by key.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.BaseBean;
import com.almerex.bean.almerex.ShareCommentBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareCommentBdo extends BaseBdo {
	private String sql = "" +
			"select " +
			"	a.id," +//0
			"	a.type," +//1
			"	a.relaId," +//2
			"	a.userId," +//3
			"	a.userName," +//4
			"	a.userHeadUrl," +//5
			"	a.title," +//6
			"	a.content," +//7
			"	a.voteNum," +//8
			"	a.createTime," +//9
			"	a.hide," +//10
			"	a.replyId " +//11
			"from " +
			"	shareComment a ";
	private String sWhere = "where a.relaId={p relaId} and a.type={p type} and a.hide={p hide}";
	private String sWhere1 = "where a.id={p id}";
	
	public String getSql() {
		
		return sql;
	}

	public ShareCommentBdo() {
		
	}
	
	public static ShareCommentBdo getInstance() {
		ShareCommentBdo bdo = new ShareCommentBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		// parms must carry relaId, type and hide for the three placeholders in sWhere.
		whereString = sWhere;
		selString = sql;
		
        return super.query(parms , sOrder);
	}
	
	public List<Object> queryId(Map<String, Object> parms, String[] sOrder) throws Exception {
		whereString = sWhere1;
		selString = sql;
		
        return super.query(parms , sOrder);
	}
	
	/**
	 * Returns the first row for id, or null when none matches or the query throws; the error is
	 * printed, not rethrown.
	 */
	public ShareCommentBean queryById(int id){
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", id);
		
		whereString = sWhere1;
		selString = sql;
		
		List<Object> list = null;
		
		try{
			list = super.query(parms, null);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(list != null && list.size() > 0){
			return (ShareCommentBean)list.get(0);
		}
		
		return null;
	}
	
	/*查询最新的1条评论*/
	public List<Object> queryOne(int relaId) throws Exception{
		// The statement carries its own where, order and limit, and it replaces selString for
		// later calls too. whereString is not reset, so it keeps an earlier call's value. relaId
		// is an int and is concatenated directly.
		selString = "select * from shareComment where relaId = " + relaId + " order by id desc limit 1;";
		
		String[] sOrder = null;
		
		Map<String, Object> parms = new HashMap<String, Object>();
		
		return super.query(parms , sOrder);
	}
	
	public List<Object> queryByIds(ArrayList<Integer> idList) throws Exception{
		selString = sql;
		whereString = "where id in ({p ids})";
		
		Map<String, Object> parms = new HashMap<String, Object>();
		// The whole list is bound to the single {p ids} placeholder inside in (...).
		parms.put("ids", idList);
		
		return super.query(parms, null);
	}
	
	public List<Object> queryByRelaIds(ArrayList<Integer> idList) throws Exception{
		selString = sql;
		whereString = "where relaId in ({p ids}) and hide=0";
		
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("ids", idList);
		
    	// Results are grouped by relaId, with each item's newest comment first; hide=0 drops
    	// hidden comments.
    	String[] odr = {"relaId", "id desc"};
		
		return super.query(parms, odr);
	}
	
	public List<Object> queryByRelaIds(int rid) throws Exception{
		selString = sql;
		// Single-item form of the method above: only relaId is bound, and the newest comment comes
		// first.
		whereString = "where relaId={p relaId} and hide=0";
		
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("relaId", rid);
		
    	String[] odr = {"id desc"};
		
		return super.query(parms, odr);
	}
	
	//更新方法
	@Override
	public int update(BaseBean data, Map<String, Object> parms) throws SQLException {
		// Every update is keyed by sWhere1, so the row is chosen by the {p id} placeholder
		// regardless of the where clause an earlier call left; selString is not touched.
		whereString = sWhere1;
		
		return super.update(data, parms);
	}
}
