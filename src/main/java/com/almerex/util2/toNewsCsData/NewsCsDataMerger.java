/*
 * Fetches the untransferred newsUrl values of newsCsData through DBtools and splits them across
 * NewsCsDataMergerThread instances, which each get their own slice of the list. initDBinfo runs
 * first, so the URL query uses this class's connection settings.
 */
package com.almerex.util2.toNewsCsData;

import com.almerex.util.SettingsUtil;
import com.almerex.util2.toNewsData.DBtools;

import java.util.List;

public class NewsCsDataMerger {

	private static final String dbIp = SettingsUtil.get("batch.db.test", "10.3.19.238:6611");
	private static final String userName = SettingsUtil.get("jdbc.user", "dbuser");
	private static final String password = SettingsUtil.get("jdbc.password", "PASSWORD");

	public static void main(String[] args) {
		int threadSize = 100;
		String dbName = "newsCsData";
		DBtools.initDBinfo(dbIp, userName, password);
		List<String> urls = DBtools.getMergedUrl(dbName);
		System.out.println(urls.size());
		if (null != urls && urls.size() > 0) {
			int perSize = urls.size() / threadSize;
			int extralSize = urls.size() % threadSize;
			if (perSize > 0) {
				for (int i = 0; i < threadSize; i++) {
					// Example: 250 URLs give perSize 2, so thread i gets indexes i*2 up to (i+1)*2
					// exclusive, covering 0 to 199. Each slice is a subList view of the one urls
					// list.
					List<String> currentUrls = urls.subList(i * perSize,
							(i + 1) * perSize);
					NewsCsDataMergerThread nt = new NewsCsDataMergerThread(
							currentUrls, dbName);
					nt.start();
				}
			}
			// With 250 URLs this slice is 200 to 249; with fewer than 100 URLs it is the whole
			// list and is the only thread started.
			if (extralSize > 0) {
				List<String> extraUrls = urls.subList(urls.size() - extralSize,
						urls.size());
				NewsCsDataMergerThread nt = new NewsCsDataMergerThread(
						extraUrls, dbName);
				nt.start();
			}
		}
	}
}
