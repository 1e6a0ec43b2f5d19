/*
 * Holds one car model row: names, brand and factory ids, type fields, a price range, image and
 * page URLs, advantage and disadvantage texts, short engine, gear, structure and body texts, a
 * production flag and a description. Every field starts at 0, 0.0 or "", and accessors only read
 * or write their own field.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class CarModel implements Serializable {
	private static final long serialVersionUID = 7845443709598259271L;
	private int id = 0;
	private String name = "";
	/**
	 * oname is kept beside name as a second independent String; nothing copies one into the other.
	 */
	private String oname = "";
	private int brandId = 0;
	private int factoryId = 0;
	/**
	 * type is a String while cartype is an int; the two are stored separately and neither is
	 * derived from the other.
	 */
	private String type = "";
	private int cartype = 0;
	/**
	 * priceMin and priceMax are set independently, so nothing keeps priceMin at or below priceMax;
	 * storing 20.0 and 15.0 returns both unchanged.
	 */
	private double priceMin = 0;
	private double priceMax = 0;
	private int isImportant = 0;
	/**
	 * imgurl1, imgurl2 and the three url4 fields are plain Strings with no format check; an empty
	 * string is their unset value.
	 */
	private String imgurl1 = "";
	private String imgurl2 = "";
	private String advantage = "";
	private String disadvantage = "";
	private String url4test = "";
	private String url4k = "";
	private String url4special = "";
	private String engine = "";
	private String gear = "";
	private String struct = "";
	/**
	 * body is a String here, not a Body object, so it carries text only and holds no reference to
	 * the Body class in this package.
	 */
	private String body = "";
	/**
	 * isOffProduction is an int flag that starts at 0; any int is accepted.
	 */
	private int isOffProduction = 0;
	private String description = "";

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

	public String getOname() {
		return oname;
	}

	public void setOname(String oname) {
		this.oname = oname;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getCartype() {
		return cartype;
	}

	public void setCartype(int cartype) {
		this.cartype = cartype;
	}

	public double getPriceMin() {
		return priceMin;
	}

	public void setPriceMin(double priceMin) {
		this.priceMin = priceMin;
	}

	public double getPriceMax() {
		return priceMax;
	}

	public void setPriceMax(double priceMax) {
		this.priceMax = priceMax;
	}

	public int getIsImportant() {
		return isImportant;
	}

	public void setIsImportant(int isImportant) {
		this.isImportant = isImportant;
	}

	public String getImgurl1() {
		return imgurl1;
	}

	public void setImgurl1(String imgurl1) {
		this.imgurl1 = imgurl1;
	}

	public String getImgurl2() {
		return imgurl2;
	}

	public void setImgurl2(String imgurl2) {
		this.imgurl2 = imgurl2;
	}

	public String getAdvantage() {
		return advantage;
	}

	public void setAdvantage(String advantage) {
		this.advantage = advantage;
	}

	public String getDisadvantage() {
		return disadvantage;
	}

	public void setDisadvantage(String disadvantage) {
		this.disadvantage = disadvantage;
	}

	public String getUrl4test() {
		return url4test;
	}

	public void setUrl4test(String url4test) {
		this.url4test = url4test;
	}

	public String getUrl4k() {
		return url4k;
	}

	public void setUrl4k(String url4k) {
		this.url4k = url4k;
	}

	public String getUrl4special() {
		return url4special;
	}

	public void setUrl4special(String url4special) {
		this.url4special = url4special;
	}

	public String getEngine() {
		return engine;
	}

	public void setEngine(String engine) {
		this.engine = engine;
	}

	public String getGear() {
		return gear;
	}

	public void setGear(String gear) {
		this.gear = gear;
	}

	public String getStruct() {
		return struct;
	}

	public void setStruct(String struct) {
		this.struct = struct;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public int getIsOffProduction() {
		return isOffProduction;
	}

	public void setIsOffProduction(int isOffProduction) {
		this.isOffProduction = isOffProduction;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

}
