/*
 * Starts the transfer job. It reads database settings with defaults, initialises DBtools2 and
 * fetches the min and max ids. The range then goes to CarHomeThread work, run either once in the
 * calling thread or split across threads.
 */
package com.almerex.util2.parser.toCwNewsGet;

import com.almerex.util.SettingsUtil;
import com.almerex.util2.parser.toCwNewsGet.jdbc.DBtools2;
import com.almerex.util2.parser.toCwNewsGet.thread.CarHomeThread;

public class Client {
	private static final String dbIp=SettingsUtil.get("batch.db.test", "10.3.19.238:6611");	
	private static final String userName=SettingsUtil.get("jdbc.user", "DB_USER");		
	private static final String password=SettingsUtil.get("jdbc.password", "DB_PASSWORD");
	private static final String type="3";
	public static void doSingleParse(){
		DBtools2.initDBInfo(dbIp, userName, password);
		int minId=DBtools2.getNewsDataFinalId("min");
		int maxId=DBtools2.getNewsDataFinalId("max");
		CarHomeThread ct=new CarHomeThread(minId,maxId,null);
		ct.doSingle();
	}
	public static void doParse(){
		int threadSize=100;//线程数
		DBtools2.initDBInfo(dbIp, userName, password);
		int minId=DBtools2.getNewsDataFinalId("min");
		int maxId=DBtools2.getNewsDataFinalId("max");
		System.out.println(maxId);
		// With min 1 and max 250, perSize is 2 and extraSize is 50. The 100 threads cover 1 up to
		// 201, and the extra thread covers 201 to 251. Below 100 ids, only the extra thread runs.
		int perSize=(maxId-minId+1)/threadSize;
		int extraSize=(maxId-minId+1)%threadSize;
		Thread t=null;
		if(perSize>0){//每个线程平均工作量
			for(int i=0;i<threadSize;i++){
				t=new CarHomeThread(minId+i*perSize, minId+(i+1)*perSize, type);
				t.start();
			}
		}
		if(extraSize>0){//剩余工作量另起一个线程处理
			t=new CarHomeThread(maxId-extraSize+1, maxId+1, type);
			t.start();
		}
	}
	public static void main(String[] args){
		doParse();
	}
}
