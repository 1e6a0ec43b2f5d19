/*
 * Holds one row of an unfollow log with seven columns. Cols, columns and the fields name the same
 * columns, and the overrides give BaseBean the column list and the single key "id".
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Unfollow_logBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String RRID = "rrid";
		public final static String CWID = "cwid";
		public final static String USERNAME = "username";
		public final static String TYPE = "type";
		public final static String RECORD = "record";
		public final static String LOG_TIME = "log_time";
	}

	/**
	 * The order sets getColName's index: 1 is "rrid", 2 is "cwid", 6 is "log_time".
	 */
	private String columns[] = new String[] { "id", "rrid", "cwid", "username", "type", "record", "log_time" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int rrid = 0;
	private int cwid = 0;
	private String username = "";
	private String type = "";
	/**
	 * record is an int while type and log_time are strings; each starts at 0 or "" until set.
	 */
	private int record = 0;
	private String log_time = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	/**
	 * An index outside 0 to 6 throws ArrayIndexOutOfBoundsException; the array is the same one
	 * getColNames returns.
	 */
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

	public int getRrid() {
		return rrid;
	}

	public void setRrid(int rrid) {
		this.rrid = rrid;
	}

	public int getCwid() {
		return cwid;
	}

	public void setCwid(int cwid) {
		this.cwid = cwid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getRecord() {
		return record;
	}

	public void setRecord(int record) {
		this.record = record;
	}

	public String getLog_time() {
		return log_time;
	}

	public void setLog_time(String log_time) {
		this.log_time = log_time;
	}

}
