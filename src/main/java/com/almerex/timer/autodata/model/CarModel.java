/*
 * Serializable bean for one car model: an id, name and oname strings, brandId and factoryId, and a
 * type. All start at 0 or the empty string, so getters return null only after a setter is given
 * null.
 */
package com.almerex.timer.autodata.model;

import java.io.Serializable;

public class CarModel implements Serializable {
	private static final long serialVersionUID = 8097038072374986492L;
	private int id = 0;
	private String name = "";
	private String oname = "";
	private int brandId = 0;
	private int factoryId = 0;
	/**
	 * Unlike the int codes in the other beans, type is a String.
	 */
	private String type = "";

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

	public String getOname() {
		return oname;
	}

	public void setOname(String oname) {
		this.oname = oname;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
