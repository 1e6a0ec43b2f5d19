/*
 * Holds paging state for dealer lists: the requested page from the "page" parameter and a total
 * page count filled in afterwards from a row count at 40 rows per page.
 */
package com.almerex.dealer.admin.utils;

import net.paoding.rose.web.Invocation;

public class SubDealerListPageObject {

	private int currPage =1;//当前页
	
	private int totalPage = 1;//总页数
	
	/**
	 * Static and mutable, so changing it alters page counts for every list using this class.
	 */
	public static int onePageCount = 40;
	
	public SubDealerListPageObject(Invocation inv){
		// A missing parameter means page 1; a non-numeric value makes Integer.valueOf throw
		// NumberFormatException.
		this.currPage= (null== inv.getParameter("page")) ? 1 :Integer.valueOf(inv.getParameter("page").toString());
	}
	
	public static void dealPageObj(int totalCount,SubDealerListPageObject pageObj){
		int onePageCount = SubDealerListPageObject.onePageCount;
		//总页数
		int totalPage = totalCount/onePageCount+(totalCount%onePageCount==0 ? 0 : 1);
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
