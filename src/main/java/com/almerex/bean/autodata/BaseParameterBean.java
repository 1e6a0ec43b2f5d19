/*
 * Holds one parameter row of twenty-nine columns: ids, a price, text fields, int dimensions and
 * year, double figures, audit strings and five ext text slots. Cols names each column, columns
 * fixes their order for getColName(int), and keys makes id the only key. One extra field, size,
 * sits outside that column list.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class BaseParameterBean extends BaseBean {

	public static final class Cols{
		public static final String ID = "id";
		public static final String CID = "cid";
		public static final String PRICE = "price";
		public static final String TYPE = "type";
		public static final String ENGINE = "engine";
		public static final String GEARBOX = "gearbox";
		public static final String LENGTH = "length";
		public static final String WIDTH = "width";
		public static final String HEIGHT = "height";
		public static final String STRUCT = "struct";
		public static final String YEAR = "year";
		public static final String MAXSPEED = "maxspeed";
		public static final String ACCELERATE = "accelerate";
		public static final String TRIG = "trig";
		public static final String FOILWEAR = "foilwear";
		public static final String RACCELERATE = "raccelerate";
		public static final String RTRIG = "rtrig";
		public static final String OILWEAR = "oilwear";
		public static final String OILCOMPLEX = "oilcomplex";
		public static final String QUALITY = "quality";
		public static final String CREATOR = "creator";
		public static final String CREATETIME = "createtime";
		public static final String UPDATETIME = "updatetime";
		public static final String DESCRIPTION = "description";
		public static final String EXT1 = "ext1";
		public static final String EXT2 = "ext2";
		public static final String EXT3 = "ext3";
		public static final String EXT4 = "ext4";
		public static final String EXT5 = "ext5";
		
			
	}
	
	/**
	 * Twenty-nine entries, indexes 0 to 28, for example 2 is "price", 18 is "oilcomplex" and 28 is
	 * "ext5"; the order here, not the order of the fields or getters below, decides each index.
	 */
	private String[] columns = {Cols.ID,Cols.CID,Cols.PRICE,Cols.TYPE,Cols.ENGINE,Cols.GEARBOX,Cols.LENGTH,Cols.WIDTH,Cols.HEIGHT,Cols.STRUCT,Cols.YEAR,Cols.MAXSPEED,Cols.ACCELERATE,Cols.TRIG,Cols.FOILWEAR,Cols.RACCELERATE,Cols.RTRIG,Cols.OILWEAR,Cols.OILCOMPLEX,Cols.QUALITY,Cols.CREATOR,Cols.CREATETIME,Cols.UPDATETIME,Cols.DESCRIPTION,Cols.EXT1,Cols.EXT2,Cols.EXT3,Cols.EXT4,Cols.EXT5};	
	private String[] keys = {Cols.ID};	private int id = 0;
	private int cid = 0;
	/**
	 * price and the figures from accelerate through oilcomplex are double, so fractions are kept;
	 * length, width, height, year and maxspeed are int and take whole numbers only.
	 */
	private double price = 0;
	private String type = "";
	private String engine = "";
	private String gearbox = "";
	private int length = 0;
	private int width = 0;
	private int height = 0;
	private String struct = "";
	/**
	 * year is an int, not a date; createtime and updatetime further down are free-form strings
	 * with no format check.
	 */
	private int year = 0;
	private int maxspeed = 0;
	private double accelerate = 0;
	private double trig = 0;
	private double foilwear = 0;
	private double raccelerate = 0;
	private double rtrig = 0;
	private double oilwear = 0;
	private double oilcomplex = 0;
	private String quality = "";
	private String creator = "";
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	/**
	 * ext1 to ext5 are generic text columns with no meaning given in this class; each defaults to
	 * "".
	 */
	private String ext1 = "";
	private String ext2 = "";
	private String ext3 = "";
	private String ext4 = "";
	private String ext5 = "";
	/**
	 * size has no Cols constant and no place in columns, so getColNames() and getColName(int)
	 * never report it; only its getter and setter reach it.
	 */
	private String size = "";
	
	
	public String[] getColNames() {
		return columns;
	}
	
	/**
	 * Any index outside 0 to 28 throws ArrayIndexOutOfBoundsException; there is no bounds check or
	 * null result.
	 */
	public String getColName(int index) {
		return columns[index];
	}

	/**
	 * Returns a one-element array naming id, the same array instance on every call for this bean.
	 */
	public String[] getKeys() {
		return keys;
	}
	
	

	/**
	 * These accessors come ahead of getId, but getter order has no effect on column order, which
	 * only the columns array sets.
	 */
	public double getOilcomplex() {
		return oilcomplex;
	}

	public void setOilcomplex(double oilcomplex) {
		this.oilcomplex = oilcomplex;
	}

	public int getId() {
		return id;
	}
	public void setId(int val) {
		id = val;
	}

	public int getCid() {
		return cid;
	}
	public void setCid(int val) {
		cid = val;
	}

	public double getPrice() {
		return price;
	}
	/**
	 * Stores the double as given; negative values or NaN are not rejected.
	 */
	public void setPrice(double val) {
		price = val;
	}

	public String getType() {
		return type;
	}
	/**
	 * type is free text, not an enum; any string, including null, is stored.
	 */
	public void setType(String val) {
		type = val;
	}

	public String getEngine() {
		return engine;
	}
	public void setEngine(String val) {
		engine = val;
	}

	public String getGearbox() {
		return gearbox;
	}
	public void setGearbox(String val) {
		gearbox = val;
	}

	public int getLength() {
		return length;
	}
	public void setLength(int val) {
		length = val;
	}

	public int getWidth() {
		return width;
	}
	public void setWidth(int val) {
		width = val;
	}

	public int getHeight() {
		return height;
	}
	public void setHeight(int val) {
		height = val;
	}

	public String getStruct() {
		return struct;
	}
	public void setStruct(String val) {
		struct = val;
	}

	public int getYear() {
		return year;
	}
	public void setYear(int val) {
		year = val;
	}

	public int getMaxspeed() {
		return maxspeed;
	}
	public void setMaxspeed(int val) {
		maxspeed = val;
	}

	public double getAccelerate() {
		return accelerate;
	}
	public void setAccelerate(double val) {
		accelerate = val;
	}

	public double getTrig() {
		return trig;
	}
	public void setTrig(double val) {
		trig = val;
	}

	public double getFoilwear() {
		return foilwear;
	}
	public void setFoilwear(double val) {
		foilwear = val;
	}

	public double getRaccelerate() {
		return raccelerate;
	}
	public void setRaccelerate(double val) {
		raccelerate = val;
	}

	public double getRtrig() {
		return rtrig;
	}
	public void setRtrig(double val) {
		rtrig = val;
	}

	public double getOilwear() {
		return oilwear;
	}
	public void setOilwear(double val) {
		oilwear = val;
	}

	public String getQuality() {
		return quality;
	}
	public void setQuality(String val) {
		quality = val;
	}

	public String getCreator() {
		return creator;
	}
	public void setCreator(String val) {
		creator = val;
	}

	public String getCreatetime() {
		return createtime;
	}
	public void setCreatetime(String val) {
		createtime = val;
	}

	public String getUpdatetime() {
		return updatetime;
	}
	public void setUpdatetime(String val) {
		updatetime = val;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String val) {
		description = val;
	}

	public String getExt1() {
		return ext1;
	}
	public void setExt1(String val) {
		ext1 = val;
	}

	public String getExt2() {
		return ext2;
	}
	public void setExt2(String val) {
		ext2 = val;
	}

	public String getExt3() {
		return ext3;
	}
	public void setExt3(String val) {
		ext3 = val;
	}

	public String getExt4() {
		return ext4;
	}
	public void setExt4(String val) {
		ext4 = val;
	}

	public String getExt5() {
		return ext5;
	}
	public void setExt5(String val) {
		ext5 = val;
	}

	/**
	 * Returns "" until setSize is called, and null if null was set.
	 */
	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}
	
	

}
