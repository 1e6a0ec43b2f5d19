/*
 * Holds one enrollment row as plain fields, each with a getter and setter and no logic between
 * them. Unlike CwUser, no field here has an initializer, so every String reads null and every int
 * reads 0 until set. Province and city are ints here, while CwUser keeps province as a String, so
 * values cannot be copied between the two without conversion.
 */
package com.almerex.almerex_user.model;

import java.io.Serializable;

/**
 * 城市站活动报名 (city_enroll)
 */
public class CityEnrollConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String user_name;
	private String chinese_name;
	/**
	 * type, and verify further down, are bare ints with no range check; any value, including a
	 * negative one, is stored as given.
	 */
	private int type;
	private String phone;
	private int province;
	private int city;
	private int brand_id;
	private int carmodel_id;
	private int car_id;
	private String message;
	private int verify;
	/**
	 * create_time is a String, so any time format passes through unchecked; sorting by it is by
	 * text, not by time, unless every writer uses one fixed-width format.
	 */
	private String create_time;
	private int jxs_dealerActionId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getChinese_name() {
		return chinese_name;
	}

	public void setChinese_name(String chinese_name) {
		this.chinese_name = chinese_name;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public int getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(int brand_id) {
		this.brand_id = brand_id;
	}

	public int getCarmodel_id() {
		return carmodel_id;
	}

	public void setCarmodel_id(int carmodel_id) {
		this.carmodel_id = carmodel_id;
	}

	public int getCar_id() {
		return car_id;
	}

	public void setCar_id(int car_id) {
		this.car_id = car_id;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getVerify() {
		return verify;
	}

	public void setVerify(int verify) {
		this.verify = verify;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getJxs_dealerActionId() {
		return jxs_dealerActionId;
	}

	public void setJxs_dealerActionId(int jxs_dealerActionId) {
		this.jxs_dealerActionId = jxs_dealerActionId;
	}

}
