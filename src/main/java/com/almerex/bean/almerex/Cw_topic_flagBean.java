/*
 * Holds a three-column row of id, flag name and int flag type, with id as the key that getKeys
 * reports.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_topic_flagBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String FLAG_NAME = "flag_name";
		public final static String FLAG_TYPE = "flag_type";
	}

	/**
	 * Order gives getColName(0) id, getColName(1) flag_name and getColName(2) flag_type; the Cols
	 * constants must stay in step with these strings.
	 */
	private String columns[] = new String[] { "id", "flag_name", "flag_type" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String flag_name = "";
	/**
	 * flag_type starts at 0 and accepts any int without checking.
	 */
	private int flag_type = 0;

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

	public String getFlag_name() {
		return flag_name;
	}

	public void setFlag_name(String flag_name) {
		this.flag_name = flag_name;
	}

	public int getFlag_type() {
		return flag_type;
	}

	public void setFlag_type(int flag_type) {
		this.flag_type = flag_type;
	}

}
