/*
 * Runs statements against partitioned tables. Each method asks DBPartitionManager for the
 * partition table name built from the base table and the key list. It then rewrites the SQL to use
 * that name and hands the SQL to InfarDBBase, passing the partition name as the table used to look
 * up the connection pool. Return values and error results are therefore those of InfarDBBase.
 */
package com.lannonex.zixun.core.db;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 分表的表: SQL 里写基表名 (如 cw_user_follow), 按 farmKeyList 换成分表 (cw_user_follow_N) 再执行.
 */
public class FarmDBBase {

	public static int create(String sql, List params, String table, List farmKeyList) {
		String farm = DBPartitionManager.getInstance().getFarmTableName(table, farmKeyList);
		// Passing true makes update return the generated key.
		return InfarDBBase.update(toFarmSql(sql, table, farm), params, farm, true);
	}

	public static int operate(String sql, List params, String table, List farmKeyList) {
		String farm = DBPartitionManager.getInstance().getFarmTableName(table, farmKeyList);
		return InfarDBBase.update(toFarmSql(sql, table, farm), params, farm, false);
	}

	public static List query(String sql, List params, List farmKeyList, IPeer peer) {
		String farm = DBPartitionManager.getInstance().getFarmTableName(peer.getTableName(), farmKeyList);
		return InfarDBBase.query(toFarmSql(sql, peer.getTableName(), farm), params, peer, farm);
	}

	public static Object queryUniqueObject(String sql, List params, List farmKeyList, IPeer peer) {
		// query returns null on failure; first turns both null and an empty list into null.
		return InfarDBBase.first(query(sql, params, farmKeyList, peer));
	}

	public static int count(String sql, List params, List farmKeyList, IPeer peer) {
		String farm = DBPartitionManager.getInstance().getFarmTableName(peer.getTableName(), farmKeyList);
		return InfarDBBase.count(toFarmSql(sql, peer.getTableName(), farm), params, farm);
	}

	private static String toFarmSql(String sql, String table, String farm) {
		// The \b word boundaries replace only the whole name. With table cw_user_follow and farm
		// cw_user_follow_3, "cw_user_follow_log" stays unchanged because _ is a word character.
		// quote and quoteReplacement keep regex and $ characters literal.
		return sql.replaceAll("\\b" + Pattern.quote(table) + "\\b", Matcher.quoteReplacement(farm));
	}
}
