/*
 * Serializable BaseBean for a five-column row that pairs a current_topic_id with a
 * compare_topic_id, plus add_time and a deleted int. Cols and columns list the same names in the
 * same order, and keys makes id the key column. The accessors only copy values.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

public class Cw_compare_brandBean extends BaseBean implements Serializable {
	/**
	 * This is a fixed serialization id; changing it stops earlier serialized instances from being
	 * read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String CURRENT_TOPIC_ID = "current_topic_id";
		public final static String COMPARE_TOPIC_ID = "compare_topic_id";
		public final static String ADD_TIME = "add_time";
		public final static String DELETED = "deleted";
	}

	private String columns[] = new String[] { "id", "current_topic_id", "compare_topic_id", "add_time", "deleted" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	/**
	 * Both topic ids default to 0, and nothing here stops them from being equal.
	 */
	private int current_topic_id = 0;
	private int compare_topic_id = 0;
	private String add_time = "";
	/**
	 * deleted is an int that defaults to 0; only setDeleted changes it, and this class gives its
	 * values no meaning.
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

	public int getCurrent_topic_id() {
		return current_topic_id;
	}

	public void setCurrent_topic_id(int current_topic_id) {
		this.current_topic_id = current_topic_id;
	}

	public int getCompare_topic_id() {
		return compare_topic_id;
	}

	public void setCompare_topic_id(int compare_topic_id) {
		this.compare_topic_id = compare_topic_id;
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
