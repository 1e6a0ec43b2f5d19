/*
 * Calls ImportService.addQuestion for one database name and id range, either on a new thread
 * through start() or on the caller's thread through doSingle().
 */
package com.almerex.util2.toQuestion.thread;

import com.almerex.util2.toQuestion.ImportService;

public  class ImprThread extends Thread {
	private int minId;
	private int maxId;
	private String dbName;
	public ImprThread(int minId, int maxId, String dName) {
		this.minId = minId;
		this.maxId = maxId;
		this.dbName = dName;
	}

	public void run() {
		ImportService.addQuestion(dbName, minId, maxId);
	}
	
	public void doSingle() {
		ImportService.addQuestion(dbName, minId, maxId);
	}
}
