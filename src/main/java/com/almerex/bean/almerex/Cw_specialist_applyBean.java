/*
 * Holds one row with a user id, topic id, content, apply time, status and log, and tells BaseBean
 * its layout: seven column names in order, with id the only key.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_specialist_applyBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String TOPIC_ID = "topic_id";
		public final static String CONTENT = "content";
		public final static String APPLY_TIME = "apply_time";
		public final static String STATUS = "status";
		public final static String LOG = "log";
	}

	/**
	 * getColName indexes this array directly, so 0 is id and 6 is log; the names match the Cols
	 * constants one for one.
	 */
	private String columns[] = new String[] { "id", "user_id", "topic_id", "content", "apply_time", "status", "log" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int user_id = 0;
	private int topic_id = 0;
	private String content = "";
	/**
	 * apply_time is kept as text; nothing here parses it or checks its format.
	 */
	private String apply_time = "";
	private int status = 0;
	private String log = "";

	@Override
	public String[] getColNames() {
		// The live array is returned, not a copy, so writing into it changes the column names this
		// instance reports afterwards.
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

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getApply_time() {
		return apply_time;
	}

	public void setApply_time(String apply_time) {
		this.apply_time = apply_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getLog() {
		return log;
	}

	public void setLog(String log) {
		this.log = log;
	}

}
