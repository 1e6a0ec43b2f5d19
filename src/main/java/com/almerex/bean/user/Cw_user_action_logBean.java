/*
 * Records one user action: the user_id, an integer type, an integer score, a description and a
 * create_time string, under an id key. The overrides give BaseBean the six column names in order.
 * Every other method reads or writes one field.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_action_logBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String TYPE = "type";
		public final static String SCORE = "score";
		public final static String DESCRIPTION = "description";
		public final static String CREATE_TIME = "create_time";
	}

	/**
	 * Six columns, so getColName(3) returns "score". The Cols constants repeat these names, so
	 * both must change together.
	 */
	private String columns[] = new String[] { "id", "user_id", "type", "score", "description", "create_time" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int user_id = 0;
	private int type = 0;
	/**
	 * score is a signed int, so negative values can be stored as well as positive ones.
	 */
	private int score = 0;
	private String description = "";
	private String create_time = "";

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

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getScore() {
		return score;
	}

	public void setScore(int score) {
		this.score = score;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}
