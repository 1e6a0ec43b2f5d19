/*
 * Serializable bean carrying an engine specification linked by cid: fractional measurements such
 * as cylindervolume, compressionratio, cylinderdiameter and stroke as doubles, counts and peak
 * figures such as cylindernum, valvenum, maxhp, maxpower and maxtorque as ints, descriptive text,
 * audit strings and five ext slots. Each field has a plain getter and setter with no conversion
 * between fields, so no figure is derived from another here. All fields start at 0, 0.0 or the
 * empty string.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class Engine implements Serializable {
	/**
	 * Fixed serialization version; changing it would make previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 7045897909114271105L;
	private int id = 0;
	private int cid = 0;
	/**
	 * Doubles allow fractional values, but 0 is also the unset default, so a stored 0 cannot be
	 * told apart from a value never set.
	 */
	private double cylindervolume = 0;
	private double deliverycapacity = 0;
	private String workmethod = "";
	private String cylinder = "";
	/**
	 * These ints hold whole numbers only; a fractional figure has to be cast or rounded by the
	 * caller before the setter will accept it.
	 */
	private int cylindernum = 0;
	private int valvenum = 0;
	private double compressionratio = 0;
	private String valvestructure = "";
	private double cylinderdiameter = 0;
	private double stroke = 0;
	/**
	 * maxhp and maxpower are stored independently; setting one leaves the other unchanged, since
	 * nothing here converts between them.
	 */
	private int maxhp = 0;
	private int maxpower = 0;
	/**
	 * Each peak figure has its own speed field (maxpower with maxpowerspeed, maxtorque with
	 * maxtorquespeed), and nothing keeps a pair in step.
	 */
	private int maxpowerspeed = 0;
	private int maxtorque = 0;
	private int maxtorquespeed = 0;
	/**
	 * The text fields from here on are stored verbatim, with no fixed set of values enforced, and
	 * default to the empty string.
	 */
	private String specialtech = "";
	private String oil = "";
	private String oilno = "";
	private String spoilmethod = "";
	private String cylinderhmate = "";
	private String cylinderbmate = "";
	private String wrbz = "";
	/**
	 * creator, createtime and updatetime are plain strings that this class never sets itself, so
	 * callers fill them on create and update.
	 */
	private String creator = "";
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	/**
	 * ext1 to ext5 have no fixed meaning here; each keeps whatever text a caller stores and starts
	 * empty.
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

	public double getCylindervolume() {
		return cylindervolume;
	}

	public void setCylindervolume(double cylindervolume) {
		this.cylindervolume = cylindervolume;
	}

	public double getDeliverycapacity() {
		return deliverycapacity;
	}

	public void setDeliverycapacity(double deliverycapacity) {
		this.deliverycapacity = deliverycapacity;
	}

	public String getWorkmethod() {
		return workmethod;
	}

	public void setWorkmethod(String workmethod) {
		this.workmethod = workmethod;
	}

	public String getCylinder() {
		return cylinder;
	}

	public void setCylinder(String cylinder) {
		this.cylinder = cylinder;
	}

	public int getCylindernum() {
		return cylindernum;
	}

	public void setCylindernum(int cylindernum) {
		this.cylindernum = cylindernum;
	}

	public int getValvenum() {
		return valvenum;
	}

	public void setValvenum(int valvenum) {
		this.valvenum = valvenum;
	}

	public double getCompressionratio() {
		return compressionratio;
	}

	public void setCompressionratio(double compressionratio) {
		this.compressionratio = compressionratio;
	}

	public String getValvestructure() {
		return valvestructure;
	}

	public void setValvestructure(String valvestructure) {
		this.valvestructure = valvestructure;
	}

	public double getCylinderdiameter() {
		return cylinderdiameter;
	}

	public void setCylinderdiameter(double cylinderdiameter) {
		this.cylinderdiameter = cylinderdiameter;
	}

	public double getStroke() {
		return stroke;
	}

	public void setStroke(double stroke) {
		this.stroke = stroke;
	}

	public int getMaxhp() {
		return maxhp;
	}

	public void setMaxhp(int maxhp) {
		this.maxhp = maxhp;
	}

	public int getMaxpower() {
		return maxpower;
	}

	public void setMaxpower(int maxpower) {
		this.maxpower = maxpower;
	}

	public int getMaxpowerspeed() {
		return maxpowerspeed;
	}

	public void setMaxpowerspeed(int maxpowerspeed) {
		this.maxpowerspeed = maxpowerspeed;
	}

	public int getMaxtorque() {
		return maxtorque;
	}

	public void setMaxtorque(int maxtorque) {
		this.maxtorque = maxtorque;
	}

	public int getMaxtorquespeed() {
		return maxtorquespeed;
	}

	public void setMaxtorquespeed(int maxtorquespeed) {
		this.maxtorquespeed = maxtorquespeed;
	}

	public String getSpecialtech() {
		return specialtech;
	}

	public void setSpecialtech(String specialtech) {
		this.specialtech = specialtech;
	}

	public String getOil() {
		return oil;
	}

	public void setOil(String oil) {
		this.oil = oil;
	}

	public String getOilno() {
		return oilno;
	}

	public void setOilno(String oilno) {
		this.oilno = oilno;
	}

	public String getSpoilmethod() {
		return spoilmethod;
	}

	public void setSpoilmethod(String spoilmethod) {
		this.spoilmethod = spoilmethod;
	}

	public String getCylinderhmate() {
		return cylinderhmate;
	}

	public void setCylinderhmate(String cylinderhmate) {
		this.cylinderhmate = cylinderhmate;
	}

	public String getCylinderbmate() {
		return cylinderbmate;
	}

	public void setCylinderbmate(String cylinderbmate) {
		this.cylinderbmate = cylinderbmate;
	}

	public String getWrbz() {
		return wrbz;
	}

	public void setWrbz(String wrbz) {
		this.wrbz = wrbz;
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
