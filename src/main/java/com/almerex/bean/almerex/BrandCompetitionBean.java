/*
 * Maps a four-column row (id, name, description, icon2) onto a BaseBean. Cols gives each column
 * name as a constant, and columns lists the same names in the same order for getColNames and
 * getColName. keys names id as the only key column, and the fields start at 0 or the empty string.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class BrandCompetitionBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String DESCRIPTION = "description";
		public final static String ICON2 = "icon2";
	}

	private String columns[] = new String[] { "id", "name", "description", "icon2" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	private String description = "";
	private String icon2 = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Indexes outside 0 to 3 throw ArrayIndexOutOfBoundsException; index 3 gives icon2.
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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIcon2() {
		return icon2;
	}

	public void setIcon2(String icon2) {
		this.icon2 = icon2;
	}

}
