/*
 * Holds one car record as a serializable bean in which each property has a plain getter and
 * setter, with no validation, conversion or derived values. Ids, descriptive strings, two double
 * measures and many int flags and index values are stored exactly as set.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

/**
* car实体类
*/
public class Car implements Serializable{
	
	/**
	 * Fixed serialVersionUID: serialized Car instances stay readable only while this value is
	 * unchanged, whatever fields are added later.
	 */
	private static final long serialVersionUID = 7598778697578262914L;
	/**
	 * Every initialized field starts at 0, 0.00 or an empty string, so a fresh Car never returns
	 * null from a getter until a setter stores null.
	 */
	private int id = 0;
	private String name = "";
	private int modelId = 0;
	private int isOffProduction = 0;
	private String creator = "";
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	private int hide = 0;
	private int qid = 0;

	/**
	 * factoryid and its accessors sit above most fields, and brandId is declared after its
	 * accessors. Java allows fields to be used before their declaration inside a class, so field
	 * order here has no effect.
	 */
	private int factoryid = 0;

	public int getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(int factoryid) {
		this.factoryid = factoryid;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	private int brandId = 0;
	/**
	 * price and displace are the only double properties; every other numeric field is an int, so
	 * fractional values can be kept only in these two.
	 */
	private double price = 0.00d;
	/**
	 * yearsid is stored as given; nothing in this class checks that it refers to an existing
	 * record.
	 */
	private int yearsid = 0;
	private int level = 0;
	private int tran = 0;
	private int country = 0;
	private double displace = 0.00d;
	private int body = 0;
	private int secIndex = 0;
	private int ligIndex = 0;
	private int conIndex = 0;
	private int gps = 0;
	private int szmbscreen = 0;
	private int outIndex = 0;
	private int cruisecontrol = 0;
	private int allviewsunfoof = 0;
	private int seaIndex = 0;
	private int isstop = 0;
	/**
	 * Time values, here openTime as well as createtime and updatetime, are plain strings, so their
	 * format is whatever the producer wrote and nothing here parses dates.
	 */
	private String openTime = "";
	private String gear = "";
	/**
	 * pricestr and dispstr are ints that are independent of price and displace; setting one pair
	 * never updates the other.
	 */
	private int pricestr = 0;
	private int dispstr = 0;
	/**
	 * count is an ordinary mutable property with no link to any collection size in this class.
	 */
	private int count = 0;

	public Car() {
	}

	public int getId() {
		return this.id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public int getModelId() {
		return this.modelId;
	}

	public void setModelId(int value) {
		this.modelId = value;
	}

	public int getIsOffProduction() {
		return this.isOffProduction;
	}

	public void setIsOffProduction(int value) {
		this.isOffProduction = value;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setCreator(String value) {
		this.creator = value;
	}

	public String getCreatetime() {
		return this.createtime;
	}

	public void setCreatetime(String value) {
		this.createtime = value;
	}

	public String getUpdatetime() {
		return this.updatetime;
	}

	public void setUpdatetime(String value) {
		this.updatetime = value;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public int getHide() {
		return this.hide;
	}

	public void setHide(int value) {
		this.hide = value;
	}

	public int getQid() {
		return this.qid;
	}

	public void setQid(int value) {
		this.qid = value;
	}

	public double getPrice() {
		return this.price;
	}

	public void setPrice(double value) {
		this.price = value;
	}

	public int getYearsid() {
		return this.yearsid;
	}

	public void setYearsid(int value) {
		this.yearsid = value;
	}

	public int getLevel() {
		return this.level;
	}

	public void setLevel(int value) {
		this.level = value;
	}

	public int getTran() {
		return this.tran;
	}

	public void setTran(int value) {
		this.tran = value;
	}

	public int getCountry() {
		return this.country;
	}

	public void setCountry(int value) {
		this.country = value;
	}

	public double getDisplace() {
		return this.displace;
	}

	public void setDisplace(double value) {
		this.displace = value;
	}

	public int getBody() {
		return this.body;
	}

	public void setBody(int value) {
		this.body = value;
	}

	public int getSecIndex() {
		return this.secIndex;
	}

	public void setSecIndex(int value) {
		this.secIndex = value;
	}

	public int getLigIndex() {
		return this.ligIndex;
	}

	public void setLigIndex(int value) {
		this.ligIndex = value;
	}

	public int getConIndex() {
		return this.conIndex;
	}

	public void setConIndex(int value) {
		this.conIndex = value;
	}

	public int getGps() {
		return this.gps;
	}

	public void setGps(int value) {
		this.gps = value;
	}

	public int getSzmbscreen() {
		return this.szmbscreen;
	}

	public void setSzmbscreen(int value) {
		this.szmbscreen = value;
	}

	public int getOutIndex() {
		return this.outIndex;
	}

	public void setOutIndex(int value) {
		this.outIndex = value;
	}

	public int getCruisecontrol() {
		return this.cruisecontrol;
	}

	public void setCruisecontrol(int value) {
		this.cruisecontrol = value;
	}

	public int getAllviewsunfoof() {
		return this.allviewsunfoof;
	}

	public void setAllviewsunfoof(int value) {
		this.allviewsunfoof = value;
	}

	public int getSeaIndex() {
		return this.seaIndex;
	}

	public void setSeaIndex(int value) {
		this.seaIndex = value;
	}

    public int getIsstop() {
        return isstop;
    }

    public void setIsstop(int isstop) {
        this.isstop = isstop;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

	public String getGear() {
		return gear;
	}

	public void setGear(String gear) {
		this.gear = gear;
	}

	public int getPricestr() {
		return pricestr;
	}

	public void setPricestr(int pricestr) {
		this.pricestr = pricestr;
	}

	public int getDispstr() {
		return dispstr;
	}

	public void setDispstr(int dispstr) {
		this.dispstr = dispstr;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}
}
