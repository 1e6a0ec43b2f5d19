/*
 * Holds one scraped page record for a car picture album. It carries identifiers, brand, factory,
 * model, year and trim names, a target link, an image URL and a free-text note, all as strings
 * except the integer id. Code fills it through the setters and reads it back through the getters,
 * and toString renders the record as one line.
 */
package com.almerex.parser.vo;

//爬虫数据Model-页面数据
public class AlbumParserVO {

	/**
	 * Fields have package access, so classes in the same package can read and write them directly
	 * without the accessors. The id starts at 0 and every String field starts at null until it is
	 * set.
	 */
	int id;
	String yearId;//车型ID
	String targetLink;//目标链接
	String albumType;//图片类型
	String serial;//子车型ID
	String brand;//品牌
	String factory;//厂商
	String carmodel;//子车型
	String year;//年款
	String trim;//车型
	String brandid;//品牌ID
	String factoryid;//厂商ID
	String carmodelid;//子车型ID
	String trimid;//车型ID
	String info;//备注参数描述
	String imgUrl;//图片链接
	/**
	 * Has a getter and setter like the other fields, but toString leaves it out.
	 */
	String cw_yearid;
	
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
	
	public String getBrand() {
		return brand;
	}
	public void setBrand(String brand) {
		this.brand = brand;
	}
	public String getFactory() {
		return factory;
	}
	public void setFactory(String factory) {
		this.factory = factory;
	}
	public String getCarmodel() {
		return carmodel;
	}
	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}
	public String getYear() {
		return year;
	}
	public void setYear(String year) {
		this.year = year;
	}
	public String getTrim() {
		return trim;
	}
	public void setTrim(String trim) {
		this.trim = trim;
	}
	public String getBrandid() {
		return brandid;
	}
	public void setBrandid(String brandid) {
		this.brandid = brandid;
	}
	public String getFactoryid() {
		return factoryid;
	}
	public void setFactoryid(String factoryid) {
		this.factoryid = factoryid;
	}
	public String getCarmodelid() {
		return carmodelid;
	}
	public void setCarmodelid(String carmodelid) {
		this.carmodelid = carmodelid;
	}
	public String getTrimid() {
		return trimid;
	}
	public void setTrimid(String trimid) {
		this.trimid = trimid;
	}
	public String getInfo() {
		return info;
	}
	public void setInfo(String info) {
		this.info = info;
	}
	public String getCw_yearid() {
		return cw_yearid;
	}
	public void setCw_yearid(String cw_yearid) {
		this.cw_yearid = cw_yearid;
	}
	public String getSerial() {
		return serial;
	}
	public void setSerial(String serial) {
		this.serial = serial;
	}
	public String getAlbumType() {
		return albumType;
	}
	public void setAlbumType(String albumType) {
		this.albumType = albumType;
	}
	public String getTargetLink() {
		return targetLink;
	}
	public void setTargetLink(String targetLink) {
		this.targetLink = targetLink;
	}
	
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	
	
	public String getYearId() {
		return yearId;
	}
	public void setYearId(String yearId) {
		this.yearId = yearId;
	}
	
	@Override
	public String toString(){
		return "id:" + getId() +
				"    yearId:" + getYearId() +
				"    targetLink:" + getTargetLink() +
				"    albumType:" + getAlbumType() +
				"    serial:" + getSerial() +
				"    brand:" + getBrand() +
				"    factory:" + getFactory() +
				"    year:" + getYear() +
				"    carmodel:" + getCarmodel() +
				"    trim:" + getTrim() +
				"    brandid:" + getBrandid() +
				"    factoryid:" + getFactoryid() +
				"    carmodelid:" + getCarmodelid() +
				"    trimid:" + getTrimid() +
				"    info:" + getInfo() +
				"    imgUrl:" + getImgUrl();
	}
	
}
