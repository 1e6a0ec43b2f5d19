/*
 * Holds one row that stores both the ids and the names of a page and a topic, with id as the only
 * key, and gives BaseBean its five column names in order.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_topic_mappingBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String PAGE_ID = "page_id";
		public final static String TOPIC_ID = "topic_id";
		public final static String PAGE_NAME = "page_name";
		public final static String TOPIC_NAME = "topic_name";
	}

	/**
	 * Index 0 is id, 3 is page_name and 4 is topic_name; indexes outside 0 to 4 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private String columns[] = new String[] { "id", "page_id", "topic_id", "page_name", "topic_name" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int page_id = 0;
	private int topic_id = 0;
	/**
	 * The names sit beside the ids as separate fields; setting page_id does not update page_name
	 * or the reverse, so callers must keep each pair matched themselves.
	 */
	private String page_name = "";
	private String topic_name = "";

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

	public int getPage_id() {
		return page_id;
	}

	public void setPage_id(int page_id) {
		this.page_id = page_id;
	}

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public String getPage_name() {
		return page_name;
	}

	public void setPage_name(String page_name) {
		this.page_name = page_name;
	}

	public String getTopic_name() {
		return topic_name;
	}

	public void setTopic_name(String topic_name) {
		this.topic_name = topic_name;
	}

}
