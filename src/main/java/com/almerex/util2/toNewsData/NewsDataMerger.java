/*
 * Loads merge URLs for a fixed database name and starts concurrent NewsDataMergerThread workers,
 * each given one slice of the list.
 */
package com.almerex.util2.toNewsData;

import java.util.List;

public class NewsDataMerger {
	public static void main (String[] args) {
		int threadSize = 100;
		String dbName = "newsData_1";
		List<String> urls = DBtools.getMergedUrl(dbName);
		System.out.println(urls.size());
		if (null != urls && urls.size() > 0) {
			// With 250 URLs, each of the 100 threads gets 2 URLs (indexes 0–199) and one more
			// thread takes the last 50; with under 100 URLs, only that extra thread runs.
			int perSize = urls.size() / threadSize;
			int extralSize = urls.size() % threadSize;
			
			if (perSize > 0) {
				for (int i = 0; i < threadSize; i++) {
					// subList returns views over the same list, so all threads read one shared
					// list.
					List currentUrls = urls.subList(i * perSize, (i + 1) * perSize);
					NewsDataMergerThread nt = new NewsDataMergerThread(currentUrls, dbName);
					nt.start();
				}
			}
			
			if (extralSize > 0) {
				List extraUrls = urls.subList(urls.size() - extralSize, urls.size());
				NewsDataMergerThread nt = new NewsDataMergerThread(extraUrls, dbName);
				nt.start();
			}
		}
	}
}
