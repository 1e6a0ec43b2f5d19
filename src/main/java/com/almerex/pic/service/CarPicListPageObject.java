/*
 * currPage and totalPage start at 1 for each instance, while onePageCount is a single mutable
 * static 20 that all instances share.
 */
package com.almerex.pic.service;

public class CarPicListPageObject {
	private int currPage = 1;
	private int totalPage = 1;
	public static int onePageCount = 20;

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
