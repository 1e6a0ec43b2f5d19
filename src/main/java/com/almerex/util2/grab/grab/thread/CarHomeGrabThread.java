/*
 * Holds a batch of years rows and a table-name base and runs a new DataUtil over them: run does
 * this on its own thread after start, while doSinge does the same work in the caller's thread.
 */
package com.almerex.util2.grab.grab.thread;

import com.almerex.util2.grab.grab.util.DataUtil;

import java.util.List;

public class CarHomeGrabThread extends Thread{

	private List years;
	private String dbName;
	public CarHomeGrabThread(List year,String dbname){
		this.years = year;
		this.dbName = dbname;
	}
	
	public void run() {
		DataUtil dau = new DataUtil();
		dau.initCarHomeTbName(dbName);
		dau.getUrl(years);
	}
	
	public void doSinge(){
		DataUtil dau = new DataUtil();
		dau.initCarHomeTbName(dbName);
		dau.getUrl(years);
	}
	
	
}
