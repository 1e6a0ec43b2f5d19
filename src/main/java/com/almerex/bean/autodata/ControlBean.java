/*
 * Holds one record of twenty-six values, two ints and twenty-four Strings, each in a plain field
 * with a getter and a setter that store or return it unchanged. Cols gives every field a constant
 * equal to its name. columns lists all twenty-six in declaration order, and keys holds only the
 * "id" constant. The three list accessors expose that list, one entry by index, and the key list.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class ControlBean extends BaseBean {

	/**
	 * Constants are spelled exactly like the fields they name; "tpms" and "tpms0" are separate
	 * entries backed by separate fields.
	 */
	public static final class Cols {
		public static final String ID = "id";
		public static final String CID = "cid";
		public static final String CREATOR = "creator";
		public static final String ABS = "abs";
		public static final String EBD = "ebd";
		public static final String EBA = "eba";
		public static final String ASR = "asr";
		public static final String ESP = "esp";
		public static final String AUTOSTOP = "autostop";
		public static final String SLOWDOWN = "slowdown";
		public static final String HANG = "hang";
		public static final String AIRHANG = "airhang";
		public static final String TPMS = "tpms";
		public static final String TPMS0 = "tpms0";
		public static final String ACTIVESTEERING = "activesteering";
		public static final String FRONTAXLE = "frontaxle";
		public static final String CENTRAL = "central";
		public static final String REARAXLE = "rearaxle";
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
	 * Runs id, cid, creator, then the fifteen names from "abs" to "rearaxle", then createtime,
	 * updatetime, description and ext1 to ext5, matching field order; index 3 is "abs" and index
	 * 25 is "ext5".
	 */
	private String columns[] = { Cols.ID, Cols.CID, Cols.CREATOR,
			Cols.ABS, Cols.EBD, Cols.EBA, Cols.ASR, Cols.ESP, Cols.AUTOSTOP,
			Cols.SLOWDOWN, Cols.HANG, Cols.AIRHANG, Cols.TPMS, Cols.TPMS0,
			Cols.ACTIVESTEERING, Cols.FRONTAXLE, Cols.CENTRAL, Cols.REARAXLE,
			Cols.CREATETIME, Cols.UPDATETIME, Cols.DESCRIPTION, Cols.EXT1,
			Cols.EXT2, Cols.EXT3, Cols.EXT4, Cols.EXT5 };

	/**
	 * One entry, the same string as columns[0].
	 */
	private String keys[] = { Cols.ID };

	/**
	 * Hands out the field itself rather than a copy, so edits made to the returned array persist
	 * in this bean.
	 */
	public String[] getColNames() {
		return columns;
	}

	/**
	 * Indexes 0 through 25 are valid; getColName(13) gives "tpms0", and getColName(26) throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int i) {
		return columns[i];
	}

	/**
	 * Returns the one-element keys array itself.
	 */
	public String[] getKeys() {
		return keys;
	}

	/**
	 * Defaults are 0 for the two ints and "" for every String, so a new bean returns no null until
	 * a setter stores one.
	 */
	private int id = 0;
	private int cid = 0;
	private String creator = "";
	/**
	 * Each of the fifteen fields from abs to rearaxle is a free-form String; the class attaches no
	 * allowed values to any of them.
	 */
	private String abs = "";
	private String ebd = "";
	private String eba = "";
	private String asr = "";
	private String esp = "";
	private String autostop = "";
	private String slowdown = "";
	private String hang = "";
	private String airhang = "";
	private String tpms = "";
	private String tpms0 = "";
	private String activesteering = "";
	private String frontaxle = "";
	private String central = "";
	private String rearaxle = "";
	/**
	 * Times are kept as Strings, with no parsing or format check.
	 */
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	/**
	 * ext1 to ext5 carry no logic and accept any String.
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

	public String getAbs() {
		return abs;
	}

	/**
	 * Like every setter in this class, stores the argument as given, including null or an empty
	 * string.
	 */
	public void setAbs(String abs) {
		this.abs = abs;
	}

	public String getEbd() {
		return ebd;
	}

	public void setEbd(String ebd) {
		this.ebd = ebd;
	}

	public String getEba() {
		return eba;
	}

	public void setEba(String eba) {
		this.eba = eba;
	}

	public String getAsr() {
		return asr;
	}

	public void setAsr(String asr) {
		this.asr = asr;
	}

	public String getEsp() {
		return esp;
	}

	public void setEsp(String esp) {
		this.esp = esp;
	}

	public String getAutostop() {
		return autostop;
	}

	public void setAutostop(String autostop) {
		this.autostop = autostop;
	}

	public String getSlowdown() {
		return slowdown;
	}

	public void setSlowdown(String slowdown) {
		this.slowdown = slowdown;
	}

	public String getHang() {
		return hang;
	}

	public void setHang(String hang) {
		this.hang = hang;
	}

	public String getAirhang() {
		return airhang;
	}

	public void setAirhang(String airhang) {
		this.airhang = airhang;
	}

	public String getTpms() {
		return tpms;
	}

	public void setTpms(String tpms) {
		this.tpms = tpms;
	}

	public String getTpms0() {
		return tpms0;
	}

	public void setTpms0(String tpms0) {
		this.tpms0 = tpms0;
	}

	public String getActivesteering() {
		return activesteering;
	}

	public void setActivesteering(String activesteering) {
		this.activesteering = activesteering;
	}

	public String getFrontaxle() {
		return frontaxle;
	}

	public void setFrontaxle(String frontaxle) {
		this.frontaxle = frontaxle;
	}

	public String getCentral() {
		return central;
	}

	public void setCentral(String central) {
		this.central = central;
	}

	public String getRearaxle() {
		return rearaxle;
	}

	public void setRearaxle(String rearaxle) {
		this.rearaxle = rearaxle;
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
