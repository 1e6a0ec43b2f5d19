/*
 * Picks the partitioned table name from a base table and a partition key.
 */
package com.lannonex.zixun.core.db;

import java.util.List;

/**
 * 分表规则: 基表名 + "_" + 分表键 % 10.
 */
public class DBPartitionManager {

	public static final int PARTITION_NUM = 10;

	private static DBPartitionManager instance = null;

	public static synchronized DBPartitionManager getInstance() {
		if (instance == null) {
			instance = new DBPartitionManager();
		}
		return instance;
	}

	public String getFarmTableName(String table, List farmKeyList) {
		// Uses the string form of the first key only. Example: 123 gives table_3, and -17 gives
		// -17 % 10 = -7, so abs makes it table_7. An empty list or a non-numeric key throws.
		long key = Long.parseLong(String.valueOf(farmKeyList.get(0)).trim());
		return table + "_" + Math.abs(key % PARTITION_NUM);
	}
}
