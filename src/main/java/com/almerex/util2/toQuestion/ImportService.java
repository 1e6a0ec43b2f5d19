/*
 * Batch jobs built on DBTools. mergeData copies each old URL's values into autodata's
 * cw_news_get_final, then updates that URL's record. addQuestion inserts a question under a random
 * user for each main id in a range whose main page exists.
 */
package com.almerex.util2.toQuestion;

import com.almerex.datagrab.RandomUserinfo;
import com.almerex.util2.parser.toCwNewsGet.jdbc.DBtools2;
import com.almerex.util2.toQuestion.jdbc.DBTools;

import java.util.List;
import java.util.Map;

public class ImportService {

	/**
	 * 将旧url对应的数据合并到cw_news_get_final表
	 */
	public static void mergeData() {
		List<String> urls = DBTools.getOldUrls();
		if (null != urls && urls.size() > 0) {
			for (int i = 0; i < urls.size(); i++) {
				Map values = DBTools.getValuesMap(urls.get(i));
				if (null != values) {
					// A URL with no values is neither copied nor updated. An exception here ends
					// the whole pass.
					DBTools.insert("autodata", "cw_news_get_final", values);
					DBTools.updateCwNewsGet(urls.get(i));
				}
			}
		}

	}

	/**
	 * 为minId到maxId之间存在的主页面添加问题，并使用随机用户信息
	 */
	public static void addQuestion(String dbName, int minId, int maxId) {
		List<Integer> mainIds = DBTools.getMainIds(dbName, minId, maxId);
		if (null != mainIds && mainIds.size() > 0) {
			for (int i = 0; i < mainIds.size(); i++) {
				// Errors are caught per id, so one failure does not stop the remaining ids.
				try {
					if (DBTools.mainPageExists(dbName, mainIds.get(i))) {
						System.out.println("mainI********" + mainIds.get(i));
						RandomUserinfo ru = DBtools2.getRandomUser();
						DBTools.insertQuestion(dbName, mainIds.get(i), ru);
					}
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("总catch块");
				}
			}
		}

	}

}
