/*
 * Holds one row of a table as an integer id and car number plus interior equipment values stored
 * as strings, followed by the shared createtime, updatetime, description and ext1 to ext5 columns.
 * It overrides three BaseBean methods, which report every column name, one column by position and
 * the key columns, and it offers a getter and setter for each field. Each column name is written
 * three times, in Cols, in the columns array and as a field, all in the same order. A column that
 * is added or renamed has to change in all three places to keep them matching.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class InnersetBean extends BaseBean {

	/**
	 * Holds string constants that name each column, so callers can refer to a column without
	 * typing its name. Each value equals the entry of columns at the same position.
	 */
	public static final class Cols {
		/** id 系统编号 int(11) PRI */
		public static final String ID = "id";
		/** cid 车编号 int(11) MUL */
		public static final String CID = "cid";
		/** creator 创建者 int(11) */
		public static final String CREATOR = "creator";
		/** leatherwheel 皮革方向盘 */
		public static final String LEATHERWHEEL = "leatherwheel";
		/** regulateud 方向盘上下调节 */
		public static final String REGULATEUD = "regulateud";
		/** regulateba 方向盘前后调节 */
		public static final String REGULATEBA = "regulateba";
		/** allviewsunfoof 全景天窗 */
		public static final String ALLVIEWSUNFOOF = "allviewsunfoof";
		/** changeover 辅助操控 */
		public static final String CHANGEOVER = "changeover";
		/** cruisecontrol 定速巡航 */
		public static final String CRUISECONTROL = "cruisecontrol";
		/**
		 * stophelp and backview sit at positions 9 and 10 of columns, so getColName(9) returns
		 * stophelp.
		 */
		public static final String STOPHELP = "stophelp";
		public static final String BACKVIEW = "backview";
		/** computerview 车载电脑 */
		public static final String COMPUTERVIEW = "computerview";
		/** leftrelex 左右后视镜 */
		public static final String LEFTRELEX = "leftrelex";
		/**
		 * hud is the last equipment column, at position 13. The shared columns start at 14 with
		 * createtime.
		 */
		public static final String HUD = "hud";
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
	 * Fixes the column order: fourteen entries from id to hud, then createtime, updatetime,
	 * description and ext1 to ext5, for 22 in all. Valid indexes therefore run from 0 to 21.
	 */
	private String[] columns = new String[] { "id", "cid", "creator", "leatherwheel" ,"regulateud" ,"regulateba" ,
			"allviewsunfoof" ,"changeover" ,"cruisecontrol" ,"stophelp" ,"backview" ,"computerview" ,"leftrelex" ,"hud", 
							
			"createtime", "updatetime", "description", "ext1", "ext2", "ext3", "ext4",
			"ext5" };
	/**
	 * id is the only key column, so getKeys returns a one-element array.
	 */
	private String[] keys = new String[] { "id" };
	/**
	 * Numbers start at 0 and strings at an empty string, so getters return non-null values until a
	 * setter stores null.
	 */
	private int id = 0;
	private int cid = 0;
	private String creator = "";
	private String leatherwheel = "";
	private String regulateud = "";
	private String regulateba = "";
	private String allviewsunfoof = "";
	private String changeover = "";
	private String cruisecontrol = "";
	private String stophelp = "";
	private String backview = "";
	private String computerview = "";
	private String leftrelex = "";
	private String hud = "";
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
		// Returns the array this bean holds, the same instance on each call and not a copy. A
		// change a caller makes to it is seen by later calls and by getColName.
		return columns;
	}

	@Override
	public String getColName(int index) {
		// Indexes straight into columns with no range check. getColName(3) gives leatherwheel, and
		// an index below 0 or above 21 throws ArrayIndexOutOfBoundsException.
		return columns[index];
	}

	@Override
	public String[] getKeys() {
		// Returns the same held instance on each call, like getColNames.
		return keys;
	}

	/** id 系统编号 int(11) PRI */
	public int getId() {
		return id;
	}

	/** id 系统编号 int(11) PRI */
	public void setId(int Value) {
		// Stores the value as given, and nothing here rejects zero or negative ids.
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

	public String getLeatherwheel() {
		return leatherwheel;
	}

	public void setLeatherwheel(String leatherwheel) {
		// This setter, like the others, stores the argument unchanged, including null or an empty
		// string.
		this.leatherwheel = leatherwheel;
	}

	public String getRegulateud() {
		return regulateud;
	}

	public void setRegulateud(String regulateud) {
		this.regulateud = regulateud;
	}

	public String getRegulateba() {
		return regulateba;
	}

	public void setRegulateba(String regulateba) {
		this.regulateba = regulateba;
	}

	public String getAllviewsunfoof() {
		return allviewsunfoof;
	}

	public void setAllviewsunfoof(String allviewsunfoof) {
		this.allviewsunfoof = allviewsunfoof;
	}

	public String getChangeover() {
		return changeover;
	}

	public void setChangeover(String changeover) {
		this.changeover = changeover;
	}

	public String getCruisecontrol() {
		return cruisecontrol;
	}

	public void setCruisecontrol(String cruisecontrol) {
		this.cruisecontrol = cruisecontrol;
	}

	public String getStophelp() {
		return stophelp;
	}

	public void setStophelp(String stophelp) {
		this.stophelp = stophelp;
	}

	public String getBackview() {
		return backview;
	}

	public void setBackview(String backview) {
		this.backview = backview;
	}

	public String getComputerview() {
		return computerview;
	}

	public void setComputerview(String computerview) {
		this.computerview = computerview;
	}

	public String getLeftrelex() {
		return leftrelex;
	}

	public void setLeftrelex(String leftrelex) {
		this.leftrelex = leftrelex;
	}

	public String getHud() {
		return hud;
	}

	public void setHud(String hud) {
		this.hud = hud;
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
		// ext5 is the last entry of columns, at index 21.
		ext5 = Value;
	}
}
