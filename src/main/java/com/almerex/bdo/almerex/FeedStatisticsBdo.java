/*
 * Reads and writes feedStatistics rows through the inherited BaseBdo query, insert and update
 * calls. Each query method first stores its select text in selString and, for most, a where clause
 * in whereString, then delegates. These are instance fields, so a method that sets only selString
 * reuses whatever where clause an earlier call on the same instance left. Placeholders written as
 * {p name} are filled from the parms map by key.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.almerex.FeedStatisticsBean;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class FeedStatisticsBdo extends BaseBdo {
	private String sql = " select " +
			"     a.id, " +//0
			"     a.topicid, " +//1
			"     a.date, " +//2
			"     a.feedtype, " +//3
			"     a.url, " +//4
			"     a.title, " +//5
			"     a.userid, " +//6
			"     a.followusercount, " +//7
			"     a.isfinished " +//8
			"  from " +
			"     feedStatistics a ";
	private String maxDateSql = " select " +
			"	max(a.date) date "+//0
			"from feedStatistics a ";
	private String countSql = " SELECT COUNT(*) as count FROM feedStatistics a ";
	private String sWhere = " where a.isfinished = {p isfinished}";
	private String sWhere1 = " where a.isfinished = {p isfinished} and a.date < {p date}";

	
	public String getSql() {
		return sql;
	}
	
	public FeedStatisticsBdo() {
	}
	
	public static FeedStatisticsBdo getInstance() {
		
		FeedStatisticsBdo bdo = new FeedStatisticsBdo();
		bdo.setDsName("AlmerexDB");
		return bdo;
		
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception {
		
		// Only selString is set here, so whereString keeps any value from an earlier call on this
		// instance, for example sWhere1 after queryUnfinishedStatics.
		selString = sql;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryMaxDateFinishedRecord(Map<String, Object> parms) throws Exception {
		
		// Returns a single max(date) column, named date, over the rows whose isfinished equals the
		// isfinished entry in parms.
		selString = maxDateSql;
		whereString = sWhere;
		return super.query(parms, null);
	}
	

	public void save(FeedStatisticsBean bean) throws SQLException {
		super.insert(bean);
	}
	
	public List<Object> queryUnfinishedStatics(Map<String, Object> parms) throws Exception {
		selString = sql;
		// parms needs both isfinished and date, and only rows dated strictly before date match.
		whereString = sWhere1;
		return super.query(parms, null);
	}
	
	public void setFinished(List tempLst) throws SQLException {
		// A null list does nothing; a non-null list is passed whole to update with no parameters.
		if(tempLst != null)
			super.update(tempLst, null);
	}
	
	public List<Object> queryByCms(String whereSql) throws Exception {
		selString = sql;
		// whereSql is used verbatim, so the caller supplies the leading where keyword and any
		// values.
		whereString = whereSql;
		return super.query(null, null);
	}
	
	public List<Object> getCount(String whereSql) throws Exception {
		// The result holds one row whose count column is the number of rows matching whereSql.
		selString = countSql;
		whereString = whereSql;
		return super.query(null, null);
	}
}
