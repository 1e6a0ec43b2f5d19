/*
 * Links a role_id to a right_id under its own id, with a url field carried alongside. Only id,
 * role_id and right_id are listed as columns, so url exists only on the object.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_role_rightBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String ROLE_ID = "role_id";
		public final static String RIGHT_ID = "right_id";
	}

	private String columns[] = new String[] { "id", "role_id", "right_id" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int role_id = 0;
	private int right_id = 0;
	/**
	 * url appears in neither columns nor Cols, so getColNames never includes it; it is reachable
	 * only through its getter and setter.
	 */
	private String url = "";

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

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getRight_id() {
		return right_id;
	}

	public void setRight_id(int right_id) {
		this.right_id = right_id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

}
