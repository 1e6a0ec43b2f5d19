/*
 * Describes one followed car model: a Brand object plus factory and model names, the model id and
 * two int flags. brand has no initializer and reads null until setBrand is called, while every
 * other field starts at 0 or "".
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class AttentionCar implements Serializable {
	private static final long serialVersionUID = 2015415489134842877L;
	/**
	 * The Brand is stored by reference, so edits made to that object after setBrand show up here
	 * too.
	 */
	private Brand brand;
	private String factoryName = "";
	private int modelId = 0;
	private String modelName = "";
	private int isOff = 0;
	private int isNew = 0;

	public Brand getBrand() {
		return brand;
	}

	public void setBrand(Brand brand) {
		this.brand = brand;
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
