/*
 * Holds one recommendation record. It has three name fields (name, short_name, human_name),
 * address and tel, an integer weight, image and target links, a car_type string, a province
 * number, two integer fields is_major_show and is_audit, an admin_id and a create_time. The
 * fifteen column names and the single id key are exposed to BaseBean through the overrides. Every
 * other method reads or writes one field without validation.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class City_recommendBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String SHORT_NAME = "short_name";
		public final static String HUMAN_NAME = "human_name";
		public final static String ADDRESS = "address";
		public final static String TEL = "tel";
		public final static String WEIGHT = "weight";
		public final static String CREATE_TIME = "create_time";
		public final static String ADMIN_ID = "admin_id";
		public final static String IMG_URL = "img_url";
		public final static String CAR_TYPE = "car_type";
		public final static String PROVINCE = "province";
		public final static String IS_MAJOR_SHOW = "is_major_show";
		public final static String IS_AUDIT = "is_audit";
		public final static String TARGET_URL = "target_url";
	}

	/**
	 * Fifteen columns; this array order drives getColName, so index 12 is "is_major_show", index
	 * 13 is "is_audit" and index 14 is "target_url".
	 */
	private String columns[] = new String[] { "id", "name", "short_name", "human_name", "address", "tel", "weight", "create_time", "admin_id", "img_url", "car_type", "province", "is_major_show", "is_audit", "target_url" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	private String short_name = "";
	private String human_name = "";
	private String address = "";
	private String tel = "";
	private int weight = 0;
	private String create_time = "";
	private int admin_id = 0;
	private String img_url = "";
	/**
	 * car_type is a string, unlike the integer type fields of the other city beans, so values here
	 * are text.
	 */
	private String car_type = "";
	private int province = 0;
	/**
	 * is_major_show and is_audit are ints starting at 0. No method here limits them to particular
	 * values, so any int, including a negative one, can be stored.
	 */
	private int is_major_show = 0;
	private int is_audit = 0;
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

	public String getShort_name() {
		return short_name;
	}

	public void setShort_name(String short_name) {
		this.short_name = short_name;
	}

	public String getHuman_name() {
		return human_name;
	}

	public void setHuman_name(String human_name) {
		this.human_name = human_name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public String getCar_type() {
		return car_type;
	}

	public void setCar_type(String car_type) {
		this.car_type = car_type;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getIs_major_show() {
		return is_major_show;
	}

	public void setIs_major_show(int is_major_show) {
		this.is_major_show = is_major_show;
	}

	public int getIs_audit() {
		return is_audit;
	}

	public void setIs_audit(int is_audit) {
		this.is_audit = is_audit;
	}

	public String getTarget_url() {
		return target_url;
	}

	public void setTarget_url(String target_url) {
		this.target_url = target_url;
	}

}
