/*
 * Maps a nine-column row onto a BaseBean: id, name, page, content and content1, author and
 * createTime, mender and mendTime. Cols gives each column name as a constant, columns holds the
 * same names in the order getColName indexes them, and keys names id as the key column. Every
 * field except id is a String, and all fields start at 0 or empty.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_chipBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String PAGE = "page";
		public final static String CONTENT = "content";
		public final static String CONTENT1 = "content1";
		public final static String AUTHOR = "author";
		public final static String CREATE_TIME = "createTime";
		public final static String MENDER = "mender";
		public final static String MEND_TIME = "mendTime";
	}

	/**
	 * Index 3 is content and index 4 is content1. getColName returns whichever name sits at the
	 * index it is given, so reordering this array changes what each index means.
	 */
	private String columns[] = new String[] { "id", "name", "page", "content", "content1", "author", "createTime", "mender", "mendTime" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	private String page = "";
	private String content = "";
	private String content1 = "";
	/**
	 * author and mender are stored as text, not as the numeric user ids that Cw_auditBean uses.
	 */
	private String author = "";
	private String createTime = "";
	private String mender = "";
	private String mendTime = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys() {
		// Only id is listed, so that single column identifies a row.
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

	public String getContent1() {
		return content1;
	}

	public void setContent1(String content1) {
		this.content1 = content1;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getMender() {
		return mender;
	}

	public void setMender(String mender) {
		this.mender = mender;
	}

	public String getMendTime() {
		return mendTime;
	}

	public void setMendTime(String mendTime) {
		this.mendTime = mendTime;
	}

}
