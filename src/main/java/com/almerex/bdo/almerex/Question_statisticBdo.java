/*
 * Reads question_statistic rows in three ways: per-user counts in a date range, status-1 questions
 * under a caller-supplied filter, and the latest status-0 rows. Each method builds its where text
 * by concatenation, stores it with the select text in the inherited fields, and queries without
 * parameters.
 */
package com.almerex.bdo.almerex;

import com.almerex.bdo.BaseBdo;

import java.util.List;

public class Question_statisticBdo extends BaseBdo {
	private String sql = "select a.id, a.cwuser_permission_id, a.superior_id, a.headUrl_s, a.title, a.content, a.create_time, a.topics, a.status, a.release_time, a.nickname from question_statistic a ";
	private String sqlAll = "select COUNT(a.cwuser_permission_id) as count, a.nickname , a.superior_id, a.id  from question_statistic a ";
	
	public String getSql() {
		
		return sql;
	}

	public Question_statisticBdo() {
		
	}
	
	public static Question_statisticBdo getInstance() {
		Question_statisticBdo bdo = new Question_statisticBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("AlmerexDB");
		return bdo;
	}

	public List<Object> selectAll(int superId, String bdate,String edate ) throws Exception {
		
		// Dates are quoted after escapeSql. superId is an int and is matched against either
		// superior_id or cwuser_permission_id. Grouping by cwuser_permission_id gives one count
		// per user, and BETWEEN includes both ends of the range.
		String whereSql = " where a.create_time BETWEEN '"+escapeSql(bdate) +"' and '"+escapeSql(edate)+"' "+
		"and (" +
		"	a.superior_id=" + superId+" or " +
		"	a.cwuser_permission_id="+superId+") "+
		" GROUP BY a.cwuser_permission_id ";
		
		selString = sqlAll;
		whereString = whereSql;
		
        return super.query(null , null);
	}
	
	private static String escapeSql(String s) {
		if (s == null) {
			return null;
		}
		// Backslashes are doubled first, then single quotes, so O'x becomes O''x and a\b becomes
		// a\\b. A null input returns null, which the concatenation in selectAll renders as the
		// text null.
		return s.replace("\\", "\\\\").replace("'", "''");
	}
	
	public List<Object> selectQuestions(String wheres) throws Exception {
		
		// wheres is appended as-is after status=1, so it must be empty or begin with and.
		String whereSql = " where a.status=1 "+wheres;
		
		selString = sql;
		whereString = whereSql;
		
        return super.query(null , null);
	}
	
	/*查询最后的num条问题*/
	public List<Object> queryLast(int num) throws Exception {
		
		selString = sql;
		
		// num is concatenated directly as the limit, applied to status-0 rows ordered by id
		// descending.
		String whereStr = " where a.status=0 order by a.id DESC limit "+ num;
		whereString = whereStr;
		
		return super.query(null, null);
	}
	
}
