/*
 * Serializable bean with a factory's id, name, image url string, description and a brandId link;
 * values pass through unchanged and start at 0 or empty, and brandId ties it to a brand only by
 * number, with nothing here checking that the brand exists.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class Factory implements Serializable {
	private static final long serialVersionUID = 5494201362300152764L;
	private int id = 0;
	private String name = "";
	private String imgurl = "";
	private String description = "";
	private int brandId = 0;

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

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

}
