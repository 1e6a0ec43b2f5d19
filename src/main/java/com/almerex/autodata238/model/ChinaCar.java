/*
 * Serializable holder for an id, a year_name, yid, car_modelid and csYid, each reached through a
 * plain getter and setter.
 */
package com.almerex.autodata238.model;

import java.io.Serializable;

/**
 * 年款与外站车型的对应 (china_car)
 */
public class ChinaCar implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * No field has an initializer, so year_name is null and the int fields are 0 until they are
	 * set.
	 */
	private int id;
	private String year_name;
	private int yid;
	private int car_modelid;
	private int csYid;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getYear_name() {
		return year_name;
	}

	public void setYear_name(String year_name) {
		this.year_name = year_name;
	}

	public int getYid() {
		return yid;
	}

	public void setYid(int yid) {
		this.yid = yid;
	}

	public int getCar_modelid() {
		return car_modelid;
	}

	public void setCar_modelid(int car_modelid) {
		this.car_modelid = car_modelid;
	}

	public int getCsYid() {
		return csYid;
	}

	public void setCsYid(int csYid) {
		this.csYid = csYid;
	}

}
