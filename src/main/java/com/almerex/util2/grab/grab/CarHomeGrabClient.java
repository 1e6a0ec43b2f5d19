/*
 * Loads the years rows through DBtools and hands them to CarHomeGrabThread workers that grab into
 * tables named from newsData_2013. initDBinfo must run before getYearsData because DBtools keeps
 * its host and credentials in static fields that every later call reads. doGrab spreads the rows
 * over 60 threads plus one for any remainder, while doSingleGrab processes them all in the calling
 * thread.
 */
package com.almerex.util2.grab.grab;

import com.almerex.util.SettingsUtil;
import com.almerex.util2.grab.grab.thread.CarHomeGrabThread;
import com.almerex.util2.grab.grab.util.DBtools;

import java.util.List;

public class CarHomeGrabClient {
	private static final String dbIp = SettingsUtil.get("batch.db.test", "10.3.19.238:6611");
	private static final String userName = SettingsUtil.get("jdbc.user", "db_user");
	private static final String password = SettingsUtil.get("jdbc.password", "db_password");
	
	public static void doSingleGrab(){
		String dbName = "newsData_2013";
		DBtools.initDBinfo(dbIp, userName, password);
		List<Object> years = DBtools.getYearsData();
		CarHomeGrabThread nt = new CarHomeGrabThread(years,dbName);
		nt.doSinge();
	}

	public static void doGrab() {
		int threadSize = 60;
		String dbName = "newsData_2013";
		DBtools.initDBinfo(dbIp, userName, password);
		List<Object> years = DBtools.getYearsData();
		System.out.println(years.size());
		if (null != years && years.size() > 0) {
			// E.g. 130 rows give perSize 2 and extralSize 10, so the 60 threads take indexes 0-1
			// through 118-119 and one extra thread takes 120-129. With fewer than 60 rows perSize
			// is 0, so only the extra thread runs and it covers every row.
			int perSize = years.size() / threadSize;
			int extralSize = years.size() % threadSize;
			if (perSize > 0) {
				for (int i = 0; i < threadSize; i++) {

					List currentUrls = years.subList(i * perSize, (i + 1)
							* perSize);
					CarHomeGrabThread nt = new CarHomeGrabThread(currentUrls,dbName);
					nt.start();
				}
			}

			if (extralSize > 0) {

				List extraUrls = years.subList(years.size() - extralSize,
						years.size());
					CarHomeGrabThread nt = new CarHomeGrabThread(extraUrls,dbName);
					nt.start();
			}
		}
	}
	
	public static void main(String[] args){
		doGrab();
	}
}
