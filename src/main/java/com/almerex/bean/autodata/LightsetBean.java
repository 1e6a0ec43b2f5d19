/*
 * Holds one row of a table of lighting equipment values for a car number. It uses the same id,
 * cid, creator, audit and spare ext columns as the other beans in this package, and the same three
 * BaseBean overrides. Column names are kept three times, in Cols, in the columns array and as
 * fields, in one shared order. The accessor methods do not follow column order; only the columns
 * array fixes the position a column has.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class LightsetBean extends BaseBean {

	/**
	 * Each constant equals one entry of columns, so callers can name a column through a constant.
	 */
	public static final class Cols {
		/** id 系统编号 int(11) PRI */
		public static final String ID = "id";
		/** cid 车编号 int(11) MUL */
		public static final String CID = "cid";
		/** creator 创建者 int(11) */
		public static final String CREATOR = "creator";
		/**
		 * hid and led sit at positions 3 and 4 of columns.
		 */
		public static final String HID = "hid";

		public static final String LED = "led";
		/** drl 日间行车灯 */
		public static final String DRL = "drl";
		/** autoheadlight 自动大灯 */
		public static final String AUTOHEADLIGHT = "autoheadlight";
		/** turnsignals 转向灯 */
		public static final String TURNSIGNALS = "turnsignals";
		/** frontfoglight 前雾灯 */
		public static final String FRONTFOGLIGHT = "frontfoglight";
		/** backfoglight 后雾灯 */
		public static final String BACKFOGLIGHT = "backfoglight";

		/** lightheight 光束高度调节 */
		public static final String LIGHTHEIGHT = "lightheight";
		

		/**
		 * lightclean and interior, at positions 11 and 12, are the last lighting columns before
		 * createtime at 13.
		 */
		public static final String LIGHTCLEAN = "lightclean";
		
		/**车内氛围灯*/
		public static final String INTERIOR = "interior";

		/** createtime 创建时间 */
		public static final String CREATETIME = "createtime";
		/** updatetime 更新时间 */
		public static final String UPDATETIME = "updatetime";
		/** description 描述 */
		public static final String DESCRIPTION = "description";
		/** ext1 备用字段1 */
		public static final String EXT1 = "ext1";
		/** ext2 备用字段2 */
		public static final String EXT2 = "ext2";
		/** ext3 备用字段3 */
		public static final String EXT3 = "ext3";
		/** ext4 备用字段4 */
		public static final String EXT4 = "ext4";
		/** ext5 备用字段5 */
		public static final String EXT5 = "ext5";
	}

	/**
	 * Lists eleven entries from id to lightheight, then lightclean and interior, then the eight
	 * audit and ext columns, for 21 in all. Valid indexes therefore run from 0 to 20.
	 */
	private String[] columns = new String[] { "id", "cid", "creator", "hid","led","drl", "autoheadlight","turnsignals","frontfoglight","backfoglight", "lightheight",
			"lightclean" ,"interior",
			
			"createtime", "updatetime", "description", "ext1", "ext2", "ext3", "ext4",
			"ext5" };
	/**
	 * id is the only key column.
	 */
	private String[] keys = new String[] { "id" };
	/**
	 * Numbers default to 0 and strings to empty, so getters return non-null values until a setter
	 * stores null.
	 */
	private int id = 0;
	private int cid = 0;
	private String creator = "";
	private String hid = "";
	private String led = "";
	private String drl = "";
	private String autoheadlight = "";
	private String turnsignals = "";
	private String frontfoglight = "";
	private String backfoglight = "";
	private String lightheight = "";
	private String lightclean = "";
	private String interior = "";
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	private String ext1 = "";
	private String ext2 = "";
	private String ext3 = "";
	private String ext4 = "";
	private String ext5 = "";

	@Override
	public String[] getColNames() {
		// Returns this bean's own array, the same instance on each call and not a copy.
		return columns;
	}

	@Override
	public String getColName(int index) {
		// Has no range check. getColName(4) returns led, while an index below 0 or of 21 or more
		// throws ArrayIndexOutOfBoundsException.
		return columns[index];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}
	
	/**
	 * The led and interior accessors come ahead of id here, yet their column positions stay at 4
	 * and 12, as set by columns.
	 */
	public String getLed() {
		return led;
	}

	public void setLed(String led) {
		this.led = led;
	}

	public String getInterior() {
		return interior;
	}

	public void setInterior(String interior) {
		this.interior = interior;
	}

	/** id 系统编号 int(11) PRI */
	public int getId() {
		return id;
	}

	/** id 系统编号 int(11) PRI */
	public void setId(int Value) {
		id = Value;
	}

	/** cid 车编号 int(11) MUL */
	public int getCid() {
		return cid;
	}

	/** cid 车编号 int(11) MUL */
	public void setCid(int Value) {
		cid = Value;
	}

	/** creator 创建者 int(11) */
	public String getCreator() {
		return creator;
	}

	/** creator 创建者 int(11) */
	public void setCreator(String Value) {
		creator = Value;
	}

	public String getHid() {
		return hid;
	}

	public void setHid(String hid) {
		// Stores the argument as given, null included.
		this.hid = hid;
	}

	public String getDrl() {
		return drl;
	}

	public void setDrl(String drl) {
		this.drl = drl;
	}

	public String getAutoheadlight() {
		return autoheadlight;
	}

	public void setAutoheadlight(String autoheadlight) {
		this.autoheadlight = autoheadlight;
	}

	public String getTurnsignals() {
		return turnsignals;
	}

	public void setTurnsignals(String turnsignals) {
		this.turnsignals = turnsignals;
	}

	public String getFrontfoglight() {
		return frontfoglight;
	}

	public void setFrontfoglight(String frontfoglight) {
		this.frontfoglight = frontfoglight;
	}

	public String getBackfoglight() {
		return backfoglight;
	}

	public void setBackfoglight(String backfoglight) {
		this.backfoglight = backfoglight;
	}

	public String getLightheight() {
		return lightheight;
	}

	public void setLightheight(String lightheight) {
		this.lightheight = lightheight;
	}

	public String getLightclean() {
		return lightclean;
	}

	public void setLightclean(String lightclean) {
		this.lightclean = lightclean;
	}

	/** createtime 创建时间 */
	public String getCreatetime() {
		return createtime;
	}

	/** createtime 创建时间 */
	public void setCreatetime(String Value) {
		createtime = Value;
	}

	/** updatetime 更新时间 */
	public String getUpdatetime() {
		return updatetime;
	}

	/** updatetime 更新时间 */
	public void setUpdatetime(String Value) {
		updatetime = Value;
	}

	/** description 描述 */
	public String getDescription() {
		return description;
	}

	/** description 描述 */
	public void setDescription(String Value) {
		description = Value;
	}

	/** ext1 备用字段1 */
	public String getExt1() {
		return ext1;
	}

	/** ext1 备用字段1 */
	public void setExt1(String Value) {
		ext1 = Value;
	}

	/** ext2 备用字段2 */
	public String getExt2() {
		return ext2;
	}

	/** ext2 备用字段2 */
	public void setExt2(String Value) {
		ext2 = Value;
	}

	/** ext3 备用字段3 */
	public String getExt3() {
		return ext3;
	}

	/** ext3 备用字段3 */
	public void setExt3(String Value) {
		ext3 = Value;
	}

	/** ext4 备用字段4 */
	public String getExt4() {
		return ext4;
	}

	/** ext4 备用字段4 */
	public void setExt4(String Value) {
		ext4 = Value;
	}

	/** ext5 备用字段5 */
	public String getExt5() {
		return ext5;
	}

	/** ext5 备用字段5 */
	public void setExt5(String Value) {
		// ext5 is the last column, at index 20.
		ext5 = Value;
	}
}
