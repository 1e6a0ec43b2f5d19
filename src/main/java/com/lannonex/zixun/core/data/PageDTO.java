/*
 * A page of query results: current page, rows per page, total rows, an optional stored page count
 * and the row list. It implements Serializable, so the list it holds must also be serializable for
 * the whole object to serialize.
 */
package com.lannonex.zixun.core.data;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果
 */
public class PageDTO<T> implements Serializable {

	private static final long serialVersionUID = 1L;

	private int rowsPerPage;
	private int curPage;
	private int totalRowCount;
	private int totalPage;
	private List<T> list;

	/**
	 * Sets only the three counters; totalPage and list are left as they were.
	 */
	public void config(int curPage, int rowsPerPage, int totalRowCount) {
		this.curPage = curPage;
		this.rowsPerPage = rowsPerPage;
		this.totalRowCount = totalRowCount;
	}

	public int getRowsPerPage() {
		return rowsPerPage;
	}

	public void setRowsPerPage(int rowsPerPage) {
		this.rowsPerPage = rowsPerPage;
	}

	public int getCurPage() {
		return curPage;
	}

	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}

	public int getTotalRowCount() {
		return totalRowCount;
	}

	public void setTotalRowCount(int totalRowCount) {
		this.totalRowCount = totalRowCount;
	}

	/** 没设过总页数时由总行数和每页行数算出 */
	public int getTotalPage() {
		// Example: 25 rows at 10 per page gives (25 + 9) / 10 = 3, and 0 rows gives 0. A stored
		// totalPage above 0 takes priority. With rowsPerPage at 0 and nothing stored, the stored
		// value, normally 0, is returned.
		if (totalPage <= 0 && rowsPerPage > 0) {
			return (totalRowCount + rowsPerPage - 1) / rowsPerPage;
		}
		return totalPage;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}

	public List<T> getList() {
		return list;
	}

	public void setList(List<T> list) {
		this.list = list;
	}
}
