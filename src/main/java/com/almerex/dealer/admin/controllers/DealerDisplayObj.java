/*
 * View object for one dealer, built from a DealerConfig and an optional map of company records
 * keyed by dealer id. The constructor copies the dealer's fields, then lets a matching company
 * override the displayed name and phone. type, status, province_city and factoryName stay at their
 * defaults until set.
 */
package com.almerex.dealer.admin.controllers;

import com.almerex.autodata.model.DealerCompanyConfig;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.autodata.model.DealerFacTempConfig;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DealerDisplayObj implements Serializable {
	private static final long serialVersionUID = 3207818564393802810L;
	private int id = 0;
	private String name = "";
	private String username = "";
	private String phoneNumber = "";
	private int weight = 0;
	private int isCommend = 0;
	private int isClose = 0;
	private String startTime = "";
	private String stopTime = "";
	private String type = "";
	private String status = "";
	private String province_city = "";
	/**
	 * Starts empty and is filled only through setFactoryName, which replaces the list reference
	 * with the caller's list.
	 */
	private List<DealerFacTempConfig> factoryName = new ArrayList<DealerFacTempConfig>();


	public DealerDisplayObj(DealerConfig dealer, Map<Integer, DealerCompanyConfig> comMap) {
		this.id = dealer.getId();
		this.name = dealer.getName();
		this.username = dealer.getUsername();
		this.phoneNumber = dealer.getPhoneNumber();
		this.weight = dealer.getWeight();
		this.isCommend = dealer.getIsCommend();
		this.isClose = dealer.getIsClose();
		this.startTime = dealer.getStartTime();
		this.stopTime = dealer.getStopTime();
		// A null map and a missing key both leave company null, so the dealer's own name and phone
		// stay.
		DealerCompanyConfig company = comMap == null ? null : comMap.get(dealer.getId());
		// The override must run after the copies above, or the dealer's values would overwrite the
		// company's. For example, dealer 7 with a map entry for 7 shows that company's name and
		// sale phone, while username, weight and the times still come from the dealer.
		if (company != null) {
			this.name = company.getName();
			this.phoneNumber = company.getSalePhone();
		}
	}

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

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public int getIsCommend() {
		return isCommend;
	}

	public void setIsCommend(int isCommend) {
		this.isCommend = isCommend;
	}

	public int getIsClose() {
		return isClose;
	}

	public void setIsClose(int isClose) {
		this.isClose = isClose;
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

	public List<DealerFacTempConfig> getFactoryName() {
		return factoryName;
	}

	public void setFactoryName(List<DealerFacTempConfig> factoryName) {
		this.factoryName = factoryName;
	}

}
