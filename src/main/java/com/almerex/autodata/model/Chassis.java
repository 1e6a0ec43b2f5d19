/*
 * Serializable bean holding an id, a cid link, creator and time strings, five typeof text fields,
 * a description and five ext strings, each exposed by a getter and setter with no validation. All
 * fields default to 0 or the empty string, so unset values read back as those defaults rather than
 * null.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class Chassis implements Serializable {
	/**
	 * Fixed serialization version, so stored instances stay readable across recompiles while the
	 * fields remain compatible.
	 */
	private static final long serialVersionUID = 7483827065593311339L;
	private int id = 0;
	/**
	 * cid is a second int key kept apart from id; this class neither ties it to id nor checks it.
	 */
	private int cid = 0;
	private String creator = "";
	/**
	 * createtime and updatetime are free-form strings; nothing here fills them in or keeps
	 * updatetime at or after createtime.
	 */
	private String createtime = "";
	private String updatetime = "";
	private String typeofdrive = "";
	private String typeofbhang = "";
	private String typeofahang = "";
	private String typeofhelp = "";
	private String typeofunder = "";
	private String description = "";
	/**
	 * ext1 to ext5 have no fixed meaning in this class; each holds whatever text a caller stores
	 * and starts empty.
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

	public String getTypeofdrive() {
		return typeofdrive;
	}

	public void setTypeofdrive(String typeofdrive) {
		this.typeofdrive = typeofdrive;
	}

	public String getTypeofbhang() {
		return typeofbhang;
	}

	public void setTypeofbhang(String typeofbhang) {
		this.typeofbhang = typeofbhang;
	}

	public String getTypeofahang() {
		return typeofahang;
	}

	public void setTypeofahang(String typeofahang) {
		this.typeofahang = typeofahang;
	}

	public String getTypeofhelp() {
		return typeofhelp;
	}

	public void setTypeofhelp(String typeofhelp) {
		this.typeofhelp = typeofhelp;
	}

	public String getTypeofunder() {
		return typeofunder;
	}

	public void setTypeofunder(String typeofunder) {
		this.typeofunder = typeofunder;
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
