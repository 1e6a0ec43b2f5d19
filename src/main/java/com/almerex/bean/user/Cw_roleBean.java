/*
 * Holds one role record (an integer id, a name, an integer status and a description) and gives
 * BaseBean its four column names and the id key.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_roleBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String STATUS = "status";
		public final static String DESCRIPTION = "description";
	}

	private String columns[] = new String[] { "id", "name", "status", "description" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	/**
	 * status is an int starting at 0; nothing in this class fixes which values it may take.
	 */
	private int status = 0;
	private String description = "";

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
