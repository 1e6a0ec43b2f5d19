/*
 * Plain city entity with an id, a name and its province id. The no-argument constructor leaves the
 * ints at 0 and name null; the three-argument one sets every field.
 */
package com.almerex.timer.datagrab.news.entity;

public class City {

	private int id;

	private String name;

	private int provinceId;

	public City() {

	}

	public City(int id, String name, int provinceId) {
		this.id = id;
		this.name = name;
		this.provinceId = provinceId;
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

	public int getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(int provinceId) {
		this.provinceId = provinceId;
	}
}
