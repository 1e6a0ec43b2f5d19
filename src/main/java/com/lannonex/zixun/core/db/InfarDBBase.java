/*
 * Every call opens a pooled connection, finding the pool name for the table through DBMapManager
 * and the connection through DBManager. It then prepares the statement, binds parameters through
 * DBUtil, executes it, and closes the statement and connection in finally. The public methods take
 * the table name from the peer. FarmDBBase calls the package-private update, query and count
 * directly, passing the partition table name instead.
 */
package com.lannonex.zixun.core.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 不分表的表: 按表名找连接池, 执行带 ? 参数的 SQL.
 * 出错时记日志: create/operate 返回 -1, query 返回 null, count 返回 0.
 */
public class InfarDBBase {
	/**
	 * One logger is shared by every call; each failure logs the SQL text with the exception.
	 */
	static Logger log = Logger.getLogger(InfarDBBase.class);

	/** 插入, 返回自增主键 (没有时返回影响行数) */
	public static int create(String sql, List params, String table) {
		return update(sql, params, table, true);
	}

	/** 更新/删除, 返回影响行数 */
	public static int operate(String sql, List params, String table) {
		return update(sql, params, table, false);
	}

	public static List query(String sql, List params, IPeer peer) {
		return query(sql, params, peer, peer.getTableName());
	}

	public static Object queryUniqueObject(String sql, List params, IPeer peer) {
		return first(query(sql, params, peer));
	}

	public static int count(String sql, List params, IPeer peer) {
		return count(sql, params, peer.getTableName());
	}

	/**
	 * Both FarmDBBase and this class use first, so a failed query and an empty result both give
	 * null.
	 */
	static Object first(List list) {
		return list == null || list.isEmpty() ? null : list.get(0);
	}

	private static Connection connect(String table) {
		return DBManager.getInstance().getConnection(DBMapManager.getInstance().getPoolName(table));
	}

	static int update(String sql, List params, String table, boolean create) {
		Connection con = connect(table);
		// A missing connection returns the same value as an SQL failure but writes no log entry.
		if (con == null) {
			return -1;
		}
		PreparedStatement ps = null;
		try {
			// Generated keys are requested only for inserts.
			ps = create ? con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS) : con.prepareStatement(sql);
			DBUtil.setQueryParams(params, ps);
			int ret = ps.executeUpdate();
			if (create) {
				ResultSet rs = ps.getGeneratedKeys();
				// If the key result has no row, ret keeps the affected-row count; for example, one
				// row inserted into a table without an auto-increment key returns 1.
				if (rs.next()) {
					ret = rs.getInt(1);
				}
			}
			return ret;
		} catch (SQLException e) {
			log.error("sql:" + sql, e);
			return -1;
		} finally {
			close(ps, con);
		}
	}

	static List query(String sql, List params, IPeer peer, String table) {
		Connection con = connect(table);
		if (con == null) {
			return null;
		}
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sql);
			DBUtil.setQueryParams(params, ps);
			return DBUtil.toObjects(ps.executeQuery(), peer);
		} catch (Exception e) {
			log.error("sql:" + sql, e);
			return null;
		} finally {
			close(ps, con);
		}
	}

	static int count(String sql, List params, String table) {
		Connection con = connect(table);
		if (con == null) {
			return 0;
		}
		PreparedStatement ps = null;
		try {
			ps = con.prepareStatement(sql);
			DBUtil.setQueryParams(params, ps);
			ResultSet rs = ps.executeQuery();
			// Reads the first column of the first row, as from SELECT COUNT(*); no row gives 0.
			return rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			log.error("sql:" + sql, e);
			return 0;
		} finally {
			close(ps, con);
		}
	}

	/**
	 * Closing the statement also closes any result set it produced; errors during close are
	 * ignored.
	 */
	private static void close(Statement st, Connection con) {
		try {
			if (st != null) st.close();
			con.close();
		} catch (SQLException e) {
		}
	}
}
