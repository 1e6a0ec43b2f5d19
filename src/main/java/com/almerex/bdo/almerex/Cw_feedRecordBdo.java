/*
 * Reads feed records spread over ten tables, cw_feedRecord_0 to cw_feedRecord_9, chosen by topicId
 * % 10. Methods either append the table digit and inline integer conditions to sql, or pair ssql,
 * whose table suffix is a {p index} placeholder, with a where clause and parameter map. Query
 * methods write the shared selString, and most also whereString, before calling the base query or
 * getList. Top-level posts have parentId 0 and replies a nonzero parentId, and most methods
 * require hide=0.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bdo.BdoPara;
import com.almerex.bean.BaseBean;
import com.almerex.bean.almerex.Cw_feedRecordBean;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Cw_feedRecordBdo extends BaseBdo {
	private String sql = "select "
			+ "    a.id,"
			+ "    a.topicId,"
			+ "    a.relaId,"
			+ "    a.replyId,"
			+ "    a.feedType,"
			+ "    a.parentId,"
			+ "    a.createTime,"
			+ "    a.userId,"
			+ "    a.userName,"
			+ "    a.userHeadUrl,"
			+ "    a.targetUrl,"
			+ "	   a.title,"
			+ "    a.content,"
			+ "	   a.imgPath,"
			+ "	   a.imgUrl,"
			+ "	   a.imgUrl1,"
			+ "	   a.imgUrl2,"
			+ "	   a.hide,"
			+ "	   a.albumId,"
			+ "	   a.albumName,"
			+ "	   a.imgIds "
			+ "from  cw_feedRecord_";// 此处为拼接topicId尾号
	/**
	 * Same columns as sql, but with a complete from clause under alias a and the table suffix left
	 * as the {p index} placeholder.
	 */
	private String ssql = "select "
			+ "    a.id,"
			+ "    a.topicId,"
			+ "    a.relaId,"
			+ "    a.replyId,"
			+ "    a.feedType,"
			+ "    a.parentId,"
			+ "    a.createTime,"
			+ "    a.userId,"
			+ "    a.userName,"
			+ "    a.userHeadUrl,"
			+ "    a.targetUrl,"
			+ "	   a.title,"
			+ "    a.content,"
			+ "	   a.imgPath,"
			+ "	   a.imgUrl,"
			+ "	   a.imgUrl1,"
			+ "	   a.imgUrl2,"
			+ "	   a.hide,"
			+ "	   a.albumId,"
			+ "	   a.albumName,"
			+ "	   a.imgIds "
			+ "from  cw_feedRecord_{p index} a ";

	private String sWhereCheck = "where a.id={p id}";

	public String getSql() {
		return sql;
	}

	/**
	 * Visible replies under one parent, newest first; topicId is passed in the parameters
	 * alongside parentId.
	 */
	public <T extends BaseBean> List<T> queryByParentId(int pid, int topicId) throws Exception {
		selString = ssql;
		whereString = "where a.parentId={p parentId} and a.hide=0 order by createTime desc";
		BdoPara p = new BdoPara();
		p.put("topicId", topicId);
		p.put("parentId", pid);
		return super.getList(p, null);
	}

	/**
	 * The whole pidList is bound to the one placeholder inside in (...).
	 */
	public <T extends BaseBean> List<T> queryByParentId(ArrayList<Integer> pidList, int topicId) throws Exception {
		selString = ssql;
		whereString = "where a.parentId in ({p parentId}) and a.hide=0 order by createTime desc";
		BdoPara p = new BdoPara();
		p.put("topicId", topicId);
		p.put("parentId", pidList);
		return super.getList(p, null);
	}

	public static Cw_feedRecordBdo getInstance() {
		Cw_feedRecordBdo bdo = new Cw_feedRecordBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	/**
	 * Visible replies for one topic whose relaId is in the given set; the map must hold topicId
	 * and relaId.
	 */
	public List<Object> queryReplyList(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = ssql;
		whereString = " where hide=0 and topicId={p topicId} and parentId <>0 and relaId in ({p relaId})";
		return super.query(parms, sOrder);
	}

	/**
	 * One page of visible top-level posts of any nonzero feedType, newest first, with paging
	 * written into the SQL: topicId 1234, startNum 20 and numbers 10 read cw_feedRecord_4 with
	 * limit 10 offset 20.
	 */
	public List<Object> query(int topicId, int startNum, int numbers) throws Exception {
		selString = sql + topicId % 10 + " a where a.topicId = " + topicId
				+ " and a.hide = 0 and a.feedType <> 0 and a.parentId=0"
				+ " order by a.createTime desc limit " + numbers
				+ " offset " + startNum;
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();
		return super.query(parms, sOrder);
	}

	/**
	 * A reply is kept when fewer than three visible replies with the same topic and relaId have a
	 * larger id: for ids 5, 8, 9 and 12, id 5 has three larger ids and is dropped. The kept rows
	 * are then ordered by createTime, not id.
	 */
	public List<Object> queryReplyInit(int topicId) throws Exception {
		// 每个relaId只取id最大的三条回复
		selString = sql + topicId % 10 + " a where a.topicId = " + topicId
				+ " and a.hide=0 and a.parentId <>0 and " 
				+ "(select count(*) from cw_feedRecord_" + topicId % 10 
				+ " b where b.topicId = " + topicId 
				+ " and b.hide=0 and b.parentId <>0 and b.relaId = a.relaId and b.id > a.id) <3 "
		 		+ "order by a.createTime desc";
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();
		return super.query(parms, sOrder);
	}

	/**
	 * The count column is aliased userId, so each row carries its relaId's visible reply count
	 * under userId. Both query arguments are null because the whole statement is in selString.
	 */
	public List<Object> queryReplyCount(int topicId) throws Exception {
		selString = "select Count(*) userId,relaId from cw_feedRecord_"
				+ topicId % 10 + " a where a.topicId = " + topicId
				+ " and a.hide=0 and a.parentId <>0 group by relaId";
		return super.query(null, null);
	}

	/**
	 * At most the three newest visible replies for one relaId; whereString is cleared so the
	 * inline conditions are the only filter.
	 */
	public List<Object> queryReply(int topicId, int relaId) throws Exception {
		selString = sql + topicId % 10 + " a where a.topicId = " + topicId
				+ " and a.relaId = " + relaId
				+ " and a.hide=0 and a.parentId <>0 order by a.createTime desc limit 3";
		whereString = null;
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();

		return super.query(parms, sOrder);
	}

	/**
	 * Like queryReply without the three-row cap; whereString is left as it is.
	 */
	public List<Object> queryReplyAll(int topicId, int relaId) throws Exception {
		selString = sql + topicId % 10 + " a where a.topicId = " + topicId
				+ " and a.relaId = " + relaId
				+ " and a.hide=0 and a.parentId <>0 order by a.createTime desc";
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();

		return super.query(parms, sOrder);
	}

	/**
	 * Every record with the relaId, hidden ones and replies included, newest first.
	 */
	public List<Object> queryByRelaId(HashMap<String, Object> parms)
			throws Exception {
		selString = ssql;
		whereString = "where a.relaId={p relaId} order by createTime desc ";
		return super.query(parms, null);
	}

	/**
	 * Top-level records for a relaId, with no hide filter and no ordering.
	 */
	public List<Object> queryPByRelaId(HashMap<String, Object> parms)
			throws Exception {
		selString = ssql;
		whereString = "where a.relaId={p relaId} and parentId=0 ";
		return super.query(parms, null);
	}
	
	/**
	 * Visible top-level records of one feedType under a relaId, newest first.
	 */
	public List<Cw_feedRecordBean> queryByRidFtype(int relaId,int feedType,int topicId) throws Exception {
		selString = ssql;
		whereString = "where a.relaId={p relaId} and feedType={p feedType} and parentId=0 and hide=0 order by createTime desc";
		BdoPara parms = new BdoPara();
		parms.put("relaId", relaId);
		parms.put("feedType", feedType);
		parms.put("topicId", topicId);
		List<Cw_feedRecordBean> list = super
				.getList(parms,null);
		return list;
	}

	/**
	 * Only hidden top-level records for the relaId and topicId.
	 */
	public List<Object> queryOnly(Map<String, Object> parms) throws Exception {
		selString = ssql;
		whereString = "where a.relaId={p relaId} and a.parentId=0 and a.topicId = {p topicId} and hide=1";
		return super.query(parms, null);
	}

	/**
	 * The topic id only picks the table and is not filtered on: topicId 57 with id 3 reads row 3
	 * of cw_feedRecord_7.
	 */
	public List<Object> queryId(int topicId, int id) throws Exception {
		selString = sql + topicId % 10 + " a where a.id = " + id;
		whereString = null;
		return super.query(null, null);
	}

	/**
	 * Updates are matched on a.id, so parms must carry the id of the row to change.
	 */
	@Override
	public int update(BaseBean data, Map<String, Object> parms)
			throws SQLException {
		this.whereString = "where a.id={p id}";
		return super.update(data, parms);
	}

	/**
	 * Returns the record only when exactly one row matches; zero or several rows, or a failed
	 * query, give null.
	 */
	public Cw_feedRecordBean getSingleFeed(int fid, int topicId) {
		HashMap<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", fid);
		parms.put("topicId", topicId);
		this.whereString = sWhereCheck;
		this.selString = ssql;
		List<Object> result;
		try {
			result = super.query(parms, null);
			if (result.size() != 1) {
				return null;
			}
			return (Cw_feedRecordBean) result.get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	/**
	 * Same paging as query(topicId, startNum, numbers), limited to feedType 3.
	 */
	public List<Object> queryNews(int topicId, int startNum, int numbers) throws Exception {
		selString = sql + topicId % 10 + " a where a.topicId = " + topicId
				+ " and a.hide = 0 and a.feedType = 3 and a.parentId=0"
				+ " order by a.createTime desc limit " + numbers
				+ " offset " + startNum;
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();
		return super.query(parms, sOrder);
	}
	/**
	 * Same paging, limited to feedType 5.
	 */
	public List<Object> queryShare(int topicId, int startNum, int numbers) throws Exception {
		selString = sql + topicId % 10 + " a where a.topicId = " + topicId
				+ " and a.hide = 0 and a.feedType = 5 and a.parentId=0"
				+ " order by a.createTime desc limit " + numbers
				+ " offset " + startNum;
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();
		return super.query(parms, sOrder);
	}
	
	/**
	 * Runs one statement over all ten tables: type 5 and type 1 records with replyId 0, plus type
	 * 3 records whose replyId equals relaId. It keeps rows created after startTime and up to and
	 * including endTime.
	 */
	public List<Object> queryFeedRecord4Statistics(String startTime,String endTime) throws Exception{
		StringBuffer unitSql = new StringBuffer();
		unitSql.append(" select "+" a.topicId,"+" a.feedType,"+" a.targetUrl,"+" a.title,"+" a.userId," +" a.createTime,"+" a.id "+" from ( ");
		for (int i = 0; i < 10; i++) {
			unitSql.append(" select * from cw_feedRecord_" + i + " ");
			unitSql.append(" where ((feedtype = 5 and replyid = 0) "+
					"  or (feedtype = 1 and replyid = 0) "+
					"  or (feedtype = 3 and replyid = relaid)) "+
					"  and createTime > {p startTime} " + " and createTime <= {p endTime} ");
			// union is placed only between subqueries, so ten tables get nine; plain union also
			// drops duplicate rows across tables.
			if (i < 9) {
				unitSql.append(" union ");
			}
		}  
		unitSql.append(" ) a ");
		selString = unitSql.toString();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("startTime", startTime);
		parms.put("endTime", endTime);
		return super.query(parms, null);
	}
	
	
	/**
	 * All visible top-level posts of any nonzero feedType for the topic, newest first, with no
	 * paging.
	 */
	public List<Object> query(int topicId) throws Exception {
		selString = sql + topicId % 10 + " a where a.topicId = " + topicId
				+ " and a.hide = 0 and a.feedType <> 0 and a.parentId=0"
				+ " order by a.createTime desc";
		String[] sOrder = null;
		Map<String, Object> parms = new HashMap<String, Object>();
		return super.query(parms, sOrder);
	}

}
