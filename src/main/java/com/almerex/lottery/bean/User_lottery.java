/*
 * Serializable bean for one user_lottery row: id, name, phonenum and the lottery, isdraw and brand
 * integers, all set through plain setters with no validation.
 */
package com.almerex.lottery.bean;

import java.io.Serializable;

/**
 * 抽奖用户 (user_lottery)
 */
public class User_lottery implements Serializable {

	/**
	 * Fixed at 1L, so serialized instances still load after compatible field changes.
	 */
	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	private String phonenum;
	private int lottery;
	private int isdraw;
	private int brand;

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

	public String getPhonenum() {
		return phonenum;
	}

	public void setPhonenum(String phonenum) {
		this.phonenum = phonenum;
	}

	public int getLottery() {
		return lottery;
	}

	public void setLottery(int lottery) {
		this.lottery = lottery;
	}

	public int getIsdraw() {
		return isdraw;
	}

	public void setIsdraw(int isdraw) {
		this.isdraw = isdraw;
	}

	public int getBrand() {
		return brand;
	}

	public void setBrand(int brand) {
		this.brand = brand;
	}

}
