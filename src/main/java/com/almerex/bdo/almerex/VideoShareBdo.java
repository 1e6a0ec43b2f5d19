/*
 * Serves lists, single rows, hot lists and counts of videoShare rows, filtering most queries to
 * status 0. Every method writes the inherited selString and whereString fields on the instance and
 * then delegates to BaseBdo. Because those fields are shared, the last method called decides the
 * SQL, and a call that sets only one of them reuses the other from the previous call. Named
 * placeholders such as {p topicId} are matched by key to the entries the methods or their callers
 * put in the parameter map.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bdo.BdoPara;
import com.almerex.bean.almerex.VideoShareBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoShareBdo extends BaseBdo {
	
	private String sql = "select " +
			"    a.id, " +
			"    a.topicId, " +
			"    a.url, " +
			"    a.title, " +
			"    a.description, " +
			"    a.cover, " +
			"    a.vdoSrc, " +
			"    a.vdoType, " +
			"    a.userId, " +
			"    a.shareNum, " +
			"    a.visitNum, " +
			"    a.status, " +
			"    a.createTime " +
			"from " +
			"    videoShare a ";
	
	/**
	 * This is the same column list as sql plus a distinct-title count, and it is paired with
	 * sWhere7, which groups by title.
	 */
	private String disSql = "select " +
			"    a.id, " +
			"    a.topicId, " +
			"    a.url, " +
			"    a.title, " +
			"    a.description, " +
			"    a.cover, " +
			"    a.vdoSrc, " +
			"    a.vdoType, " +
			"    a.userId, " +
			"    a.shareNum, " +
			"    a.visitNum, " +
			"    a.status, " +
			"    a.createTime, " +
			"    COUNT(DISTINCT a.title) " +
			"from " +
			"    videoShare a ";
	
	private String sWhere1 = "where a.id={p id} and status=0";
	/**
	 * The paging pair follows MySQL LIMIT offset, count, so lb=20 and le=10 return the 21st to
	 * 30th matching rows.
	 */
	private String sWhere2 = "where a.userId={p userId} and status=0 limit {p lb}, {p le}";
	private String sWhere4 = "where a.status=0";
	private String sWhere5 = "where a.topicId={p topicId} and status=0 limit {p lb}, {p le}";
	/**
	 * The caller's topicId value is placed inside the IN parentheses, and grouping by title keeps
	 * one row per title.
	 */
	private String sWhere5_1 = "where a.topicId in ({p topicId}) and status=0 GROUP BY a.title limit {p lb}, {p le}";
	private String sWhere5_2 = "where  status=0 limit {p lb}, {p le}";
	private String sWhere6 = "where a.topicId={p topicId} and status=0";
	private String sWhere7 = "where a.status=0 GROUP BY a.title limit {p lb}, {p le}";
	/**
	 * This clause excludes the row whose id is given, so it needs the topicId, id, lb and le keys.
	 */
	private String sWhere8 = "where a.topicId={p topicId} and a.id != {p id} and status=0 limit {p lb}, {p le}";
	
	public String getSql(){
		return sql;
	}
	
	public static VideoShareBdo getInstance() {
		VideoShareBdo bdo = new VideoShareBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	//TODO 获取所有实例
	@SuppressWarnings("unchecked")
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOdr) throws Exception {
		
        // Only the select text is replaced here, so whereString keeps whatever an earlier call on
        // this instance set.
        selString = sql;
        
		return super.query(parms, sOdr);
    }
	
	//TODO 获取所有实例Limit
	@SuppressWarnings("unchecked")
	public List<Object> queryLimit(Map<String, Object> parms, String[] sOdr) throws Exception {
		
        selString = disSql;
        whereString = sWhere7;
        
		return super.query(parms, sOdr);
    }
	
	/**
	 * TODO 列表: 获取单条信息
	 * */
	public VideoShareBean getSingleVShare(int vid){
		selString = sql;
		whereString = sWhere1;
		// A fresh map is built, so the caller supplies only the id.
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", vid);
		List<Object> list = null;
		try {
			list = super.query(parms, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This size check runs on the result of the query above, which stays null when the query
		// throws, because the exception is only printed.
		if(list.size()>0){
			//entity的 实例应该在basedbo里动态生成,因为子类未必知道该去哪个Bean
			return (VideoShareBean)(list.get(0));
		}
		return null;
	}
	
	/**
	 * TODO 列表: 获取个人分享记录
	 * */
	public List<Object> getShareListByUser(Map<String, Object> parms){
		selString = sql;
		whereString = sWhere2;
		// The order term is passed to the base query separately from the filter clause.
		String[] odr = {"id desc"};
		List<Object> list = null;
		try {
			list = super.query(parms, odr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * TODO 列表: 获取话题分享记录
	 * */
	public List<Object> getShareListByTopicId(Map<String, Object> parms){
		selString = sql;
		whereString = sWhere5;
		String[] odr = {"id desc"};
		List<Object> list = null;
		try {
			list = super.query(parms, odr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	public List<Object> getShareListByTopicId2(Map<String, Object> parms, int topicId, int notIn){
		selString = sql;
		whereString = sWhere8;
		String[] odr = {"id desc"};
		List<Object> list = null;
		try {
			// These puts write into the caller's map, and the caller must already have put lb and
			// le there.
			parms.put("topicId", topicId);
			parms.put("id", notIn);
			list = super.query(parms, odr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * TODO 根据话题id取视频列表
	 * @param parms
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<Object> getVdoLstByTidOrdByCreaTime(Map<String, Object> parms){
		selString = sql;
		// This uses the same filter as getShareListByTopicId but orders by createTime instead of
		// id.
		whereString = sWhere5;
		String[] odr = {"createTime desc"};
		List<Object> list = null;
		try {
			list = super.query(parms, odr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	@SuppressWarnings("unchecked")
	public List<Object> getVdoLstByTidOrdByCreaTimeTop(Map<String, Object> parms){
		selString = sql;
		// Only status and the paging keys are used, so a topicId entry in the map has no effect.
		whereString = sWhere5_2;
		String[] odr = {"createTime desc"};
		List<Object> list = null;
		try {
			list = super.query(parms, odr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * TODO 获取话题列表的视频列表
	 * @param parms
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public List<Object> getVdoLstByTidListOrdByCreaTime(Map<String, Object> parms){
		selString = sql;
		whereString = sWhere5_1;
		String[] odr = {"createTime desc"};
		List<Object> list = null;
		try {
			list = super.query(parms, odr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * TODO 相关推荐列表: 获取话题分享记录,并除去本条
	 */
	public List<Object> getRelatedShareListByTopicId(Map<String, Object> parms){
		selString = sql;
		whereString = sWhere8;
		String[] odr = {"createTime desc"};
		List<Object> list = null;
		try {
			list = super.query(parms, odr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
	
	/**
	 * TODO 热点数据列表
	 * @param topicId 为0时 取全部. 
	 * @return
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public List<VideoShareBean> getHotList(int topicId) throws Exception{
		selString = sql;
		// Ordering and a fixed limit of 7 sit inside the filter text itself, so no separate order
		// array is passed.
		if(topicId>0){
			whereString = "where a.topicId={p topicId} and a.status=0 order by a.visitNum desc, id desc limit 7";
		}else{
			whereString = "where a.status=0 order by a.visitNum desc, id desc limit 7";
		}
		BdoPara p = new BdoPara();
		// This key is put even when topicId is 0, where the chosen clause has no placeholder to
		// use it.
		p.put("topicId", topicId);
		return super.getList(p, null);
	}
	
	@SuppressWarnings("unchecked")
	public List<VideoShareBean> getHotListViaId(int id) throws Exception{
		selString = sql;
		// Up to 5 rows are returned, excluding the given id.
		whereString = "where a.status=0 and a.id!={p id} order by a.visitNum desc, id desc limit 5";
		BdoPara p = new BdoPara();
		p.put("id", id);
		return super.getList(p, null);
	}
	
	public int count(int topicId){
		// Only the filter is set here, so the count uses the topicId placeholder from sWhere6, and
		// any failure returns 0.
		whereString = sWhere6;
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("topicId", topicId);
		try {
			return super.count(p);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	public int count(){
		// With no parameters passed, this counts all rows with status 0, and any failure returns
		// 0.
		whereString = sWhere4;
		try {
			return super.count(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

}
