/*
 * Divides the id span from FlushTool.getNewsData1Id into 100 equal FlushData1Thread slices plus
 * one remainder thread.
 */
package com.almerex.util2.flush.newsdata;

import com.almerex.util2.flush.FlushTool;

/**
 * 刷新newsdata1
 * 
 *
 */
public class FlushNewsData1 {
	
	public static void main(String [] args){
		int threadSize = 100;
		int minId = FlushTool.getNewsData1Id("min");
		int maxId = FlushTool.getNewsData1Id("max");
		System.out.println(maxId);
		int perSize = (maxId - minId + 1)/threadSize;
		int extraSize = (maxId - minId + 1)%threadSize;
		
		if(perSize > 0){
			for(int i=0;i<threadSize;i++){
				// Slice i ends where slice i+1 starts, and after 100 slices the next start is
				// maxId-extraSize+1, where the remainder begins.
				FlushData1Thread it = new FlushData1Thread(minId+i*perSize,minId+(i+1)*perSize);
				it.start();
			}
		}
		
		if(extraSize > 0){
			FlushData1Thread it = new FlushData1Thread(maxId-extraSize+1,maxId+1);
			it.start();
		}
		
	}

}
