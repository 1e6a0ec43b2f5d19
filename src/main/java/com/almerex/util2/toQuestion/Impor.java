/*
 * Points DBTools and DBtools2 at database hosts and credentials read from settings (with built-in
 * defaults), then runs ImprThread over a table's id range. doSingleImport works through the whole
 * range on the calling thread. doImprt cuts the range into slices, starts one thread per slice and
 * returns without waiting for them. Both paths call initDBInfo before querying ids.
 */
package com.almerex.util2.toQuestion;

import com.almerex.util.SettingsUtil;
import com.almerex.util2.parser.toCwNewsGet.jdbc.DBtools2;
import com.almerex.util2.toQuestion.jdbc.DBTools;
import com.almerex.util2.toQuestion.thread.ImprThread;

public class Impor {

	private static final String testDBip = SettingsUtil.get("batch.db.test", "10.3.19.238:6611");
	private static final String productDBip = SettingsUtil.get("batch.db.product", "10.3.22.79:6610");
	// 访问数据库帐密
	 private static final String userName = SettingsUtil.get("jdbc.user", "db_user");
	 private static final String password = SettingsUtil.get("jdbc.password", "CHANGE_ME");

	/**
	 * 单线程处理minId到maxId之间的数据
	 */
	public static void doSingleImport(String tbName) {
		// 初始化数据库信息
		DBTools.initDBInfo(testDBip, productDBip, userName, password);
		DBtools2.initDBInfo(testDBip, userName, password);

		int minId = DBTools.getMinId(tbName);
		int maxId = DBTools.getMaxId(tbName);
		ImprThread it = new ImprThread(minId, maxId, tbName);
		it.doSingle();
	}

	/**
	 * 多线程入库处理，每次最多处理executeSize条数据
	 */
	public static void doImprt(String tbName) {
		final int threadSize = 1;
		final int executeSize = 20000;

		// 初始化数据库信息
		DBTools.initDBInfo(testDBip, productDBip, userName, password);
		DBtools2.initDBInfo(testDBip, userName, password);

		int minId = DBTools.getMinId(tbName);
		// Unlike doSingleImport, this passes executeSize as a second argument, so the max can
		// differ.
		int maxId = DBTools.getMaxId(tbName, executeSize);
		System.out.println(minId);
		System.out.println(maxId);

		// 按线程数平分id区间，余数由单独的线程处理
		final int perSize = (maxId - minId + 1) / threadSize;
		final int extraSize = (maxId - minId + 1) % threadSize;		
		System.out.println(perSize);
		System.out.println(extraSize);
		if (perSize > 0) {
			for (int i = 0; i < threadSize; i++) {
				ImprThread it = new ImprThread(minId + (i) * perSize,
						minId + (i + 1) * perSize, tbName);
				it.start();
			}
		}
		if (extraSize > 0) {
			ImprThread it = new ImprThread(maxId - extraSize + 1, maxId + 1, tbName);
			it.start();
		}
	}
	
	public static void main(String[] args) {
		doImprt("cw_news_get_cs_final");
	}

}
