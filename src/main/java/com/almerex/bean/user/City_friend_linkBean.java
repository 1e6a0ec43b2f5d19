/*
 * Stores one link entry: a name, a url, an integer weight, a province number, a create_time string
 * and an admin_id. Its column names and id key go to BaseBean through the overrides. Every other
 * method gets or sets one field.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class City_friend_linkBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String URL = "url";
		public final static String WEIGHT = "weight";
		public final static String PROVINCE = "province";
		public final static String CREATE_TIME = "create_time";
		public final static String ADMIN_ID = "admin_id";
	}

	/**
	 * Seven columns; this array, not Cols, drives getColName, although both list the same names in
	 * the same order. For example, getColName(3) returns "weight".
	 */
	private String columns[] = new String[] { "id", "name", "url", "weight", "province", "create_time", "admin_id" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	private String url = "";
	/**
	 * weight is a plain int defaulting to 0; nothing in this class orders it or limits its range.
	 */
	private int weight = 0;
	private int province = 0;
	private String create_time = "";
	private int admin_id = 0;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getAdmin_id() {
		return admin_id;
	}

	public void setAdmin_id(int admin_id) {
		this.admin_id = admin_id;
	}

}
