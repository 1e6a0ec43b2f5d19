/*
 * Serializable bean for a dealer record: name, province and city ints, type, address and phone
 * text, status, weight and isCommend ints, username and password strings, an isClose flag, a time
 * window, an introduction and a brand link. It is built empty or from a DealerSaveForm, the same
 * form DealerCompanyConfig reads, and both classes take companyName, companyAddress, phoneNumber
 * and companyInstroduction from it. Getters and setters pass values through unchanged.
 */
package com.almerex.autodata.model;

import com.almerex.dealer.admin.controllers.DealerSaveForm;
import java.io.Serializable;

public class DealerConfig implements Serializable {
	private static final long serialVersionUID = 1692620926635091666L;
	private int id = 0;
	private String name = "";
	private int province = 0;
	private int city = 0;
	private int type = 0;
	private String address = "";
	private String phoneNumber = "";
	private int status = 0;
	private int weight = 0;
	private int isCommend = 0;
	private String username = "";
	/**
	 * Stored and returned exactly as set; the form constructor never fills it, so it stays empty
	 * unless setPassword is called.
	 */
	private String password = "";
	private int isClose = 0;
	/**
	 * startTime and stopTime are unparsed strings, so nothing here ensures stopTime comes after
	 * startTime.
	 */
	private String startTime = "";
	private String stopTime = "";
	private String introduction = "";
	/**
	 * brandId and brandName sit side by side, and this class does not keep them in step.
	 */
	private int brandId = 0;
	private String brandName = "";


	public DealerConfig() {
	}

	/**
	 * Copies eleven form values; status, weight, isCommend, password, isClose, brandId and
	 * brandName are not taken from the form and keep 0 or the empty string until set through their
	 * setters.
	 */
	public DealerConfig(DealerSaveForm form) {
		this.id = form.getId();
		this.name = form.getCompanyName();
		this.province = form.getProvince();
		this.city = form.getCity();
		this.type = form.getType();
		this.address = form.getCompanyAddress();
		this.phoneNumber = form.getPhoneNumber();
		this.username = form.getUserName();
		this.startTime = form.getStartTime();
		this.stopTime = form.getStopTime();
		this.introduction = form.getCompanyInstroduction();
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getIsCommend() {
		return isCommend;
	}

	public void setIsCommend(int isCommend) {
		this.isCommend = isCommend;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public int getIsClose() {
		return isClose;
	}

	public void setIsClose(int isClose) {
		this.isClose = isClose;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStopTime() {
		return stopTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

}
