/*
 * Holds the filters of a dealer search as strings read from request parameters by name. Each
 * absent or blank parameter falls back to its field's initializer: "*" for name and phonenumber,
 * "0" for factoryId, province and city, "-1" for status and type.
 */
package com.almerex.dealer.admin.services;

import java.io.Serializable;

import net.paoding.rose.web.Invocation;

/**
 * 经销商搜索条件 (参数为空时取不限条件的值)
 */
public class DealerSearchObj implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name = "*";
	private String factoryId = "0";
	private String province = "0";
	private String city = "0";
	private String phonenumber = "*";
	private String status = "-1";
	private String type = "-1";

	/**
	 * Gives the same result as a request carrying none of the seven parameters.
	 */
	public DealerSearchObj() {
	}

	/**
	 * The read order has no effect; each field depends only on its own parameter.
	 */
	public DealerSearchObj(Invocation inv) {
		this.name = getParam(inv, "name", "*");
		this.factoryId = getParam(inv, "factoryId", "0");
		this.province = getParam(inv, "province", "0");
		this.city = getParam(inv, "city", "0");
		this.phonenumber = getParam(inv, "phonenumber", "*");
		this.status = getParam(inv, "status", "-1");
		this.type = getParam(inv, "type", "-1");
	}

	/**
	 * A value of "  abc " is kept as "abc"; null, "" or only spaces return defaultValue.
	 */
	private static String getParam(Invocation inv, String name, String defaultValue) {
		String value = inv.getParameter(name);
		return (value == null || value.trim().isEmpty()) ? defaultValue : value.trim();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(String factoryId) {
		this.factoryId = factoryId;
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

	public String getPhonenumber() {
		return phonenumber;
	}

	public void setPhonenumber(String phonenumber) {
		this.phonenumber = phonenumber;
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
}
