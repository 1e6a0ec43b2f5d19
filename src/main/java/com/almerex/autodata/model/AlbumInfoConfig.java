/*
 * Holds one photo album row: its names, URLs and texts, its image count, creator and updater ids
 * with String timestamps, several int flags, and the brand, factory, car model and year ids it
 * belongs to. Every field is explicitly initialized to 0 or "", so a getter yields null only after
 * its setter was given null. All accessors are plain reads and writes, with no checks and no links
 * between fields.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class AlbumInfoConfig implements Serializable {
	/**
	 * Changing this serialVersionUID makes instances serialized with the current value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 4957268317781424212L;
	private int id = 0;
	private int topicid = 0;
	private String albumName = "";
	private String albumUrl = "";
	private String label = "";
	private String albumDesc = "";
	/**
	 * imgCount is stored on its own and is never recomputed from anything; setImgCount accepts any
	 * int, including negatives.
	 */
	private int imgCount = 0;
	private int createUser = 0;
	/**
	 * createTime and updateTime are Strings, not dates, so whatever format the writer used is
	 * returned unchanged.
	 */
	private String createTime = "";
	private int updateUser = 0;
	private String updateTime = "";
	private String remarks = "";
	/**
	 * state, isBoutique, haveCoverimg and isGet are plain ints with no enumerated range; 0 is only
	 * their starting value.
	 */
	private int state = 0;
	private String imgUrl = "";
	private int isBoutique = 0;
	private int haveCoverimg = 0;
	private int brandId = 0;
	private int factoryId = 0;
	private int carModelId = 0;
	private int yearsId = 0;
	private int isGet = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTopicid() {
		return topicid;
	}

	public void setTopicid(int topicid) {
		this.topicid = topicid;
	}

	public String getAlbumName() {
		return albumName;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public String getAlbumUrl() {
		return albumUrl;
	}

	public void setAlbumUrl(String albumUrl) {
		this.albumUrl = albumUrl;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getAlbumDesc() {
		return albumDesc;
	}

	public void setAlbumDesc(String albumDesc) {
		this.albumDesc = albumDesc;
	}

	public int getImgCount() {
		return imgCount;
	}

	public void setImgCount(int imgCount) {
		this.imgCount = imgCount;
	}

	public int getCreateUser() {
		return createUser;
	}

	public void setCreateUser(int createUser) {
		this.createUser = createUser;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(int updateUser) {
		this.updateUser = updateUser;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public int getIsBoutique() {
		return isBoutique;
	}

	public void setIsBoutique(int isBoutique) {
		this.isBoutique = isBoutique;
	}

	public int getHaveCoverimg() {
		return haveCoverimg;
	}

	public void setHaveCoverimg(int haveCoverimg) {
		this.haveCoverimg = haveCoverimg;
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

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public int getYearsId() {
		return yearsId;
	}

	public void setYearsId(int yearsId) {
		this.yearsId = yearsId;
	}

	public int getIsGet() {
		return isGet;
	}

	public void setIsGet(int isGet) {
		this.isGet = isGet;
	}

}
