/*
 * Holds one car sub-model record as plain fields, and describes its columns with name strings.
 * Cols gives each column name once; columns lists all 22 in the order the fields are declared, and
 * keys lists the four id columns. Code can walk getColNames() or getColName(i) to address each
 * field by name, and use getKeys() to pick out the id columns. The getters and setters read and
 * write the fields directly, with no checks.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class CarSubModelBean extends BaseBean {

	/**
	 * Each constant's string is exactly the name of the field it stands for (for example
	 * "priceMin" for priceMin), so a column name found in columns can be matched to a getter or
	 * setter by name.
	 */
	public static final class Cols {
		public static final String SUBMODELID = "subModelId";
		public static final String CARMODELID = "carModelId";
		public static final String BRANDID = "brandId";
		public static final String FACTORYID = "factoryId";
		public static final String NAME = "name";
		public static final String TYPE = "type";
		public static final String PRICEMIN = "priceMin";
		public static final String PRICEMAX = "priceMax";
		public static final String ISIMPORTANT = "isImportant";
		public static final String IMGURL1 = "imgurl1";
		public static final String IMGURL2 = "imgurl2";
		public static final String ADVANTAGE = "advantage";
		public static final String DISADVANTAGE = "disadvantage";
		public static final String URL4TEST = "url4test";
		public static final String URL4K = "url4k";
		public static final String URL4SPECIAL = "url4special";
		public static final String ENGINE = "engine";
		public static final String GEAR = "gear";
		public static final String STRUCT = "struct";
		public static final String BODY = "body";
		public static final String ISOFFPRODUCTION = "isOffProduction";
		public static final String DESCRIPTION = "description";
	}

	/**
	 * Column order follows the field declarations, from subModelId at index 0 to description at
	 * index 21; adding a field means adding its Cols constant here as well.
	 */
	private String columns[] = { Cols.SUBMODELID, Cols.CARMODELID,
			Cols.BRANDID, Cols.FACTORYID, Cols.NAME, Cols.TYPE, Cols.PRICEMIN,
			Cols.PRICEMAX, Cols.ISIMPORTANT, Cols.IMGURL1, Cols.IMGURL2,
			Cols.ADVANTAGE, Cols.DISADVANTAGE, Cols.URL4TEST, Cols.URL4K,
			Cols.URL4SPECIAL, Cols.ENGINE, Cols.GEAR, Cols.STRUCT, Cols.BODY,
			Cols.ISOFFPRODUCTION, Cols.DESCRIPTION };

	/**
	 * These are the first four entries of columns, in the same order; factoryId is a String while
	 * the other three ids are ints.
	 */
	private String keys[] = { Cols.SUBMODELID, Cols.CARMODELID, Cols.BRANDID,
			Cols.FACTORYID };

	/**
	 * Returns this bean's own array rather than a copy, so a caller who writes into it changes the
	 * column list this instance reports.
	 */
	public String[] getColNames() {
		return columns;
	}

	/**
	 * Valid indexes run from 0 to 21; any other index throws ArrayIndexOutOfBoundsException. For
	 * example, getColName(5) gives "type".
	 */
	public String getColName(int i) {
		return columns[i];
	}

	/**
	 * Also returns the live array, so the same caution as for getColNames applies.
	 */
	public String[] getKeys() {
		return keys;
	}

	/**
	 * Numeric fields start at zero, and text fields start as "" rather than null, so a fresh bean
	 * returns non-null strings until a setter stores null.
	 */
	private int subModelId = 0;
	private int carModelId = 0;
	private int brandId = 0;
	private String factoryId = "";
	private String name = "";
	/**
	 * The type column is stored as a double, like the two price fields, not as text or an int.
	 */
	private double type = 0d;
	private double priceMin = 0d;
	private double priceMax = 0d;
	/**
	 * isImportant is held as text while isOffProduction is an int, so the two flag-like columns
	 * take different value types.
	 */
	private String isImportant = "";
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
	private String body = "";
	private int isOffProduction = 0;
	private String description = "";

	public int getSubModelId() {
		return subModelId;
	}

	public void setSubModelId(int subModelId) {
		this.subModelId = subModelId;
	}

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(String factoryId) {
		this.factoryId = factoryId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getType() {
		return type;
	}

	public void setType(double type) {
		this.type = type;
	}

	public double getPriceMin() {
		return priceMin;
	}

	/**
	 * Each price setter stores its value alone; nothing compares priceMin with priceMax.
	 */
	public void setPriceMin(double priceMin) {
		this.priceMin = priceMin;
	}

	public double getPriceMax() {
		return priceMax;
	}

	public void setPriceMax(double priceMax) {
		this.priceMax = priceMax;
	}

	public String getIsImportant() {
		return isImportant;
	}

	public void setIsImportant(String isImportant) {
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

	/**
	 * Any int is accepted; the bean does not limit this field to particular values.
	 */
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
