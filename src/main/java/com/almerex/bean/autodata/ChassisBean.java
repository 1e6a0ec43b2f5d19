/*
 * Holds one record of sixteen values, two ints and fourteen Strings, in plain fields whose getters
 * and setters read or overwrite them without checks. Cols names each field with a constant spelled
 * like the field, columns lists those constants in field order, and keys holds only the "id"
 * constant.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class ChassisBean extends BaseBean {

	/**
	 * Each constant's value matches its field's name exactly, so a rename must be made on both
	 * sides to keep them in step.
	 */
	public static final class Cols {
		public static final String ID = "id";
		public static final String CID = "cid";
		public static final String CREATOR = "creator";
		public static final String CREATETIME = "createtime";
		public static final String UPDATETIME = "updatetime";
		public static final String TYPEOFDRIVE = "typeofdrive";
		public static final String TYPEOFBHANG = "typeofbhang";
		public static final String TYPEOFAHANG = "typeofahang";
		public static final String TYPEOFHELP = "typeofhelp";
		public static final String TYPEOFUNDER = "typeofunder";
		public static final String DESCRIPTION = "description";
		public static final String EXT1 = "ext1";
		public static final String EXT2 = "ext2";
		public static final String EXT3 = "ext3";
		public static final String EXT4 = "ext4";
		public static final String EXT5 = "ext5";
	}

	/**
	 * Index 0 is "id" and index 15 is "ext5"; the order mirrors the field declarations below, so a
	 * new field's constant belongs at the matching position.
	 */
	private String columns[] = { Cols.ID, Cols.CID, Cols.CREATOR,
			Cols.CREATETIME, Cols.UPDATETIME, Cols.TYPEOFDRIVE,
			Cols.TYPEOFBHANG, Cols.TYPEOFAHANG, Cols.TYPEOFHELP,
			Cols.TYPEOFUNDER, Cols.DESCRIPTION, Cols.EXT1, Cols.EXT2, Cols.EXT3,
			Cols.EXT4, Cols.EXT5 };

	/**
	 * A single entry, the same string as columns[0].
	 */
	private String keys[] = { Cols.ID };

	/**
	 * Returns the live array, so changing an element through it alters this bean's own list for
	 * every later call.
	 */
	public String[] getColNames() {
		return columns;
	}

	/**
	 * Valid indexes run from 0 to 15; getColName(5) yields "typeofdrive", and getColName(16)
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int i) {
		return columns[i];
	}

	public String[] getKeys() {
		return keys;
	}

	/**
	 * Ints default to 0 and Strings to "", so getters return null only after a setter is passed
	 * null.
	 */
	private int id = 0;
	private int cid = 0;
	private String creator = "";
	/**
	 * Times are held as plain Strings; nothing in this class parses them or checks their format.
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
	 * The five ext fields have no logic of their own and take any String, null included.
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

	public String getTypeofdrive() {
		return this.typeofdrive;
	}

	public void setTypeofdrive(String typeofdrive) {
		this.typeofdrive = typeofdrive;
	}

	public String getTypeofbhang() {
		return this.typeofbhang;
	}

	public void setTypeofbhang(String typeofbhang) {
		this.typeofbhang = typeofbhang;
	}

	public String getTypeofahang() {
		return this.typeofahang;
	}

	public void setTypeofahang(String typeofahang) {
		this.typeofahang = typeofahang;
	}

	public String getTypeofhelp() {
		return this.typeofhelp;
	}

	public void setTypeofhelp(String typeofhelp) {
		this.typeofhelp = typeofhelp;
	}

	public String getTypeofunder() {
		return this.typeofunder;
	}

	public void setTypeofunder(String typeofunder) {
		this.typeofunder = typeofunder;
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
