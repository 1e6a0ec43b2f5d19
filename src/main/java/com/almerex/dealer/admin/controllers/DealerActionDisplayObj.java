/*
 * View object for one dealer action. The constructor copies nine values from a DealerActionConfig;
 * type, status, province_city, dealerName and modelName keep their defaults until a caller fills
 * them through setters.
 */
package com.almerex.dealer.admin.controllers;

import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerActionModelConfig;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DealerActionDisplayObj implements Serializable {
	private static final long serialVersionUID = 7964635558391150714L;
	private int id = 0;
	private int jxs_dealerId = 0;
	private String name = "";
	/**
	 * startTime, stopTime and refreshTime are kept as strings exactly as the config returns them,
	 * with no parsing or format check.
	 */
	private String startTime = "";
	private String stopTime = "";
	private String adImage = "";
	private int isCommend = 0;
	private int isCommendIndexImg = 0;
	private String refreshTime = "";
	private String type = "";
	private String status = "";
	/**
	 * Filled only through its setter; the constructor leaves it "".
	 */
	private String province_city = "";
	private String dealerName = "";
	/**
	 * Starts as an empty ArrayList owned by this object; setModelName replaces the reference, so
	 * the list passed in is then shared with the caller.
	 */
	private List<DealerActionModelConfig> modelName = new ArrayList<DealerActionModelConfig>();


	/**
	 * A null action throws NullPointerException on the first getter. Values are copied as given,
	 * so a null string from the config replaces the "" default.
	 */
	public DealerActionDisplayObj(DealerActionConfig action) {
		this.id = action.getId();
		this.jxs_dealerId = action.getJxs_dealerId();
		this.name = action.getName();
		this.startTime = action.getStartTime();
		this.stopTime = action.getStopTime();
		this.adImage = action.getAdImage();
		this.isCommend = action.getIsCommend();
		this.isCommendIndexImg = action.getIsCommendIndexImg();
		this.refreshTime = action.getRefreshTime();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getJxs_dealerId() {
		return jxs_dealerId;
	}

	public void setJxs_dealerId(int jxs_dealerId) {
		this.jxs_dealerId = jxs_dealerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getAdImage() {
		return adImage;
	}

	public void setAdImage(String adImage) {
		this.adImage = adImage;
	}

	public int getIsCommend() {
		return isCommend;
	}

	public void setIsCommend(int isCommend) {
		this.isCommend = isCommend;
	}

	public int getIsCommendIndexImg() {
		return isCommendIndexImg;
	}

	public void setIsCommendIndexImg(int isCommendIndexImg) {
		this.isCommendIndexImg = isCommendIndexImg;
	}

	public String getRefreshTime() {
		return refreshTime;
	}

	public void setRefreshTime(String refreshTime) {
		this.refreshTime = refreshTime;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getProvince_city() {
		return province_city;
	}

	public void setProvince_city(String province_city) {
		this.province_city = province_city;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public List<DealerActionModelConfig> getModelName() {
		return modelName;
	}

	public void setModelName(List<DealerActionModelConfig> modelName) {
		this.modelName = modelName;
	}

}
