/*
 * Filter values for a distributor page: province, city, areaBrand, brand and factory as int ids
 * starting at 0, plus a list of type ids.
 */
package com.almerex.distributors.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DistributorPageParam implements Serializable {
	private static final long serialVersionUID = 4599401440732263442L;
	private int province = 0;
	private int city = 0;
	private int areaBrand = 0;
	private int brand = 0;
	private int factory = 0;
	/**
	 * Starts as an empty mutable list. getTypes returns the field itself, so callers can add to it
	 * directly; setTypes replaces it, and can make it null.
	 */
	private List<Integer> types = new ArrayList<Integer>();

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public int getAreaBrand() {
		return areaBrand;
	}

	public void setAreaBrand(int areaBrand) {
		this.areaBrand = areaBrand;
	}

	public int getBrand() {
		return brand;
	}

	public void setBrand(int brand) {
		this.brand = brand;
	}

	public int getFactory() {
		return factory;
	}

	public void setFactory(int factory) {
		this.factory = factory;
	}

	public List<Integer> getTypes() {
		return types;
	}

	public void setTypes(List<Integer> types) {
		this.types = types;
	}

}
