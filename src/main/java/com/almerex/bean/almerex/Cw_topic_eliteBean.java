/*
 * Holds a three-column row pairing a topic id with a question id under its own id key, and exposes
 * the column names and key list to BaseBean.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_topic_eliteBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TOPIC_ID = "topic_id";
		public final static String QUESTION_ID = "question_id";
	}

	/**
	 * getColName(1) returns topic_id and getColName(2) returns question_id; this order is the
	 * positional contract, and an index of 3 or more throws.
	 */
	private String columns[] = new String[] { "id", "topic_id", "question_id" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int topic_id = 0;
	private int question_id = 0;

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

	public int getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

}
