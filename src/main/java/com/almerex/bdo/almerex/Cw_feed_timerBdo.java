/*
 * Builds read queries over cw_feed_timer on the AlmerexDB data source by setting the inherited
 * selString and whereString fields and then calling BaseBdo.query. Those fields stay set on the
 * instance between calls. As a result, query keeps whatever where clause an earlier getQueList or
 * getAllData call left behind.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Cw_feed_timerBdo extends BaseBdo {

	private String sql = " select "
			+ "     a.id, "
			+ "     a.feedType, "
			+ "     a.arguments, "
			+ "     a.sendTime, "
			+ "     a.finishTime, "
			+ "     a.status, "
			+ "     a.memo, "
			+ "     a.createUser, "
			+ "     a.createTime, "
			+ "     a.updateUser, "
			+ "     a.updateTime, "
			+ "     a.spTitle, "
			+ "     a.spContent, "
			+ "     a.spImage "
			+ " from "
			+ "     cw_feed_timer a ";
	
	/**
	 * Matches timers with status 0 whose send time is still ahead and which have either no finish
	 * time or one that is still ahead.
	 */
	private String wString = " where status=0 and sendTime>SYSDATE() and (finishTime>SYSDATE() or finishTime is null) ";
	
	/**
	 * Unlike wString, this has no sendTime check, so timers already sent but not yet finished are
	 * included.
	 */
	private String wGetAll = " where status=0 and (finishTime is null or finishTime>SYSDATE()) ";

	public String getSql() {
		return sql;
	}

	public static Cw_feed_timerBdo getInstance() {
		Cw_feed_timerBdo bdo = new Cw_feed_timerBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}
	
	public List<Object> getQueList(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}

	@Override
	public List<Object> getAllData(Map<String, Object> parms)
			throws Exception {
		selString = sql;
		whereString = wGetAll;
		// The order is fixed here: newest send time first, and the caller cannot supply another.
		String[] order = { "sendTime desc"};
		return super.query(parms, order);
	}

}
