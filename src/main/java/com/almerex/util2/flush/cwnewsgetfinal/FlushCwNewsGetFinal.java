/*
 * Splits the id span from FlushTool.getCwNewsFinalGetId into 30 consecutive slices plus a
 * remainder slice, and starts one FlushNewsGetFinalThread per slice; main does not wait for them.
 */
package com.almerex.util2.flush.cwnewsgetfinal;

import com.almerex.util2.flush.FlushTool;

/**
 * 刷新 cw_news_get_final文章
 * 
 *
 */
public class FlushCwNewsGetFinal {
	
	public static void main(String [] args){
		
		int threadSize = 30;
		
		int minId = FlushTool.getCwNewsFinalGetId("min");
		int maxId = FlushTool.getCwNewsFinalGetId("max");
		System.out.println(maxId);
		// E.g. ids 1..65 give perSize 2 and extraSize 5, so slices start at 1, 3, …, 59 and the
		// remainder runs from 61 to 66.
		int perSize = (maxId - minId + 1)/threadSize;
		int extraSize = (maxId - minId + 1)%threadSize;
		if(perSize>0){
			for(int i=0;i<threadSize;i++){
				FlushNewsGetFinalThread it = new FlushNewsGetFinalThread(minId+i*perSize,minId+(i+1)*perSize);
				it.start();
			}
		}
		
		if(extraSize > 0){
			FlushNewsGetFinalThread it = new FlushNewsGetFinalThread(maxId-extraSize+1,maxId+1);
			it.start();
		}
	}

}
