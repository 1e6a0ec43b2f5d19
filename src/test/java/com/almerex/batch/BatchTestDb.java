/*
 * Static JDBC helpers for the batch tests. Each call opens its own connection to the autodata
 * catalog, using host and credentials from settings with local defaults, runs its statements or
 * single-value query, and closes the connection in finally. waitFor repeats a query until it
 * yields a value.
 */
package com.almerex.batch;

import com.almerex.util.SettingsUtil;
import com.almerex.util2.common.JdbcUtil;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

/**
 * 批处理测试用: 在本机库上执行语句、取值、等待线程写入
 */
public class BatchTestDb {

	public static Connection conn() {
		return JdbcUtil.getConnection(SettingsUtil.get("batch.db.test", "127.0.0.1:3306"), "autodata",
				SettingsUtil.get("jdbc.user", "almerex"), SettingsUtil.get("jdbc.password", "almerex"));
	}

	public static void exec(String... sqls) throws Exception {
		Connection c = conn();
		try {
			Statement st = c.createStatement();
			for (String sql : sqls) {
				// Statements run in the given order on one statement object. The first failure
				// stops the rest, and the connection is still closed.
				st.executeUpdate(sql);
			}
		} finally {
			c.close();
		}
	}

	/** 第一行第一列, 没有行时为 null */
	public static String one(String sql) throws Exception {
		Connection c = conn();
		try {
			ResultSet rs = c.createStatement().executeQuery(sql);
			return rs.next() ? rs.getString(1) : null;
		} finally {
			c.close();
		}
	}

	/** 等待(最多30秒)到查询有非空值 */
	public static String waitFor(String sql) throws Exception {
		// 300 tries with a 100 ms sleep between them bound the wait at about 30 seconds, after
		// which null is returned.
		for (int i = 0; i < 300; i++) {
			String v = one(sql);
			if (v != null) {
				return v;
			}
			Thread.sleep(100);
		}
		return null;
	}
}
