/*
 * Holds one row of basic car specifications: price, type, engine and gearbox text, outer
 * dimensions, structure, year, top speed, several double measurements, quality text, audit strings
 * and five spare text columns. Every field starts at 0, 0.0 or "", and each accessor is a direct
 * read or write with no conversion, rounding or range check.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class BaseParameter implements Serializable {
	private static final long serialVersionUID = 1263389791692342079L;
	private int id = 0;
	private int cid = 0;
	/**
	 * price is a double, so a decimal amount such as 12.38 is stored as the nearest binary value;
	 * summing or comparing prices can show small rounding differences.
	 */
	private double price = 0;
	private String type = "";
	private String engine = "";
	private String gearbox = "";
	/**
	 * length, width and height are ints, so a caller must round or truncate fractional values
	 * before setting them; a cast such as (int) 4.7 gives 4.
	 */
	private int length = 0;
	private int width = 0;
	private int height = 0;
	private String struct = "";
	/**
	 * year starts at 0 and setYear accepts any int, so a 0 read back may mean it was never set.
	 */
	private int year = 0;
	private int maxspeed = 0;
	/**
	 * accelerate, trig, foilwear, raccelerate, rtrig, oilwear and oilcomplex are all doubles
	 * defaulting to 0.0, so an unset value cannot be told apart from a real zero.
	 */
	private double accelerate = 0;
	private double trig = 0;
	private double foilwear = 0;
	private double raccelerate = 0;
	private double rtrig = 0;
	private double oilwear = 0;
	private double oilcomplex = 0;
	private String quality = "";
	private String creator = "";
	/**
	 * createtime and updatetime are Strings stored verbatim; they are neither parsed nor refreshed
	 * when other fields change.
	 */
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	/**
	 * ext1 to ext5 are spare String columns that this class gives no meaning; each returns ""
	 * until set.
	 */
	private String ext1 = "";
	private String ext2 = "";
	private String ext3 = "";
	private String ext4 = "";
	private String ext5 = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getEngine() {
		return engine;
	}

	public void setEngine(String engine) {
		this.engine = engine;
	}

	public String getGearbox() {
		return gearbox;
	}

	public void setGearbox(String gearbox) {
		this.gearbox = gearbox;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public String getStruct() {
		return struct;
	}

	public void setStruct(String struct) {
		this.struct = struct;
	}

	public int getYear() {
		return year;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public int getMaxspeed() {
		return maxspeed;
	}

	public void setMaxspeed(int maxspeed) {
		this.maxspeed = maxspeed;
	}

	public double getAccelerate() {
		return accelerate;
	}

	public void setAccelerate(double accelerate) {
		this.accelerate = accelerate;
	}

	public double getTrig() {
		return trig;
	}

	public void setTrig(double trig) {
		this.trig = trig;
	}

	public double getFoilwear() {
		return foilwear;
	}

	public void setFoilwear(double foilwear) {
		this.foilwear = foilwear;
	}

	public double getRaccelerate() {
		return raccelerate;
	}

	public void setRaccelerate(double raccelerate) {
		this.raccelerate = raccelerate;
	}

	public double getRtrig() {
		return rtrig;
	}

	public void setRtrig(double rtrig) {
		this.rtrig = rtrig;
	}

	public double getOilwear() {
		return oilwear;
	}

	public void setOilwear(double oilwear) {
		this.oilwear = oilwear;
	}

	public double getOilcomplex() {
		return oilcomplex;
	}

	public void setOilcomplex(double oilcomplex) {
		this.oilcomplex = oilcomplex;
	}

	public String getQuality() {
		return quality;
	}

	public void setQuality(String quality) {
		this.quality = quality;
	}

	public String getCreator() {
		return creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreatetime() {
		return createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getUpdatetime() {
		return updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

}
