/*
 * Thread holding one id slice, fixed at construction, that passes both bounds to
 * FlushTool.FlushNewsData1 when run.
 */
package com.almerex.util2.flush.newsdata;

import com.almerex.util2.flush.FlushTool;

public class FlushData1Thread extends Thread{
	
	private int minId;
	
	private int maxId;
	
	public FlushData1Thread(int minId,int maxId){
		this.minId = minId;
		this.maxId = maxId;
	}
	
	public void run(){
		FlushTool.FlushNewsData1(minId, maxId);
	}
	
	
}
