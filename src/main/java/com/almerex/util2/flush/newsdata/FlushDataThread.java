/*
 * Thread holding one fixed id slice that passes both bounds to FlushTool.FlushNewsData when run.
 */
package com.almerex.util2.flush.newsdata;

import com.almerex.util2.flush.FlushTool;

public class FlushDataThread extends Thread{
	
	private int minId;
	
	private int maxId;
	
	public FlushDataThread(int minId,int maxId){
		this.minId = minId;
		this.maxId = maxId;
	}
	
	public void run(){
		FlushTool.FlushNewsData(minId, maxId);
	}
	
	
}
