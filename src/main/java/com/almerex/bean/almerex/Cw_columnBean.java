/*
 * Maps a two-column row, id and column_name, onto a BaseBean, with id as the only key column and
 * fields starting at 0 or empty.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_columnBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String COLUMN_NAME = "column_name";
	}

	private String columns[] = new String[] { "id", "column_name" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String column_name = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Only indexes 0 and 1 are valid: 1 returns column_name, and any other index throws
		// ArrayIndexOutOfBoundsException.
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

	public String getColumn_name() {
		return column_name;
	}

	public void setColumn_name(String column_name) {
		this.column_name = column_name;
	}

}
