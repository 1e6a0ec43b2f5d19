/*
 * Serializable record of one car distributor. It holds name, location, type, level, address,
 * phone, brand and leader as strings, plus a numeric brand id. Every string starts as "" and
 * brandid as 0, so an unset field reads as empty rather than null.
 */
package com.almerex.distributor.bean;

import java.io.Serializable;

public class CarDistributor implements Serializable {
	private static final long serialVersionUID = 4765035260875459508L;
	private String name = "";
	/**
	 * province and city are names held as strings here, whereas DistributorPageParam holds them as
	 * int ids.
	 */
	private String province = "";
	private String city = "";
	private String type = "";
	private String level = "";
	private String address = "";
	/**
	 * Stored as free text with no format check.
	 */
	private String phonenumber = "";
	/**
	 * The brand name and brandid are set independently; nothing here keeps them matching.
	 */
	private String brand = "";
	private int brandid = 0;
	private String leader = "";

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public int getBrandid() {
		return brandid;
	}

	public void setBrandid(int brandid) {
		this.brandid = brandid;
	}

	public String getLeader() {
		return leader;
	}

	public void setLeader(String leader) {
		this.leader = leader;
	}

}
