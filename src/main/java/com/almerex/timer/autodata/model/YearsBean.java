/*
 * Plain bean for one row of the years table. Each private field pairs with a column name listed in
 * Cols, and getter and setter pairs expose the fields for row mapping and for callers. The columns
 * array repeats the YearsDAO select list in the same order, and keys names id as the single key
 * column.
 */
package com.almerex.timer.autodata.model;

public class YearsBean {

	/**
	 * Column-name constants whose values equal the field names below, so SQL-building or mapping
	 * code can refer to columns without literal strings.
	 */
	public static final class Cols {
		public static final String ID = "id";// '编号：格式，年代+年份+月',
		public static final String NAME = "name"; // '中文名称：格式品牌-车系-名称-年代',
		public static final String ONAME = "oname"; // '英文名称：年代英文含义',
		public static final String CARMODELID = "carModelId"; // '车系本地code编号,(查询车系的图解、ETA、配置)',
		public static final String FACTORYID = "factoryId"; // '厂商本地编号',
		public static final String BRANDID = "brandId"; // '品牌本地编号',
		public static final String IMGURL = "imgurl"; // '图片url',
		public static final String ISOPEN = "isopen"; // '是否公开发售：0=上市前，1-公开发售',
		public static final String ISSTOP = "isstop"; // '停产 1停产 0在产',
		public static final String DESCRIPTION = "description"; // '简介说明',
		public static final String DATAURL = "dataUrl";
		public static final String OPENTIME = "openTime"; // '开始发售时间',
	}

	/**
	 * Holds all twelve column names in select order, one per field; as a public non-final array it
	 * belongs to each instance and can be reassigned.
	 */
	public String[] columns = new String[] { Cols.ID, Cols.NAME, Cols.ONAME,
			Cols.CARMODELID, Cols.FACTORYID, Cols.BRANDID, Cols.IMGURL,
			Cols.ISOPEN, Cols.ISSTOP, Cols.DESCRIPTION, Cols.DATAURL,
			Cols.OPENTIME };

	/**
	 * Only id is listed as a key, matching the by-id lookup in YearsDAO.
	 */
	private String[] keys = new String[] { Cols.ID };

	// 字段属性定义
	private int id = 0; // '编号：格式，年代+年份+月',
	/**
	 * String fields start as empty strings and int fields as 0, so a fresh bean returns no null
	 * from its getters until a setter stores null.
	 */
	private String name = ""; // '中文名称：格式品牌-车系-名称-年代',
	private String oname = ""; // '英文名称：年代英文含义',
	private int carModelId = 0; // '车系本地code编号,(查询车系的图解、ETA、配置)',
	private int factoryId = 0; // '厂商本地编号',
	private int brandId = 0; // '品牌本地编号',
	private String imgurl = ""; // '图片url',
	/**
	 * Both flags are plain ints, so setIsopen and setIsstop store values other than 0 and 1
	 * unchanged.
	 */
	private int isopen = 0; // '是否公开发售：0=上市前，1-公开发售',
	private int isstop = 0; // '停产 1停产 0在产',
	private String description = ""; // '简介说明',
	private String dataUrl = "";
	/**
	 * openTime is kept as a String, so no date parsing or format check happens in this bean.
	 */
	private String openTime = ""; // '开始发售时间',

	/**
	 * Accessors do no validation or copying; setters store exactly what they are given, including
	 * null.
	 */
	public String getDataUrl() {
		return dataUrl;
	}

	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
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

	public String getOname() {
		return oname;
	}

	public void setOname(String oname) {
		this.oname = oname;
	}

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public int getIsopen() {
		return isopen;
	}

	public void setIsopen(int isopen) {
		this.isopen = isopen;
	}

	public int getIsstop() {
		return isstop;
	}

	public void setIsstop(int isstop) {
		this.isstop = isstop;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

}
