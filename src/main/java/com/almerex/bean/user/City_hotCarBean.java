/*
 * Represents one hot-car entry: name, tel, address, image and target link strings, an integer
 * weight, an integer province, an admin_id and a create_time string. Like the sibling beans, it
 * reports its ten column names and the id key through the BaseBean overrides. The remaining
 * methods are single-field accessors with no checks. New instances hold 0 in int fields and "" in
 * string fields.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class City_hotCarBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String TEL = "tel";
		public final static String WEIGHT = "weight";
		public final static String CREATE_TIME = "create_time";
		public final static String ADMIN_ID = "admin_id";
		public final static String IMG_URL = "img_url";
		public final static String ADDRESS = "address";
		public final static String PROVINCE = "province";
		public final static String TARGET_URL = "target_url";
	}

	/**
	 * Ten columns, so getColName(6) returns "img_url" and getColName(9) returns "target_url". Any
	 * index outside 0–9 throws ArrayIndexOutOfBoundsException.
	 */
	private String columns[] = new String[] { "id", "name", "tel", "weight", "create_time", "admin_id", "img_url", "address", "province", "target_url" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	/**
	 * tel is kept as a string, so leading zeros and separators are kept exactly as set.
	 */
	private String tel = "";
	private int weight = 0;
	private String create_time = "";
	private int admin_id = 0;
	private String img_url = "";
	private String address = "";
	private int province = 0;
	private String target_url = "";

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

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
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

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public String getTarget_url() {
		return target_url;
	}

	public void setTarget_url(String target_url) {
		this.target_url = target_url;
	}

}
