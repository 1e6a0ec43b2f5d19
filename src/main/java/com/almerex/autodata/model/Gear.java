/*
 * Serializable bean holding a record linked by cid: a name, an int stopblock, a gearstyle string,
 * a description, creator and time strings, and five ext slots, each with a plain getter and
 * setter. Nothing is validated or derived, and every field starts at 0 or the empty string.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class Gear implements Serializable {
	private static final long serialVersionUID = 4428848372736040949L;
	private int id = 0;
	private int cid = 0;
	private String name = "";
	/**
	 * Defaults to 0, and the setter accepts any int, negatives included, so any range check
	 * belongs to the caller.
	 */
	private int stopblock = 0;
	/**
	 * Free text with no fixed set of values enforced here.
	 */
	private String gearstyle = "";
	private String description = "";
	private String creator = "";
	/**
	 * createtime and updatetime are plain strings; this class neither stamps them nor checks their
	 * order.
	 */
	private String createtime = "";
	private String updatetime = "";
	/**
	 * ext1 to ext5 carry no fixed meaning here and start empty.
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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getStopblock() {
		return stopblock;
	}

	public void setStopblock(int stopblock) {
		this.stopblock = stopblock;
	}

	public String getGearstyle() {
		return gearstyle;
	}

	public void setGearstyle(String gearstyle) {
		this.gearstyle = gearstyle;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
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
