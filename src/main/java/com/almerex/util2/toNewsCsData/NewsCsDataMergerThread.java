/*
 * Runs DBtools.mergerCs once, on its own thread, for the URL list and database name set at
 * construction. The list is kept by reference, not copied.
 */
package com.almerex.util2.toNewsCsData;

import com.almerex.util2.toNewsData.DBtools;

import java.util.List;

/**
 * 合并一组 newsUrl 的车市数据到 newsCsData_final
 */
public class NewsCsDataMergerThread extends Thread {

	private List<String> urls;
	private String dbName;

	public NewsCsDataMergerThread(List<String> urls, String dbName) {
		this.urls = urls;
		this.dbName = dbName;
	}

	public void run() {
		DBtools.mergerCs(urls, dbName);
	}
}
