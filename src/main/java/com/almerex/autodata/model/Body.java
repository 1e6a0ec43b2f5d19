/*
 * Holds one row of car body data: length, width, height, wheelbase, befroewheelbase,
 * afterwheelbase, minclearance and weight as ints, structure as text, door and seat counts,
 * fueltankage and baggage as doubles, plus audit strings and five spare text columns. Every field
 * is initialized to 0, 0.0 or "", and each accessor only reads or writes its own field, so no
 * value is derived from another.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class Body implements Serializable {
	private static final long serialVersionUID = 1141365465947857611L;
	private int id = 0;
	private int cid = 0;
	private int length = 0;
	private int width = 0;
	private int height = 0;
	/**
	 * wheelbase is stored on its own and never checked against length; setters accept any int, so
	 * a wheelbase longer than the body is not rejected.
	 */
	private int wheelbase = 0;
	private int befroewheelbase = 0;
	private int afterwheelbase = 0;
	private int minclearance = 0;
	private int weight = 0;
	private String structure = "";
	/**
	 * cardoornum and carseatnum are plain counts with no lower bound; negative values are stored
	 * as given.
	 */
	private int cardoornum = 0;
	private int carseatnum = 0;
	/**
	 * fueltankage and baggage are doubles while every measurement above is an int, so only these
	 * two keep fractions; 55.5 survives here but would need rounding to fit an int field.
	 */
	private double fueltankage = 0;
	private double baggage = 0;
	private String creator = "";
	/**
	 * createtime and updatetime are Strings, kept exactly as written and not updated when other
	 * setters run.
	 */
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	/**
	 * ext1 to ext5 have no meaning in this class; they return "" until set and pass through
	 * untouched.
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

	public int getWheelbase() {
		return wheelbase;
	}

	public void setWheelbase(int wheelbase) {
		this.wheelbase = wheelbase;
	}

	public int getBefroewheelbase() {
		return befroewheelbase;
	}

	public void setBefroewheelbase(int befroewheelbase) {
		this.befroewheelbase = befroewheelbase;
	}

	public int getAfterwheelbase() {
		return afterwheelbase;
	}

	public void setAfterwheelbase(int afterwheelbase) {
		this.afterwheelbase = afterwheelbase;
	}

	public int getMinclearance() {
		return minclearance;
	}

	public void setMinclearance(int minclearance) {
		this.minclearance = minclearance;
	}

	public int getWeight() {
		return weight;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}

	public String getStructure() {
		return structure;
	}

	public void setStructure(String structure) {
		this.structure = structure;
	}

	public int getCardoornum() {
		return cardoornum;
	}

	public void setCardoornum(int cardoornum) {
		this.cardoornum = cardoornum;
	}

	public int getCarseatnum() {
		return carseatnum;
	}

	public void setCarseatnum(int carseatnum) {
		this.carseatnum = carseatnum;
	}

	public double getFueltankage() {
		return fueltankage;
	}

	public void setFueltankage(double fueltankage) {
		this.fueltankage = fueltankage;
	}

	public double getBaggage() {
		return baggage;
	}

	public void setBaggage(double baggage) {
		this.baggage = baggage;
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
