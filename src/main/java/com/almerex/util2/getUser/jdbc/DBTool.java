/*
 * Opens a fresh connection on every call to the named database, on the host from the batch.db.user
 * setting, with the jdbc.user and jdbc.password settings, and passes the SQL to JdbcUtil.
 */
package com.almerex.util2.getUser.jdbc;

import com.almerex.util.SettingsUtil;
import com.almerex.util2.common.JdbcUtil;

import java.sql.Connection;
import java.util.List;

public class DBTool {
	private static String dbIp = SettingsUtil.get("batch.db.user", "10.3.19.75:6610");
	private static final String userName = SettingsUtil.get("jdbc.user", "db_user");
	private static final String password = SettingsUtil.get("jdbc.password", "db_password");
	
	public static List<Object> query(String sql,Class clazz,String dbName){
		Connection con = JdbcUtil.getConnection(dbIp, dbName, userName, password);
		  return JdbcUtil.query(sql, clazz, con);
	}
	
	/**
	 * Returns the first row mapped to clazz, or null when the query finds none.
	 */
	public static Object getObject(String sql,Class clazz,String dbName){
		List<Object> obs = query(sql,clazz,dbName);
		System.out.println("xxxxxx"+obs.size());
		if(null!=obs&&obs.size()>0){
			return obs.get(0);
		}
		return null;
	}
	
	public static void update(String sql,String dbName){
		Connection con = JdbcUtil.getConnection(dbIp, dbName, userName, password);
		JdbcUtil.executeSql(sql, con);
	}

}
