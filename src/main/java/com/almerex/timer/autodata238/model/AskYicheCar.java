package com.almerex.timer.autodata238.model;

import java.io.Serializable;

/**
 * Serializable bean pairing a brand (id and name) with a car model (id and name) and a topicId,
 * under an id of its own. Ints start at 0 and names at the empty string.
 */
public class AskYicheCar implements Serializable {
	private static final long serialVersionUID = 1671546981715557853L;
	/**
	 * Distinct from brandId and carModelId; the three ids are set independently and nothing here
	 * keeps them consistent.
	 */
	private int id = 0;
	private int brandId = 0;
	private String brandName = "";
	private int carModelId = 0;
	private String carModelName = "";
	private int topicId = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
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

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public String getCarModelName() {
		return carModelName;
	}

	public void setCarModelName(String carModelName) {
		this.carModelName = carModelName;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

}
