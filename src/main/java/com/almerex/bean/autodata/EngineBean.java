/*
 * Holds one record of thirty-three values of three kinds (ints, doubles and Strings) in plain
 * fields whose getters and setters store and return them unchanged. Cols maps each field to a
 * constant spelled like its name. columns lists all thirty-three in declaration order, and keys
 * holds only the "id" constant. Each getter and setter uses the same Java type as its field, so a
 * caller must convert a fractional value before passing it to an int setter.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class EngineBean extends BaseBean {

	/**
	 * Each value equals the name of the field it labels; the blank lines inside only group
	 * constants and have no effect in code.
	 */
	public static final class Cols {
		public static final String ID = "id";
		public static final String CID = "cid";
		public static final String CYLINDERVOLUME = "cylindervolume";
		public static final String DELIVERYCAPACITY = "deliverycapacity";
		public static final String WORKMETHOD = "workmethod";
		public static final String CYLINDER = "cylinder";
		public static final String CYLINDERNUM = "cylindernum";
		public static final String VALVENUM = "valvenum";
		public static final String COMPRESSIONRATIO = "compressionratio";
		public static final String VALVESTRUCTURE = "valvestructure";

		public static final String CYLINDERDIAMETER = "cylinderdiameter";
		public static final String STROKE = "stroke";
		public static final String MAXHP = "maxhp";
		public static final String MAXPOWER = "maxpower";
		public static final String MAXPOWERSPEED = "maxpowerspeed";
		public static final String MAXTORQUE = "maxtorque";

		public static final String MAXTORQUESPEED = "maxtorquespeed";
		public static final String SPECIALTECH = "specialtech";
		public static final String OIL = "oil";
		public static final String OILNO = "oilno";
		public static final String SPOILMETHOD = "spoilmethod";
		public static final String CYLINDERHMATE = "cylinderhmate";

		public static final String CYLINDERBMATE = "cylinderbmate";
		public static final String WRBZ = "wrbz";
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
	 * Matches the field declarations: index 0 is "id", index 2 "cylindervolume", index 23 "wrbz"
	 * and index 32 "ext5"; a new field's constant has to go at the same position to keep index and
	 * field aligned.
	 */
	private String columns[] = { Cols.ID, Cols.CID, Cols.CYLINDERVOLUME,
			Cols.DELIVERYCAPACITY, Cols.WORKMETHOD, Cols.CYLINDER,
			Cols.CYLINDERNUM, Cols.VALVENUM, Cols.COMPRESSIONRATIO,
			Cols.VALVESTRUCTURE, Cols.CYLINDERDIAMETER, Cols.STROKE,
			Cols.MAXHP, Cols.MAXPOWER, Cols.MAXPOWERSPEED, Cols.MAXTORQUE,
			Cols.MAXTORQUESPEED, Cols.SPECIALTECH, Cols.OIL, Cols.OILNO,
			Cols.SPOILMETHOD, Cols.CYLINDERHMATE, Cols.CYLINDERBMATE,
			Cols.WRBZ, Cols.CREATOR, Cols.CREATETIME, Cols.UPDATETIME,
			Cols.DESCRIPTION, Cols.EXT1, Cols.EXT2, Cols.EXT3, Cols.EXT4,
			Cols.EXT5 };

	/**
	 * One entry, identical to columns[0].
	 */
	private String keys[] = { Cols.ID };

	/**
	 * Returns the live array, so an element changed through it stays changed for later calls on
	 * this bean.
	 */
	public String[] getColNames() {
		return columns;
	}

	/**
	 * The range is 0 to 32; getColName(12) returns "maxhp", and getColName(33) throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int i) {
		return columns[i];
	}

	/**
	 * Returns the one-entry keys array itself, not a copy.
	 */
	public String[] getKeys() {
		return keys;
	}

	/**
	 * Numbers default to 0 or 0d and Strings to "", so a fresh bean returns no null from any
	 * getter.
	 */
	private int id = 0;
	private int cid = 0;
	/**
	 * The five double fields, cylindervolume, deliverycapacity, compressionratio, cylinderdiameter
	 * and stroke, keep fractional input exactly as passed.
	 */
	private double cylindervolume = 0d;
	private double deliverycapacity = 0d;
	private String workmethod = "";
	private String cylinder = "";
	/**
	 * cylindernum and valvenum are ints, so a caller holding 4.0 must convert it to 4 before
	 * calling the setter.
	 */
	private int cylindernum = 0;
	private int valvenum = 0;
	private double compressionratio = 0d;
	private String valvestructure = "";
	private double cylinderdiameter = 0d;
	private double stroke = 0d;
	/**
	 * The five max fields are ints, so a value such as 110.5 must be converted before it is set,
	 * and a cast would store 110.
	 */
	private int maxhp = 0;
	private int maxpower = 0;
	private int maxpowerspeed = 0;
	private int maxtorque = 0;
	private int maxtorquespeed = 0;
	/**
	 * The descriptive fields from specialtech through wrbz are free-form Strings with no
	 * allowed-value check.
	 */
	private String specialtech = "";
	private String oil = "";
	private String oilno = "";
	private String spoilmethod = "";
	private String cylinderhmate = "";
	private String cylinderbmate = "";
	private String wrbz = "";
	private String creator = "";
	/**
	 * createtime and updatetime are plain Strings; nothing here parses them or keeps updatetime
	 * later than createtime.
	 */
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	/**
	 * ext1 to ext5 have no behaviour of their own and take any String, null included.
	 */
	private String ext1 = "";
	private String ext2 = "";
	private String ext3 = "";
	private String ext4 = "";
	private String ext5 = "";

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getCid() {
		return this.cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public double getCylindervolume() {
		return this.cylindervolume;
	}

	public void setCylindervolume(double cylindervolume) {
		this.cylindervolume = cylindervolume;
	}

	public double getDeliverycapacity() {
		return this.deliverycapacity;
	}

	public void setDeliverycapacity(double deliverycapacity) {
		this.deliverycapacity = deliverycapacity;
	}

	public String getWorkmethod() {
		return this.workmethod;
	}

	public void setWorkmethod(String workmethod) {
		this.workmethod = workmethod;
	}

	public String getCylinder() {
		return this.cylinder;
	}

	public void setCylinder(String cylinder) {
		this.cylinder = cylinder;
	}

	public int getCylindernum() {
		return this.cylindernum;
	}

	public void setCylindernum(int cylindernum) {
		this.cylindernum = cylindernum;
	}

	public int getValvenum() {
		return this.valvenum;
	}

	public void setValvenum(int valvenum) {
		this.valvenum = valvenum;
	}

	public double getCompressionratio() {
		return this.compressionratio;
	}

	/**
	 * Stores the ratio exactly as passed, with no range or sign check, so 0 or a negative value is
	 * accepted.
	 */
	public void setCompressionratio(double compressionratio) {
		this.compressionratio = compressionratio;
	}

	public String getValvestructure() {
		return this.valvestructure;
	}

	public void setValvestructure(String valvestructure) {
		this.valvestructure = valvestructure;
	}

	public double getCylinderdiameter() {
		return this.cylinderdiameter;
	}

	public void setCylinderdiameter(double cylinderdiameter) {
		this.cylinderdiameter = cylinderdiameter;
	}

	public double getStroke() {
		return this.stroke;
	}

	public void setStroke(double stroke) {
		this.stroke = stroke;
	}

	public int getMaxhp() {
		return this.maxhp;
	}

	/**
	 * Takes an int, as do the other max setters through setMaxtorquespeed, so fractional figures
	 * are the caller's to round or cast.
	 */
	public void setMaxhp(int maxhp) {
		this.maxhp = maxhp;
	}

	public int getMaxpower() {
		return this.maxpower;
	}

	public void setMaxpower(int maxpower) {
		this.maxpower = maxpower;
	}

	public int getMaxpowerspeed() {
		return this.maxpowerspeed;
	}

	public void setMaxpowerspeed(int maxpowerspeed) {
		this.maxpowerspeed = maxpowerspeed;
	}

	public int getMaxtorque() {
		return this.maxtorque;
	}

	public void setMaxtorque(int maxtorque) {
		this.maxtorque = maxtorque;
	}

	public int getMaxtorquespeed() {
		return this.maxtorquespeed;
	}

	public void setMaxtorquespeed(int maxtorquespeed) {
		this.maxtorquespeed = maxtorquespeed;
	}

	public String getSpecialtech() {
		return this.specialtech;
	}

	public void setSpecialtech(String specialtech) {
		this.specialtech = specialtech;
	}

	public String getOil() {
		return this.oil;
	}

	public void setOil(String oil) {
		this.oil = oil;
	}

	public String getOilno() {
		return this.oilno;
	}

	public void setOilno(String oilno) {
		this.oilno = oilno;
	}

	public String getSpoilmethod() {
		return this.spoilmethod;
	}

	public void setSpoilmethod(String spoilmethod) {
		this.spoilmethod = spoilmethod;
	}

	public String getCylinderhmate() {
		return this.cylinderhmate;
	}

	public void setCylinderhmate(String cylinderhmate) {
		this.cylinderhmate = cylinderhmate;
	}

	public String getCylinderbmate() {
		return this.cylinderbmate;
	}

	public void setCylinderbmate(String cylinderbmate) {
		this.cylinderbmate = cylinderbmate;
	}

	public String getWrbz() {
		return this.wrbz;
	}

	public void setWrbz(String wrbz) {
		this.wrbz = wrbz;
	}

	public String getCreator() {
		return this.creator;
	}

	public void setCreator(String creator) {
		this.creator = creator;
	}

	public String getCreatetime() {
		return this.createtime;
	}

	public void setCreatetime(String createtime) {
		this.createtime = createtime;
	}

	public String getUpdatetime() {
		return this.updatetime;
	}

	public void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getExt1() {
		return this.ext1;
	}

	public void setExt1(String ext1) {
		this.ext1 = ext1;
	}

	public String getExt2() {
		return this.ext2;
	}

	public void setExt2(String ext2) {
		this.ext2 = ext2;
	}

	public String getExt3() {
		return this.ext3;
	}

	public void setExt3(String ext3) {
		this.ext3 = ext3;
	}

	public String getExt4() {
		return this.ext4;
	}

	public void setExt4(String ext4) {
		this.ext4 = ext4;
	}

	public String getExt5() {
		return this.ext5;
	}

	public void setExt5(String ext5) {
		this.ext5 = ext5;
	}

}
