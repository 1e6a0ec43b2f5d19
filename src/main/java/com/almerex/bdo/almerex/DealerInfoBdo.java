/*
 * Reads dealerInfo rows from AlmerexDB by province, by topic id or without a filter, and lists the
 * distinct provinces. Each method sets the inherited selString and whereString before calling
 * BaseBdo.query, so those fields carry the last method's query text on the instance.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.DealerInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealerInfoBdo extends BaseBdo{
	private String sql = "select "
		+ "    a.id, "
		+ "    a.dealerName, "
		+ "    a.addr, "
		+ "    a.topicId, "
		+ "    a.bannerUrl, "
		+ "    a.announcement, "
		+ "    a.createTime, "
		+ "    a.createUser, "
		+ "    a.updateTime, "
		+ "    a.updateUser, "
		+ "    a.mainSell1, "
		+ "    a.mainSell2, "
		+ "    a.mainSell3, "
		+ "    a.mainSell4, "
		+ "    a.tel1, "
		+ "    a.province, "
		+ "    a.city, "
		+ "    a.memo "
		+ "from "
		+ "    dealerInfo a ";
	
	public String getSql() {
		return sql;
	}

	public static DealerInfoBdo getInstance() {
		DealerInfoBdo bdo = new DealerInfoBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.selString = sql;
		return super.query(parms, sOrder);
	}
	

	
	/**
	 * Parms must carry "province".
	 */
	public List<Object> queryByProvince(Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = sql;
		whereString = "where a.province = {p province}" ;
		return super.query(parms, sOrder);
	}
	
	/**
	 * Swaps in a select of only the province column and groups by it, giving one row per distinct
	 * province.
	 */
	public List<Object> queryGroup(Map<String, Object> parms, String[] sOrder)
	throws Exception {
		this.selString = "select a.province from dealerInfo a ";
		whereString = " group by a.province";
		return super.query(parms, sOrder);
	}
	
	/**
	 * Returns the first dealer for topicId, or null when there are no rows. Any exception,
	 * including a null result list hitting size(), is printed and also yields null, so callers
	 * cannot tell a failure from a missing dealer.
	 */
	public DealerInfoBean getDealerInfoByTopic(int topicId){
		this.selString = sql;
		whereString = "where a.topicId = {p topicId}" ;
		HashMap<String,Object> parms = new HashMap<String,Object>();
		parms.put("topicId", topicId);
		try{
			List<Object> ret = super.query(parms, null);
			if (ret.size()<=0) return null;
			return (DealerInfoBean)(ret.get(0));
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
	}
}
