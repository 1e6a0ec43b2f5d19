/*
 * Divides the id span from FlushTool.getNewsDataId into 10 equal FlushDataThread slices plus one
 * remainder thread, and prints both bounds first.
 */
package com.almerex.util2.flush.newsdata;

import com.almerex.util2.flush.FlushTool;

/**
 * 刷新newsdata
 * 
 *
 */
public class FlushNewsData {
	
	public static void main(String [] args){
		int threadSize = 10;
		int minId = FlushTool.getNewsDataId("min");
		int maxId = FlushTool.getNewsDataId("max");
		int perSize = (maxId - minId + 1)/threadSize;
		int extraSize = (maxId - minId + 1)%threadSize;
		System.out.println(minId);
		System.out.println(maxId);
		// With fewer than 10 ids, perSize is 0 and only the remainder thread runs, from minId to
		// maxId+1.
		if(perSize > 0){
			for(int i=0;i<threadSize;i++){
				FlushDataThread it = new FlushDataThread(minId+i*perSize,minId+(i+1)*perSize);
				it.start();
			}
		}
		
		if(extraSize > 0){
			FlushDataThread it = new FlushDataThread(maxId-extraSize+1,maxId+1);
			it.start();
		}
	}

}
