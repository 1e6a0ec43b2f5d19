/*
 * A mutable bean that carries one hot-word row for display: the numeric codes copied from a stored
 * config, plus text labels resolved from those codes. Every field starts at 0 or "" rather than
 * null. It is filled through setters and read through getters, and only getCreateTime changes what
 * it returns.
 */
package com.almerex.hotword.controllers;

public class HotWordDisplay {
	private int id = 0;
	private int parentId=0;
	private int type=0;
	private String hotWord="";
	private String link="";
	private int classes=0;
	private int brand=0;
	private int factory=0;
	private int carModel=0;
	private int baiduIndex=0;
	private int almerexIndex=0;
	private int bisPush=0;
	private int weight=0;
	private int state=0;
	private int sortType=0;
	private String createTime="";
	/**
	 * Each *_name field holds the label for the numeric field of the same stem. Nothing in this
	 * class keeps a code and its label in step, so whoever sets a code must also set its label.
	 */
	private String type_name="";
	private String classes_name="";
	private String brand_name="";
	private String carModel_name="";
	private String bisPush_name="";
	private String state_name="";
	public int getSortType() {
		return sortType;
	}
	public void setSortType(int sortType) {
		this.sortType = sortType;
	}
	public String getType_name() {
		return type_name;
	}
	public void setType_name(String type_name) {
		this.type_name = type_name;
	}
	public int getFactory() {
		return factory;
	}
	public void setFactory(int factory) {
		this.factory = factory;
	}
	public String getClasses_name() {
		return classes_name;
	}
	public void setClasses_name(String classes_name) {
		this.classes_name = classes_name;
	}
	public String getBrand_name() {
		return brand_name;
	}
	public void setBrand_name(String brand_name) {
		this.brand_name = brand_name;
	}
	public String getCarModel_name() {
		return carModel_name;
	}
	public void setCarModel_name(String carModel_name) {
		this.carModel_name = carModel_name;
	}
	public String getBisPush_name() {
		return bisPush_name;
	}
	public void setBisPush_name(String bisPush_name) {
		this.bisPush_name = bisPush_name;
	}
	public String getState_name() {
		return state_name;
	}
	public void setState_name(String state_name) {
		this.state_name = state_name;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getParentId() {
		return parentId;
	}
	public void setParentId(int parentId) {
		this.parentId = parentId;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getHotWord() {
		return hotWord;
	}
	public void setHotWord(String hotWord) {
		this.hotWord = hotWord;
	}
	public String getLink() {
		return link;
	}
	public void setLink(String link) {
		this.link = link;
	}
	public int getClasses() {
		return classes;
	}
	public void setClasses(int classes) {
		this.classes = classes;
	}
	public int getBrand() {
		return brand;
	}
	public void setBrand(int brand) {
		this.brand = brand;
	}
	public int getCarModel() {
		return carModel;
	}
	public void setCarModel(int carModel) {
		this.carModel = carModel;
	}
	public int getBaiduIndex() {
		return baiduIndex;
	}
	public void setBaiduIndex(int baiduIndex) {
		this.baiduIndex = baiduIndex;
	}
	public int getAlmerexIndex() {
		return almerexIndex;
	}
	public void setAlmerexIndex(int almerexIndex) {
		this.almerexIndex = almerexIndex;
	}
	public int getBisPush() {
		return bisPush;
	}
	public void setBisPush(int bisPush) {
		this.bisPush = bisPush;
	}
	public int getWeight() {
		return weight;
	}
	public void setWeight(int weight) {
		this.weight = weight;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	/**
	 * The raw value is stored as given and is only trimmed when read, so callers always see the
	 * text before the last '.'. For example, "12:30:45.0" is returned as "12:30:45".
	 */
	public String getCreateTime() {
		// Precondition: the stored text must contain a '.'. With none, lastIndexOf returns -1 and
		// substring(0,-1) throws StringIndexOutOfBoundsException, and a null value throws
		// NullPointerException.
		return createTime.substring(0,createTime.lastIndexOf("."));
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

}
