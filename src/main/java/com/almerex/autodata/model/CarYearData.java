/*
 * A Serializable per-year record for a car model. It holds identifiers, stop/new flags, a numeric
 * price range with separate display strings, and the year's images along with their ids grouped by
 * type. It has only getters and setters, so nothing here keeps the numeric prices and their Show
 * strings in step.
 */
package com.almerex.autodata.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CarYearData implements Serializable {
	private static final long serialVersionUID = 4331950403926439261L;
	private int yearsId;
	private int modelId;
	private String carName;
	private int isStop;
	private int isNew;
	/**
	 * These are sentinel starting values: minPrice sits above any normal price and maxPrice below
	 * it, so while unset minPrice > maxPrice. A running min/max fed the prices 12.5 and then 20
	 * would give min 12.5 and max 20.
	 */
	private double minPrice = 999999999;
	private double maxPrice = -1;
	private String minPriceShow;
	private String maxPriceShow;

	private int albumId;
	/**
	 * Starts as an empty list, so getImgList is non-null unless setImgList is passed null; the
	 * getter hands back this same list, so changes made by callers show up here.
	 */
	private List<ImgInfoConfig> imgList = new ArrayList<ImgInfoConfig>();//车文全部图片信息实体集合
	Integer[] imgInfoIdsByType;//按照图片类型分组过的图片type
	private String yearImgUrl;
	public String getMinPriceShow() {
		return minPriceShow;
	}
	public void setMinPriceShow(String minPriceShow) {
		this.minPriceShow = minPriceShow;
	}
	public String getMaxPriceShow() {
		return maxPriceShow;
	}
	public void setMaxPriceShow(String maxPriceShow) {
		this.maxPriceShow = maxPriceShow;
	}
	public String getYearImgUrl() {
		return yearImgUrl;
	}
	public void setYearImgUrl(String yearImgUrl) {
		this.yearImgUrl = yearImgUrl;
	}
	public int getYearsId() {
		return yearsId;
	}
	public void setYearsId(int yearsId) {
		this.yearsId = yearsId;
	}
	public int getModelId() {
		return modelId;
	}
	public void setModelId(int modelId) {
		this.modelId = modelId;
	}
	public String getCarName() {
		return carName;
	}
	public void setCarName(String carName) {
		this.carName = carName;
	}
	public int getIsStop() {
		return isStop;
	}
	public void setIsStop(int isStop) {
		this.isStop = isStop;
	}
	public int getIsNew() {
		return isNew;
	}
	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}
	public double getMinPrice() {
		return minPrice;
	}
	public void setMinPrice(double minPrice) {
		this.minPrice = minPrice;
	}
	public double getMaxPrice() {
		return maxPrice;
	}
	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}
	public List<ImgInfoConfig> getImgList() {
		return imgList;
	}
	public void setImgList(List<ImgInfoConfig> imgList) {
		this.imgList = imgList;
	}
	public Integer[] getImgInfoIdsByType() {
		return imgInfoIdsByType;
	}
	public void setImgInfoIdsByType(Integer[] imgInfoIdsByType) {
		this.imgInfoIdsByType = imgInfoIdsByType;
	}
	public int getAlbumId() {
		return albumId;
	}
	public void setAlbumId(int albumId) {
		this.albumId = albumId;
	}
	
	
}
