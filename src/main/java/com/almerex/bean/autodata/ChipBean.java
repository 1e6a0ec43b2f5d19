/*
 * Holds one record of id, name, page and content, where page is a string rather than a number. The
 * overrides give BaseBean the four column names in order and id as the only key.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class ChipBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String PAGE = "page";
		public final static String CONTENT = "content";
	}

	private String columns[] = new String[] { "id", "name", "page", "content" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	private String page = "";
	private String content = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Indexes 0 to 3 map to id, name, page and content; any other index throws
		// ArrayIndexOutOfBoundsException rather than returning null.
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
