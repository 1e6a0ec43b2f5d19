/*
 * Holds one price row for a car under a topic and sub-topic id, with four price figures, a status
 * int and create and update audit fields, keyed by id. The fourteen camelCase entries of columns
 * are what getColNames and getColName report. No price is derived from another: each is set and
 * read on its own.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class DealerPriceBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TOPIC_ID = "topicId";
		public final static String SUB_TOPIC_ID = "subTopicId";
		public final static String CAR_ID = "carId";
		public final static String CAR_NAME = "carName";
		public final static String OFFICIAL_PRICE = "officialPrice";
		public final static String PRICE = "price";
		public final static String AREA_PRICE = "areaPrice";
		public final static String COUNTRY_PRICE = "countryPrice";
		public final static String CREATE_USER = "createUser";
		public final static String UPDATE_TIME = "updateTime";
		public final static String UPDATE_USER = "updateUser";
		public final static String CREATE_TIME = "createTime";
		public final static String STATUS = "status";
	}

	/**
	 * Positions: 0 id, 5 officialPrice, 6 price, 7 areaPrice, 8 countryPrice, 13 status; indexes
	 * outside 0 to 13 throw ArrayIndexOutOfBoundsException.
	 */
	private String columns[] = new String[] { "id", "topicId", "subTopicId", "carId", "carName", "officialPrice", "price", "areaPrice", "countryPrice", "createUser", "updateTime", "updateUser", "createTime", "status" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int topicId = 0;
	private int subTopicId = 0;
	private int carId = 0;
	/**
	 * carName is stored apart from carId; changing one does not change the other.
	 */
	private String carName = "";
	/**
	 * Prices are doubles starting at 0.0 in binary floating point; a value such as 0.1 has no
	 * exact double form, so sums or equality tests on these fields can differ slightly from the
	 * decimal figures entered.
	 */
	private double officialPrice = 0.0;
	private double price = 0.0;
	private double areaPrice = 0.0;
	private double countryPrice = 0.0;
	/**
	 * createUser is an int while updateUser below is a String, so the two audit fields hold
	 * different kinds of value.
	 */
	private int createUser = 0;
	private String updateTime = "";
	private String updateUser = "";
	private String createTime = "";
	/**
	 * status starts at 0 and takes any int; this class gives its values no meaning.
	 */
	private int status = 0;

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		return columns[iColIndex];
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

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getSubTopicId() {
		return subTopicId;
	}

	public void setSubTopicId(int subTopicId) {
		this.subTopicId = subTopicId;
	}

	public int getCarId() {
		return carId;
	}

	public void setCarId(int carId) {
		this.carId = carId;
	}

	public String getCarName() {
		return carName;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public double getOfficialPrice() {
		return officialPrice;
	}

	public void setOfficialPrice(double officialPrice) {
		this.officialPrice = officialPrice;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getAreaPrice() {
		return areaPrice;
	}

	public void setAreaPrice(double areaPrice) {
		this.areaPrice = areaPrice;
	}

	public double getCountryPrice() {
		return countryPrice;
	}

	public void setCountryPrice(double countryPrice) {
		this.countryPrice = countryPrice;
	}

	public int getCreateUser() {
		return createUser;
	}

	public void setCreateUser(int createUser) {
		this.createUser = createUser;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
