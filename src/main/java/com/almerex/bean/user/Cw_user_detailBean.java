/*
 * Maps one user-detail row to a bean. Cols and the columns array list the same nine column names,
 * and the fields hold their values: ints start at 0, strings at "". The overrides give BaseBean
 * the column list and the single key column.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_detailBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String TOPIC_ID = "topic_id";
		public final static String DEALER_ID = "dealer_id";
		public final static String CITY = "city";
		public final static String PHONE = "phone";
		public final static String PROVINCE = "province";
		public final static String CHINESE_NAME = "chinese_name";
		public final static String CREATE_TIME = "create_time";
	}

	/**
	 * The order here sets the index used by getColName: 0 is "id", 3 is "dealer_id", 8 is
	 * "create_time".
	 */
	private String columns[] = new String[] { "id", "user_id", "topic_id", "dealer_id", "city", "phone", "province", "chinese_name", "create_time" };
	/**
	 * Only "id" is a key column, so user_id, topic_id and dealer_id are ordinary value columns
	 * here.
	 */
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int user_id = 0;
	private int topic_id = 0;
	private int dealer_id = 0;
	private String city = "";
	private String phone = "";
	private String province = "";
	private String chinese_name = "";
	private String create_time = "";

	/**
	 * Returns this instance's own array, not a copy, so changing an element changes what every
	 * later call sees.
	 */
	@Override
	public String[] getColNames() {
		return columns;
	}

	/**
	 * Looks the name up by position in columns; an index below 0 or above 8 throws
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

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getTopic_id() {
		return topic_id;
	}

	public void setTopic_id(int topic_id) {
		this.topic_id = topic_id;
	}

	public int getDealer_id() {
		return dealer_id;
	}

	public void setDealer_id(int dealer_id) {
		this.dealer_id = dealer_id;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getChinese_name() {
		return chinese_name;
	}

	public void setChinese_name(String chinese_name) {
		this.chinese_name = chinese_name;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}
