/*
 * Serializable value holder for a year record that links to a car model, a factory and a brand by
 * integer ids. It also carries name, oname, image and data URLs, a description and openTime as
 * text. Every field starts at 0 or the empty string, so a new instance returns no null until a
 * setter stores one. The getters and setters only read and write their fields.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class Years implements Serializable {
	/**
	 * This fixed value keeps serialized instances readable as long as the set of fields stays
	 * compatible.
	 */
	private static final long serialVersionUID = 2242484386189930626L;
	private int id = 0;
	private String name = "";
	private String oname = "";
	private int carModelId = 0;
	private int factoryId = 0;
	private int brandId = 0;
	private String imgurl = "";
	/**
	 * isopen and isstop are plain ints, and this class puts no range on them.
	 */
	private int isopen = 0;
	private int isstop = 0;
	private String description = "";
	private String dataUrl = "";
	private String openTime = "";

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

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public int getIsopen() {
		return isopen;
	}

	public void setIsopen(int isopen) {
		this.isopen = isopen;
	}

	public int getIsstop() {
		return isstop;
	}

	public void setIsstop(int isstop) {
		this.isstop = isstop;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getDataUrl() {
		return dataUrl;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

}
