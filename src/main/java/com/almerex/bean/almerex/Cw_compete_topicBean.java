/*
 * Maps a five-column row onto a BaseBean: a topic_id and three fixed slots, compete_topic_id_1 to
 * compete_topic_id_3. Cols and columns hold the same names in the same order, getColName(i)
 * returns columns[i], and keys makes id the key column. All five fields are ints that start at 0.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_compete_topicBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TOPIC_ID = "topic_id";
		public final static String COMPETE_TOPIC_ID_1 = "compete_topic_id_1";
		public final static String COMPETE_TOPIC_ID_2 = "compete_topic_id_2";
		public final static String COMPETE_TOPIC_ID_3 = "compete_topic_id_3";
	}

	private String columns[] = new String[] { "id", "topic_id", "compete_topic_id_1", "compete_topic_id_2", "compete_topic_id_3" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int topic_id = 0;
	/**
	 * The three slots are separate columns, so a row holds at most three, and an unused slot stays
	 * 0. Adding a fourth slot needs a new field, accessors, a Cols constant and a columns entry.
	 */
	private int compete_topic_id_1 = 0;
	private int compete_topic_id_2 = 0;
	private int compete_topic_id_3 = 0;

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Indexes 2 to 4 map to slots 1 to 3.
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

	public int getCompete_topic_id_1() {
		return compete_topic_id_1;
	}

	public void setCompete_topic_id_1(int compete_topic_id_1) {
		this.compete_topic_id_1 = compete_topic_id_1;
	}

	public int getCompete_topic_id_2() {
		return compete_topic_id_2;
	}

	public void setCompete_topic_id_2(int compete_topic_id_2) {
		this.compete_topic_id_2 = compete_topic_id_2;
	}

	public int getCompete_topic_id_3() {
		return compete_topic_id_3;
	}

	public void setCompete_topic_id_3(int compete_topic_id_3) {
		this.compete_topic_id_3 = compete_topic_id_3;
	}

}
