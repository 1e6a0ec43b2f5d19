/*
 * Holds one row linking a topic id to a URL, with an add time and an int deleted marker, and
 * reports five column names in order with id as the sole key.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_topic_bgBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TOPIC_ID = "topic_id";
		public final static String URL = "url";
		public final static String ADD_TIME = "add_time";
		public final static String DELETED = "deleted";
	}

	/**
	 * Positions 0 to 4 run id, topic_id, url, add_time, deleted; getColName throws
	 * ArrayIndexOutOfBoundsException for any other index.
	 */
	private String columns[] = new String[] { "id", "topic_id", "url", "add_time", "deleted" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int topic_id = 0;
	private String url = "";
	private String add_time = "";
	/**
	 * deleted is an int starting at 0; this class gives its values no meaning and does not filter
	 * on it.
	 */
	private int deleted = 0;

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

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

}
