/*
 * Carries one row with an int id, image_url and link strings, and an int deleted flag. It reports
 * these four column names and the key id to BaseBean.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_hoverBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String IMAGE_URL = "image_url";
		public final static String LINK = "link";
		public final static String DELETED = "deleted";
	}

	/**
	 * Must list the same names as Cols, in the order getColName should return them.
	 */
	private String columns[] = new String[] { "id", "image_url", "link", "deleted" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	/**
	 * The strings start as empty strings rather than null, so a new bean reads back "" until a
	 * setter is called.
	 */
	private String image_url = "";
	private String link = "";
	private int deleted = 0;

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// getColName(3) returns "deleted"; index 4 throws ArrayIndexOutOfBoundsException.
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

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String image_url) {
		this.image_url = image_url;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

}
