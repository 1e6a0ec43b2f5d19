/*
 * Holds one row of four ints, an id key, a topic_order value, a topic id and a type, and reports
 * those four column names in order to BaseBean.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_topic_order_homeBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TOPIC_ORDER = "topic_order";
		public final static String TOPIC_ID = "topic_id";
		public final static String TYPE = "type";
	}

	/**
	 * getColName(1) returns topic_order and getColName(3) returns type; any index outside 0 to 3
	 * throws.
	 */
	private String columns[] = new String[] { "id", "topic_order", "topic_id", "type" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	/**
	 * topic_order is stored as given; this class does not sort, renumber or check it for
	 * duplicates.
	 */
	private int topic_order = 0;
	private int topic_id = 0;
	private int type = 0;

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

	public int getTopic_order() {
		return topic_order;
	}

	public void setTopic_order(int topic_order) {
		this.topic_order = topic_order;
	}

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
