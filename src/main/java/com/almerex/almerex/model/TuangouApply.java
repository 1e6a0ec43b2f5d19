/*
 * Serializable bean for one group-buy application: applicant name, phone and message as text, plus
 * province, city, brand and car model ids. It has plain accessors only; ints default to 0 and
 * strings to null.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

/**
 * 团购报名 (tuangouApply)
 */
public class TuangouApply implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	/**
	 * Stored as given, with no format or length check here.
	 */
	private String tel;
	private String msg;
	/**
	 * The location and vehicle ids default to 0 until set, and nothing here checks them against
	 * each other.
	 */
	private int province;
	private int city;
	private int brand;
	private int carModel;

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

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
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

	public int getBrand() {
		return brand;
	}

	public void setBrand(int brand) {
		this.brand = brand;
	}

	public int getCarModel() {
		return carModel;
	}

	public void setCarModel(int carModel) {
		this.carModel = carModel;
	}

}
