/*
 * Represents one admin row of seven columns with id as the only key; each column name matches a
 * field with a getter and setter of that name. The three column lookup methods return or index
 * into the columns and keys arrays directly.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_adminBean extends BaseBean{

	public final static class Cols {
		public final static String ID = "id";
		public final static String USERNAME = "username";
		public final static String PASSWORD = "password";
		public final static String CREATE_TIME = "create_time";
		public final static String PROVINCE = "province";
		public final static String BASE_MESSAGE = "base_message";
		public final static String TOPIC_ID = "topic_id";
	}
	/**
	 * Order differs from the field declarations: topic_id is last here, at index 6, while its
	 * field is declared second.
	 */
	private String columns[] = { 
			Cols.ID,
			Cols.USERNAME,
			Cols.PASSWORD,
			Cols.CREATE_TIME,
			Cols.PROVINCE,
			Cols.BASE_MESSAGE,
			Cols.TOPIC_ID
	};
	
	private String keys[] = { 
			Cols.ID,
			};
	
	private int id = 0;
	private int topic_id = 0;
	private String username = "";
	private String password = "";
	private String create_time = "";
	/**
	 * province is an int that starts at 0 and base_message is a String with no initializer, so it
	 * starts null while the other strings start empty; getBase_message on a new instance returns
	 * null.
	 */
	private int province;
	private String base_message;
	
	public int getTopic_id() {
		return topic_id;
	}
	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}
	
	public int getProvince() {
		return province;
	}
	public void setProvince(int province) {
		this.province = province;
	}
	public String getBase_message() {
		return base_message;
	}
	public void setBase_message(String base_message) {
		this.base_message = base_message;
	}
	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int index) {
		return columns[index];
	}
	
	@Override
	public String[] getKeys() {
		return keys;
	}
	
	public int getId() {
		return this.id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String value) {
		this.username = value;
	}

	public String getPassword() {
		return this.password;
	}

	public void setPassword(String value) {
		this.password = value;
	}

	public String getCreate_time() {
		return this.create_time;
	}

	public void setCreate_time(String value) {
		this.create_time = value;
	}

}
