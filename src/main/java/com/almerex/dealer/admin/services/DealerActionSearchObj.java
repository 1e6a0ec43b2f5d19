/*
 * Holds the filters of a dealer-action search as strings. When built from a request, each field
 * takes the trimmed parameter, or a fixed default when the parameter is absent or blank: "*" for
 * names and times, "0" for the model, province and city ids, "-1" for status and type.
 */
package com.almerex.dealer.admin.services;

import java.io.Serializable;

import net.paoding.rose.web.Invocation;

/**
 * 经销商活动搜索条件 (参数为空时取不限条件的值)
 */
public class DealerActionSearchObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private String actionName = "*";
	private String dealerName = "*";
	private String carModelId = "0";
	private String province = "0";
	private String city = "0";
	private String status = "-1";
	private String type = "-1";
	private String startTime = "*";
	private String stopTime = "*";

	/**
	 * Leaves every field at its initializer, the same result as a request without any of these
	 * parameters.
	 */
	public DealerActionSearchObj() {
	}

	public DealerActionSearchObj(Invocation inv) {
		this.actionName = getParam(inv, "actionName", "*");
		this.dealerName = getParam(inv, "dealerName", "*");
		this.carModelId = getParam(inv, "carModelId", "0");
		this.province = getParam(inv, "province", "0");
		this.city = getParam(inv, "city", "0");
		// status and type default to "-1" rather than "0", so a request value of "0" stays
		// distinct from an omitted one.
		this.status = getParam(inv, "status", "-1");
		this.type = getParam(inv, "type", "-1");
		this.startTime = getParam(inv, "startTime", "*");
		this.stopTime = getParam(inv, "stopTime", "*");
	}

	/**
	 * Trims before the emptiness test and on the returned value: " 2 " gives "2", while "   "
	 * gives the default.
	 */
	private static String getParam(Invocation inv, String name, String defaultValue) {
		String value = inv.getParameter(name);
		return (value == null || value.trim().isEmpty()) ? defaultValue : value.trim();
	}

	public String getActionName() {
		return actionName;
	}

	public void setActionName(String actionName) {
		this.actionName = actionName;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(String carModelId) {
		this.carModelId = carModelId;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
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
}
