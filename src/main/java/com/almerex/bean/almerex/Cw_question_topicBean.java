/*
 * Maps a four-column row of ints (id, question_id, topic_id and status), all starting at 0. It
 * implements Serializable with an explicit serialVersionUID and gives BaseBean the column names
 * and the key id.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

/**
 * 描述：问题话题对应关系
 */

public class Cw_question_topicBean extends BaseBean implements Serializable {
	/**
	 * Fixed at 1, so Java serialization compares this value instead of one computed from the
	 * class, which any field change would alter.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String QUESTION_ID = "question_id";
		public final static String TOPIC_ID = "topic_id";
		public final static String STATUS = "status";
	}

	/**
	 * Four names, indexes 0 to 3: getColName(3) gives "status" and index 4 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private String columns[] = new String[] { "id", "question_id", "topic_id", "status" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int question_id = 0;
	private int topic_id = 0;
	private int status = 0;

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

	public int getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
