/*
 * Thread holding one id slice, fixed at construction, whose run passes both bounds to
 * FlushTool.FlushCwNewsGetFinal.
 */
package com.almerex.util2.flush.cwnewsgetfinal;

import com.almerex.util2.flush.FlushTool;

public class FlushNewsGetFinalThread extends Thread{
	
	private int minId;
	
	private int maxId;
	
	public FlushNewsGetFinalThread(int minId,int maxId){
		this.minId = minId;
		this.maxId = maxId;
	}
	
	public void run(){
		FlushTool.FlushCwNewsGetFinal(minId, maxId);
	}
}
