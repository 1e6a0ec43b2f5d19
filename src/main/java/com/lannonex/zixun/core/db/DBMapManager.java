/*
 * Maps each table name to the connection pool whose database holds it. It is built on the first
 * getInstance by listing every pool's tables from information_schema, in configured pool order.
 * Pools that give no connection or fail the query are skipped. A lookup miss rebuilds the whole
 * map once before giving up. Each rebuild replaces the map through the volatile field, so readers
 * see either the old map or the new one, never a half-built one.
 */
package com.lannonex.zixun.core.db;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

/**
 * 表 -> 连接池: 启动时查每个池所在库的表 (information_schema), 按 dbpool.properties 里池的顺序, 先查到的池为准.
 */
public class DBMapManager {
	static Logger log = Logger.getLogger(DBMapManager.class);

	private static DBMapManager instance = null;

	private volatile Map<String, String> tables;

	private DBMapManager() {
		load();
	}

	public static synchronized DBMapManager getInstance() {
		if (instance == null) {
			instance = new DBMapManager();
		}
		return instance;
	}

	private synchronized void load() {
		// Case-insensitive keys, so "CarModel" and "carmodel" find the same entry.
		Map<String, String> m = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
		DBManager dbm = DBManager.getInstance();
		for (String pool : dbm.getPoolNames()) {
			Connection con = dbm.getConnection(pool);
			if (con == null) {
				continue;
			}
			Statement st = null;
			try {
				st = con.createStatement();
				ResultSet rs = st.executeQuery("select table_name from information_schema.tables where table_schema = database()");
				while (rs.next()) {
					// The first pool that lists a table keeps it, so a table in several databases
					// goes to the earliest configured pool.
					if (!m.containsKey(rs.getString(1))) {
						m.put(rs.getString(1), pool);
					}
				}
			} catch (SQLException e) {
				log.error("tables of pool " + pool, e);
			} finally {
				// Closing the statement also closes its ResultSet under JDBC, and the connection
				// goes back to its pool.
				try {
					if (st != null) st.close();
					con.close();
				} catch (SQLException e) {
				}
			}
		}
		tables = m;
	}

	/** 表所在的池; 没有时重查一次 (表可能是启动后建的) */
	public String getPoolName(String table) {
		// Each miss rebuilds the map across all pools, so a table that never exists costs one full
		// reload on every call.
		String pool = tables.get(table);
		if (pool == null) {
			load();
			pool = tables.get(table);
			if (pool == null) {
				log.error("no db pool holds table " + table);
			}
		}
		return pool;
	}
}
