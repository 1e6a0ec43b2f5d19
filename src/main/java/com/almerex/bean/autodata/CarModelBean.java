/*
 * Holds one car series row and reports its layout to BaseBean through the three overridden
 * methods: the nested Cols class names 22 columns, the columns array fixes their order, and keys
 * names id as the only key. Each column name matches its field name, including factoryId with a
 * capital I, which differs from the factoryid spelling CarBean uses. The yearsUrl field has
 * accessors but no column entry, so it is carried with the bean without being reported as a
 * column. Every field starts at 0 or the empty string, so an unset bean never returns null.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

/**
 * 车族
 */
public class CarModelBean extends BaseBean implements Serializable {
	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	public static final class Cols {
		public static final String ID = "id";// 车系id
		public static final String NAME = "name";// 名称
		public static final String BRANDID = "brandId";// 品牌id
		public static final String FACTORYID = "factoryId";// 厂商id
		public static final String TYPE = "type";// 类型
		public static final String PRICEMIN = "priceMin";// 最低价格
		public static final String PRICEMAX = "priceMax";// 最高价格
		public static final String ISIMPORTANT = "isImportant";// 是否重要
		public static final String IMGURL1 = "imgurl1";// 列表图片
		public static final String IMGURL2 = "imgurl2";// 小图
		public static final String ADVANTAGE = "advantage";// 优势
		public static final String DISADVANTAGE = "disadvantage";// 劣势
		public static final String URL4TEST = "url4test";// 测试
		public static final String URL4K = "url4k";// 图库
		public static final String URL4SPECIAL = "url4special";// 专题
		public static final String ENGINE = "engine";// 发动机
		public static final String GEAR = "gear";// 变速箱
		public static final String STRUCT = "struct";// 车身结构
		public static final String BODY = "body";// 车身大小
		public static final String ISOFFPRODUCTION = "isOffProduction";// 是否下线0在产1下线
		public static final String DESCRIPTION = "description";// 描述
		public static final String CARTYPE = "cartype";// 0代表车车都推，1代表新出 2代表新车 ,3代表改版新车，4代表改款新车5代表即将新车，6代表即将上市
	}

	/**
	 * Order sets the indices getColName uses, from id at 0 to cartype at 21.
	 */
	private String[] columns = new String[] { Cols.ID, Cols.NAME, Cols.BRANDID,
			Cols.FACTORYID, Cols.TYPE, Cols.PRICEMIN, Cols.PRICEMAX,
			Cols.ISIMPORTANT, Cols.IMGURL1, Cols.IMGURL2, Cols.ADVANTAGE,
			Cols.DISADVANTAGE, Cols.URL4TEST, Cols.URL4K, Cols.URL4SPECIAL,
			Cols.ENGINE, Cols.GEAR, Cols.STRUCT, Cols.BODY,
			Cols.ISOFFPRODUCTION, Cols.DESCRIPTION, Cols.CARTYPE };
	private String[] keys = new String[] { Cols.ID };

	private int id = 0;
	private String name = "";
	private int brandId = 0;
	private int factoryId = 0;
	/**
	 * Held as a String here, whereas CarModelCommentBean and CarModelScoreBean hold their type as
	 * an int.
	 */
	private String type = "";
	/**
	 * The two price bounds are doubles, and nothing in this class checks that priceMin is not
	 * above priceMax.
	 */
	private double priceMin = 0;
	private double priceMax = 0;
	private int isImportant = 0;// 是否是重要车系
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
	 * body and struct are strings here, while CarBean stores body as an int code.
	 */
	private String body = "";
	private int isOffProduction = 0;
	private String description = "";
	/**
	 * Has no entry in Cols or columns, so getColNames never reports it.
	 */
	private String yearsUrl = "";

	/**
	 * The meaning of each value is listed on Cols.CARTYPE; setCartype accepts any int without
	 * checking it against that list.
	 */
	private int cartype = 0;

	@Override
	public String[] getColNames() {
		// Returns the live array rather than a copy, so changes made by a caller are seen by later
		// calls.
		return columns;
	}

	@Override
	public String getColName(int i) {
		// No bounds check, so any index outside 0 to 21 throws ArrayIndexOutOfBoundsException.
		return columns[i];
	}

	@Override
	public String[] getKeys() {
		return keys;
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

	public String getYearsUrl() {
		return yearsUrl;
	}

	public void setYearsUrl(String yearsUrl) {
		this.yearsUrl = yearsUrl;
	}

	public int getCartype() {
		return cartype;
	}

	public void setCartype(int cartype) {
		this.cartype = cartype;
	}
}
