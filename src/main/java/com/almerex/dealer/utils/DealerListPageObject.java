/*
 * Holds paging state for a dealer list. The constructor reads the current page from the request's
 * page parameter, and dealPageObj later sets the page count from a total row count and the shared
 * static page size.
 */
package com.almerex.dealer.utils;

import net.paoding.rose.web.Invocation;

public class DealerListPageObject {
	private int currPage = 1;
	private int totalPage = 1;
	public static int onePageCount = 3;
	
	public DealerListPageObject(Invocation inv){
		// A missing page parameter gives page 1, and a non-numeric one makes Integer.valueOf throw
		// NumberFormatException.
		this.currPage = inv.getParameter("page")==null ? 
				1:Integer.valueOf(inv.getParameter("page").toString()).intValue();
	}
	
	public static void dealPageObj(int totalCount, DealerListPageObject pageObj){
		int onePageCount = DealerListPageObject.onePageCount;
		// This is ceiling division: 7 rows at 3 per page give 2 + 1 = 3 pages, and 0 rows give 0
		// pages.
		int totalPage = totalCount / onePageCount + (0 == totalCount % onePageCount ? 0 : 1);
		pageObj.setTotalPage(totalPage);
	}
	
	public int getCurrPage() {
		return currPage;
	}
	public void setCurrPage(int currPage) {
		this.currPage = currPage;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
