/*
 * Reads rewardCardList rows, split into two sets by gotTime: rows before the fixed timestamp in
 * wString1, and rows equal to that timestamp or null. getReward picks the lowest-id row of the
 * second set. getLastTime picks the highest-id row of the first set, and rewardHistory picks a row
 * of the first set for one user. Query failures are printed and swallowed, so the bean methods
 * return null and rewardCountToday returns 0.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.RewardCardListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RewardCardListBdo extends BaseBdo {
	/**
	 * gotTime comes back formatted as month-day hour:minute, so the bean carries no year or
	 * seconds; the where clauses compare the stored column.
	 */
	private String sql = "" +
			"select " +
			"	a.id," +//0
			"	a.cardNo," +//1
			"	a.password," +//2
			"	a.userId," +//3
			"	a.rrId," +//4
			"	a.userName," +//5
			"	DATE_FORMAT(a.gotTime, '%m-%d %H:%i') gotTime " +//6
			"from " +
			"	rewardCardList a ";
	private String wString1 = "where a.gotTime < '2099-12-31 00:00:00'";
	private String wString2 = "where a.gotTime = '2099-12-31 00:00:00' or a.gotTime is null";
	private String wString3 = "where a.gotTime < '2099-12-31 00:00:00' and a.userId = {p userId}";
	private String wString5 = "where a.gotTime >= '{p date} 00:00:00' and a.gotTime <= '{p date} 23:59:59'";
	
	public String getSql() {
		
		return sql;
	}

	public RewardCardListBdo() {
		
	}
	
	public static RewardCardListBdo getInstance() {
		RewardCardListBdo bdo = new RewardCardListBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		
		// Only selString is set, so whereString stays as any earlier call on this instance left
		// it.
		selString = sql;
		
        return super.query(parms , sOrder);
	}
	
	public RewardCardListBean getLastTime() {
		RewardCardListBean result = null;
		
		selString = sql;
		whereString = wString1;
		
		List<Object> list = null;
		// Descending id puts the highest-id matching row first, and only that row is returned.
		String[] odr = {"id desc"};
		
		try{
			list = super.query(null , odr);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(null != list && list.size() != 0){
			result = (RewardCardListBean)list.get(0);
		}
		
		return result;
	}
	
	public RewardCardListBean getReward() {
		RewardCardListBean result = null;
		
		selString = sql;
		whereString = wString2;
		
		List<Object> list = null;
		// Ascending id, so the lowest-id row whose gotTime is at the fixed timestamp or null is
		// returned.
		String[] odr = {"id"};
		
		try{
			list = super.query(null , odr);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(null != list && list.size() != 0){
			result = (RewardCardListBean)list.get(0);
		}
		
		return result;
	}
	
	public RewardCardListBean rewardHistory(int userId) {
		RewardCardListBean result = null;
		
		selString = sql;
		whereString = wString3;
		
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("userId", userId);
		
		List<Object> list = null;
		
		try{
			// No order is given, so which matching row comes first is up to the database.
			list = super.query(parms , null);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(null != list && list.size() != 0){
			result = (RewardCardListBean)list.get(0);
		}
		
		return result;
	}
	
	public List<Object> getRewardList(){
		
		selString = sql;
		whereString = "where a.userId > 0";
		
		List<Object> list = null;
		
		try{
			// Returns null, not an empty list, when the query throws.
			list = super.query(null, new String[]{"a.gotTime desc"});
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return list;
	}
	
	public int rewardCountToday(){
		selString = sql;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		String dt = sdf.format(new Date());
		// The day comes from the JVM default time zone; for that yyyy-MM-dd value the range runs
		// from 00:00:00 to 23:59:59 inclusive.
		whereString = "where a.gotTime >= '" + dt + " 00:00:00' and a.gotTime <= '" + dt + " 23:59:59'";
		
		List<Object> list = null;
		
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("date", sdf.format(new Date()));
		
		try{
			list = super.query(parms, null);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		if(null == list){
			return 0;
		}
		
		// The count is the number of rows fetched, or 0 when the query failed.
		return list.size();
	}
	
	
}
