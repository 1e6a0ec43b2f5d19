/*
 * Holds one row of named content with a description, an int type and content text, keyed by the
 * String column contentId rather than a numeric id.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class DynaContentBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String CONTENT_ID = "contentId";
		public final static String CONTENT_NAME = "contentName";
		public final static String DESCRIPTION = "description";
		public final static String TYPE = "type";
		public final static String CONTENT = "content";
	}

	/**
	 * getColName(0) is contentId and getColName(4) is content; indexes outside 0 to 4 throw.
	 */
	private String columns[] = new String[] { "contentId", "contentName", "description", "type", "content" };
	/**
	 * Because the key is the String contentId, getKeys reports a text column; until setContentId
	 * is called the field keeps its initial value below.
	 */
	private String[] keys = new String[] { "contentId" };

	private String contentId = "";
	private String contentName = "";
	private String description = "";
	private int type = 0;
	/**
	 * content is free text of any length; the bean neither trims nor checks it.
	 */
	private String content = "";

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
		return keys;
	}

	public String getContentId() {
		return contentId;
	}

	public void setContentId(String contentId) {
		this.contentId = contentId;
	}

	public String getContentName() {
		return contentName;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
