/*
 * Holds one user-role row. Cols and columns list the four columns (id, user_id, role_id,
 * topic_id), and the fields carry their values plus two display names.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_roleBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String ROLE_ID = "role_id";
		public final static String TOPIC_ID = "topic_id";
	}

	/**
	 * The positions fix getColName's result: 0 gives "id", 2 gives "role_id".
	 */
	private String columns[] = new String[] { "id", "user_id", "role_id", "topic_id" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int user_id = 0;
	private int role_id = 0;
	private int topic_id = 0;
	/**
	 * roleName and topicName are absent from columns and Cols, so the column-name methods never
	 * report them.
	 */
	private String roleName = "";
	private String topicName = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	/**
	 * An index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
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

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getRole_id() {
		return role_id;
	}

	public void setRole_id(int role_id) {
		this.role_id = role_id;
	}

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

}
