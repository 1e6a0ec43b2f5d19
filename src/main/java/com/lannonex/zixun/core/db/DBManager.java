/*
 * A singleton that builds one DBCP BasicDataSource for each pool name in the "pools" list of
 * dbpool.properties. Each pool reads url, user and password from keys prefixed with its name, and
 * all pools share one driver, which defaults to the MySQL driver. Every borrowed connection is
 * checked with "select 1". The LinkedHashMap keeps the configured order, which getPoolNames
 * exposes and DBMapManager uses for precedence.
 */
package com.lannonex.zixun.core.db;

import com.lannonex.zixun.core.ConfigGlobals;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

/**
 * 连接池: 池名、URL、用户、密码都在 dbpool.properties 里.
 * 取不到连接时返回 null.
 */
public class DBManager {
	static Logger log = Logger.getLogger(DBManager.class);

	public static final String CONFIG_FILE = "dbpool.properties";

	private static DBManager instance = null;

	private Map<String, BasicDataSource> pools = new LinkedHashMap<String, BasicDataSource>();

	private DBManager() {
		Properties p = ConfigGlobals.load(CONFIG_FILE);
		String driver = p.getProperty("driver", "com.mysql.jdbc.Driver");
		// Example: "main, log," gives pools "main" and "log". Blank entries are skipped, and a
		// missing key gives no pools.
		for (String name : p.getProperty("pools", "").split(",")) {
			name = name.trim();
			if (name.length() == 0) {
				continue;
			}
			BasicDataSource ds = new BasicDataSource();
			ds.setDriverClassName(driver);
			ds.setUrl(p.getProperty(name + ".url"));
			ds.setUsername(p.getProperty(name + ".user"));
			ds.setPassword(p.getProperty(name + ".password"));
			ds.setValidationQuery("select 1");
			ds.setTestOnBorrow(true);
			// 忘了提交的写连接按时收回, 免得一个漏掉的 commit 占满连接池
			ds.setRemoveAbandoned(true);
			// The timeout is in seconds.
			ds.setRemoveAbandonedTimeout(60);
			pools.put(name, ds);
		}
		log.info("db pools: " + pools.keySet());
	}

	public static synchronized DBManager getInstance() {
		if (instance == null) {
			instance = new DBManager();
		}
		return instance;
	}

	/**
	 * A null or unknown pool name, or a pool that refuses the connection, gives null after
	 * logging, so callers must check for null and close what they get.
	 */
	public Connection getConnection(String pool) {
		BasicDataSource ds = pool == null ? null : pools.get(pool);
		if (ds == null) {
			log.error("no db pool: " + pool);
			return null;
		}
		try {
			return ds.getConnection();
		} catch (SQLException e) {
			log.error("db pool " + pool + " refused", e);
			return null;
		}
	}

	/** 池名, 按配置的顺序 */
	public List<String> getPoolNames() {
		// Returns a copy, so callers cannot change the registered pools.
		return new ArrayList<String>(pools.keySet());
	}
}
