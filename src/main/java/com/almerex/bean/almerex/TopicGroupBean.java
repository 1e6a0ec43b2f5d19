/*
 * Holds one topic group record as a mutable bean: an int id, a name, a topicIds string, a
 * userName, and create and update times kept as strings. The BaseBean overrides report its column
 * names and its single key column, and the plain getters and setters carry the values. Fields
 * start at 0 or "", so an unset string field reads as empty rather than null.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class TopicGroupBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String TOPIC_IDS = "topicIds";
		public final static String USER_NAME = "userName";
		public final static String CREATE_TIME = "createTime";
		public final static String UPDATE_TIME = "updateTime";
	}

	/**
	 * This order drives getColName, and each entry equals a Cols constant, so renaming a column
	 * means changing both places.
	 */
	private String columns[] = new String[] { "id", "name", "topicIds", "userName", "createTime", "updateTime" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	private String topicIds = "";
	private String userName = "";
	private String createTime = "";
	private String updateTime = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	/**
	 * Looks up by position in columns, so index 2 yields "topicIds"; any index outside 0–5 throws
	 * ArrayIndexOutOfBoundsException.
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTopicIds() {
		return topicIds;
	}

	public void setTopicIds(String topicIds) {
		this.topicIds = topicIds;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

}
