package com.almerex.commons;

import java.util.List;

/**
 * 一页数据: 由页码、每页条数(请求参数的字符串)和总条数算出偏移, 带上本页的数据.
 */
public class PageInfo<T> extends CwParam {

	private int pageNo = 1;
	private int totalCount = 0;
	private List<T> dataList;

	public PageInfo(String pageStr, String limitStr, int totalCount) {
		// A missing, blank or non-numeric page, or one below 1, becomes page 1.
		this.pageNo = Math.max(1, toInt(pageStr, 1));
		setLimit(Math.max(1, toInt(limitStr, getLimit())));
		this.totalCount = totalCount;
		// The offset is derived last, from the clamped values: page "3" with limit "10" gives (3 -
		// 1) * 10 = 20.
		setOffset((pageNo - 1) * getLimit());
	}

	/**
	 * Catches every exception, so a null string (NullPointerException on trim) also yields def.
	 */
	private static int toInt(String s, int def) {
		try {
			return Integer.parseInt(s.trim());
		} catch (Exception e) {
			return def;
		}
	}

	public int getPageNo() {
		return pageNo;
	}

	public int getTotalCount() {
		return totalCount;
	}

	public List<T> getDataList() {
		return dataList;
	}

	public void setDataList(List<T> dataList) {
		this.dataList = dataList;
	}
}
