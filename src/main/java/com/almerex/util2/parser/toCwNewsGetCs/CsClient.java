/*
 * Reads the lowest and highest newsCs ids through DBtools2, then parses that range with
 * CarMarketThread, either on the calling thread with a null type or split across up to 101 threads
 * with type "2". DBtools2.initDBInfo runs before the id lookups so they use this class's
 * connection settings.
 */
package com.almerex.util2.parser.toCwNewsGetCs;

import com.almerex.util.SettingsUtil;
import com.almerex.util2.parser.toCwNewsGet.jdbc.DBtools2;
import com.almerex.util2.parser.toCwNewsGet.thread.CarMarketThread;

public class CsClient {
	
	private static String dbIp = SettingsUtil.get("batch.db.test", "10.3.19.238:6611");
	private static String userName = SettingsUtil.get("jdbc.user", "dbuser");
	private static String password = SettingsUtil.get("jdbc.password", "PASSWORD");
	
	/**
	 * Parses the whole range on the calling thread in one doParse call, with a null type.
	 */
	public static void doSingleParse(){
		DBtools2.initDBInfo(dbIp, userName, password);
		int minId = DBtools2.getNewsCsDataFinalId("min");
		int maxId = DBtools2.getNewsCsDataFinalId("max");
		CarMarketThread cmt = new CarMarketThread(minId, maxId, null);
		cmt.doSingle();
	}
	
	public static void doParse() {
		// split the id range evenly across the threads, the remainder goes to one extra thread
		int threadSize = 100; //启动线程数
		String type = "2";
		DBtools2.initDBInfo(dbIp, userName, password);
		int minId = DBtools2.getNewsCsDataFinalId("min");
		int maxId = DBtools2.getNewsCsDataFinalId("max");
		System.out.println(maxId);
		// Example: ids 1 to 250 give 250 ids, so perSize is 2 and extraSize is 50. If fewer than
		// 100 ids exist, perSize is 0 and only the extra thread runs.
		int perSize = (maxId-minId+1)/threadSize;
		int extraSize = (maxId-minId+1)%threadSize;
		if(perSize>0){
			for(int i=0; i<threadSize; i++){
				// Ranges chain: thread i gets minId+i*perSize to minId+(i+1)*perSize, so each
				// upper bound equals the next lower bound. With ids 1 to 250 that is (1,3), (3,5)
				// and so on up to (199,201).
				Thread t = new CarMarketThread(minId+i*perSize, minId+(i+1)*perSize, type);
				t.start();
			}
		}
		if(extraSize>0){
			// With ids 1 to 250 this is (201,251): the range ends at maxId+1.
			Thread t = new CarMarketThread(maxId-extraSize+1, maxId+1, type);
			t.start();
		}
	}
	
	public static void main(String[] args) {
		doParse();
	}
}
