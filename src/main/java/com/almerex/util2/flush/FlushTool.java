/*
 * Batch job that recomputes main_id and page_index from each row's article URL in one of three
 * grab tables, over an id range. The get*Id methods give a table's min or max id to bound the
 * range, and the Flush* methods run flush over it. Each call opens its own connection to the
 * autodata database through JdbcUtil, with host and credentials read through SettingsUtil.
 */
package com.almerex.util2.flush;

import com.almerex.util.SettingsUtil;
import com.almerex.datagrab.parser.util.ParserUtil;
import com.almerex.util2.common.JdbcUtil;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 刷新抓取表: 按 id 区间由文章 url 重新计算 main_id 和 page_index
 */
public class FlushTool {

	private static final String dbIp = SettingsUtil.get("batch.db.test", "10.3.19.238:6611");
	private static final String userName = SettingsUtil.get("jdbc.user", "db_user");
	private static final String password = SettingsUtil.get("jdbc.password", "CHANGE_ME");

	static Logger log = Logger.getLogger(FlushTool.class);

	public static int getCwNewsFinalGetId(String type) {
		return getId("cw_news_get_final", "newsid", type);
	}

	public static int getNewsDataId(String type) {
		return getId("newsData", "id", type);
	}

	public static int getNewsData1Id(String type) {
		return getId("newsData_1", "id", type);
	}

	public static void FlushCwNewsGetFinal(int minId, int maxId) {
		// cw_news_get_final is keyed on newsid and keeps its URL in Oldurl, unlike the newsData
		// tables.
		flush("cw_news_get_final", "newsid", "Oldurl", minId, maxId);
	}

	public static void FlushNewsData(int minId, int maxId) {
		flush("newsData", "id", "newsUrl", minId, maxId);
	}

	public static void FlushNewsData1(int minId, int maxId) {
		flush("newsData_1", "id", "newsUrl", minId, maxId);
	}

	/**
	 * @param type "min" 或 "max"
	 */
	private static int getId(String table, String idColumn, String type) {
		// Any type other than "min" selects max: newsData with "min" runs select min(id) from
		// newsData.
		String sql = "select " + ("min".equals(type) ? "min" : "max") + "(" + idColumn + ") from " + table;
		List<Integer> ids = JdbcUtil.getIntegerColoumValue(sql, JdbcUtil.getConnection(dbIp, "autodata", userName, password));
		// An empty table returns NULL, which getIntegerColoumValue turns into 0.
		return ids.size() > 0 && ids.get(0) != null ? ids.get(0) : 0;
	}

	/**
	 * id 在 [minId, maxId) 的行: url 形如 .../主id-页码.html 或 .../主id.html(第1页)
	 */
	private static void flush(String table, String idColumn, String urlColumn, int minId, int maxId) {
		Connection conn = JdbcUtil.getConnection(dbIp, "autodata", userName, password);
		ResultSet rs = null;
		PreparedStatement st = null;
		try {
			// The range includes minId and excludes maxId, so consecutive calls over [1, 1000) and
			// [1000, 2000) touch each row once.
			rs = conn.createStatement().executeQuery("select " + idColumn + "," + urlColumn + " from " + table
					+ " where " + idColumn + " >= " + minId + " and " + idColumn + " < " + maxId);
			st = conn.prepareStatement("update " + table + " set main_id = ?, page_index = ? where " + idColumn + " = ?");
			while (rs.next()) {
				try {
					// values[0] goes to main_id and values[1] to page_index; a null result leaves
					// the row unchanged.
					int[] values = ParserUtil.getPageIndexAndMainId(rs.getString(2), "-");
					if (null != values) {
						st.setInt(1, values[0]);
						st.setInt(2, values[1]);
						st.setInt(3, rs.getInt(1));
						st.executeUpdate();
					}
				} catch (NumberFormatException e) {
					// A bad number in one URL is logged and the loop continues; any other
					// exception ends the whole run.
					log.error("flush " + table + " " + rs.getString(2), e);
				}
			}
		} catch (Exception e) {
			log.error("flush " + table, e);
		} finally {
			JdbcUtil.closere(rs);
			JdbcUtil.closest(st);
			JdbcUtil.closeConn(conn);
		}
	}
}
