/*
 * Maps a six-column row onto a BaseBean: id, title, content, url, status and seq. Cols and columns
 * list the same names in the same order, getColName(i) returns columns[i], and keys makes id the
 * key column; fields start at 0 or empty.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_hot_questionBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TITLE = "title";
		public final static String CONTENT = "content";
		public final static String URL = "url";
		public final static String STATUS = "status";
		public final static String SEQ = "seq";
	}

	private String columns[] = new String[] { "id", "title", "content", "url", "status", "seq" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String title = "";
	private String content = "";
	private String url = "";
	private int status = 0;
	/**
	 * seq is a plain int that defaults to 0; this class does not sort by it or keep its values
	 * unique.
	 */
	private int seq = 0;

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Indexes 0 to 5 are valid, and index 5 returns seq.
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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

}
