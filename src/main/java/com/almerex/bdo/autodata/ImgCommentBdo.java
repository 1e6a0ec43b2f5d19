/*
 * Reads comments on images from the imgComment table in dataDB, filtered by related item (relaId),
 * comment type, hidden flag or id, and also counts and updates them. Every method writes the
 * inherited selString and whereString fields before calling BaseBdo, so one instance runs only one
 * statement shape at a time and reuses those fields on the next call.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.BaseBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImgCommentBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.type,"
			+ "     a.relaId," + "     a.userId," + "     a.userName,"
			+ "     a.userHeadUrl," + "     a.title," + "     a.content,"
			+ "     a.voteNum," + "     a.createTime," + "     a.hide,"
			+ "     a.replyId" + " from" + "     imgComment a ";
	private String countSql = "select" + "     count(*)," + "     imgComment a ";
	/**
	 * Needs three parms keys: relaId, type and hide. query and getCommentNum both use it.
	 */
	private String sWhere = "where a.relaId={p relaId} and a.type={p type} and a.hide={p hide}";
	private String sWhere1 = "where a.id={p id}";
	/**
	 * Same as sWhere, but without the type condition.
	 */
	private String sWhereByRelaId = "where a.relaId={p relaId} and a.hide={p hide}";
	public String getSql() {
		return sql;
	}

	public static ImgCommentBdo getInstance() {
		ImgCommentBdo bdo = new ImgCommentBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhere;
		this.selString = sql;
		return super.query(parms, sOrder);
	}

	public List<Object> queryId(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhere1;
		this.selString = sql;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryOne(int relaId) throws Exception {
		// The whole statement, including the filter, the newest-first order and the one-row limit,
		// sits in selString, and the parameter map passed on is empty.
		this.selString = "select * from imgComment where relaId = "+relaId+" order by id desc limit 1;";
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();
		return super.query(parms, sOrder);
	}

	public List<Object> query1(Map<String, Object> parms, String[] sOrder, int startNum, int numbers)
			throws Exception {
		// No row filter here, only paging. For example, startNum 20 and numbers 10 give "limit 10
		// offset 20", which is rows 21 to 30.
		this.whereString = "limit "+numbers+" offset "+startNum;
		this.selString = sql;
		return super.query(parms, sOrder);
	}

	public List<Object> query2(String sb,int numbers)throws Exception {
		ArrayList<Integer> idList = new ArrayList<Integer>();
		// Splits a comma-separated id string and drops blank pieces. "3, 5,,7" becomes [3, 5, 7].
		// A piece that is not a whole number makes Integer.valueOf throw NumberFormatException.
		for (String id : sb.split(",")) {
			String trimmed = id.trim();
			if (trimmed.length() > 0) {
				idList.add(Integer.valueOf(trimmed));
			}
		}
		this.selString = "select * from imgComment as a ";
		// The correlated subquery counts the newer comments (higher id) that have the same relaId.
		// A row is kept only when fewer than numbers such rows exist, so with numbers 2 each
		// relaId yields its two newest comments.
		this.whereString = "where relaId in ({p ids}) and (select count(*) from imgComment as b where b.relaId = a.relaId and b.id>a.id ) < "+numbers+" "+
		"order by a.id  desc ";
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("ids", idList);
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByIds(ArrayList<Integer> idList)
			throws Exception {
		this.selString = sql;
		this.whereString = "where id in ({p ids})";
		HashMap<String,Object> parms = new HashMap<String, Object>();
		parms.put("ids", idList);
		return super.query(parms, null);
	}
	public List<Object> queryByRelaIds(ArrayList<Integer> idList)
			throws Exception {
		this.selString = sql;
		// Returns only visible comments (hide=0) for the given relaIds.
		this.whereString = "where relaId in ({p ids}) and hide=0";
		HashMap<String,Object> parms = new HashMap<String, Object>();
		parms.put("ids", idList);
		// Sorts by relaId, then newest id first within each relaId, so each item's comments come
		// out together.
		String[] odr = {"relaId","id desc"};
		return super.query(parms, odr);
	}

	@Override
	public int update(BaseBean data, Map<String, Object> parms)
			throws SQLException {
		// The update is narrowed to the row whose id is in parms under the key id.
		this.whereString = sWhere1;
		return super.update(data, parms);
	}
	public int getCommentNum(Map<String, Object> parms) throws Exception{
		// Uses the same relaId, type and hide keys as query, but returns the count from
		// BaseBdo.count instead of the rows.
		this.selString=countSql;
		this.whereString = sWhere;
		return super.count(parms);
	}
	public List<Object> queryByRelaId(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.whereString = sWhereByRelaId;
		this.selString = sql;
		return super.query(parms, sOrder);
	}
}
