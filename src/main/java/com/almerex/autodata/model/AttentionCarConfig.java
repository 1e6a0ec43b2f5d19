/*
 * Carries one followed car model, holding brand data in separate fields rather than in the Brand
 * object that AttentionCar uses. Its factoryName, modelId, modelName, isOff and isNew fields match
 * AttentionCar's in name and type. Every field starts at 0 or "", so getters return null only
 * after a null is set.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class AttentionCarConfig implements Serializable {
	private static final long serialVersionUID = 4797348493226021842L;
	private int brandId = 0;
	private String brandName = "";
	private String brandLetter = "";
	private String brandImgUrl = "";
	/**
	 * hide, isOff and isNew are ints rather than booleans, so any value is accepted and 0 is only
	 * their default.
	 */
	private int hide = 0;
	private String factoryName = "";
	private int modelId = 0;
	private String modelName = "";
	private int isOff = 0;
	private int isNew = 0;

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

	public String getBrandLetter() {
		return brandLetter;
	}

	public void setBrandLetter(String brandLetter) {
		this.brandLetter = brandLetter;
	}

	public String getBrandImgUrl() {
		return brandImgUrl;
	}

	public void setBrandImgUrl(String brandImgUrl) {
		this.brandImgUrl = brandImgUrl;
	}

	public int getHide() {
		return hide;
	}

	public void setHide(int hide) {
		this.hide = hide;
	}

	public String getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(String factoryName) {
		this.factoryName = factoryName;
	}

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	public String getModelName() {
		return modelName;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public int getIsOff() {
		return isOff;
	}

	public void setIsOff(int isOff) {
		this.isOff = isOff;
	}

	public int getIsNew() {
		return isNew;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

}
