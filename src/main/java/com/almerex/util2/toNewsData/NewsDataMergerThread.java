/*
 * Runs DBtools.merger from the same package once, on its own thread, for the URL list and database
 * name set at construction.
 */
package com.almerex.util2.toNewsData;

import java.util.List;

/**
 * 合并一组 newsUrl 的抓取数据到 newsData_final
 */
public class NewsDataMergerThread extends Thread {

	private List<String> urls;
	private String dbName;

	public NewsDataMergerThread(List<String> urls, String dbName) {
		this.urls = urls;
		this.dbName = dbName;
	}

	public void run() {
		DBtools.merger(urls, dbName);
	}
}
