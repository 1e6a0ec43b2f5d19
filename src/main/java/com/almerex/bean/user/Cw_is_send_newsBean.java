/*
 * Records a send entry made of user_id, rr_id, an integer type and a send_time string. Unlike most
 * sibling beans it has no id column, and the key it reports to BaseBean is user_id.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_is_send_newsBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String USER_ID = "user_id";
		public final static String RR_ID = "rr_id";
		public final static String TYPE = "type";
		public final static String SEND_TIME = "send_time";
	}

	private String columns[] = new String[] { "user_id", "rr_id", "type", "send_time" };
	/**
	 * Because user_id is the only key, two beans with the same user_id have the same key value
	 * even if rr_id or type differ.
	 */
	private String[] keys = new String[] { "user_id" };

	private int user_id = 0;
	private int rr_id = 0;
	private int type = 0;
	private String send_time = "";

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

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getRr_id() {
		return rr_id;
	}

	public void setRr_id(int rr_id) {
		this.rr_id = rr_id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getSend_time() {
		return send_time;
	}

	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}

}
