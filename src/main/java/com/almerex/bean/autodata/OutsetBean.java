package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * Row bean with 17 columns. Cols, columns, the fields and the accessors must all list the same
 * set.
 */
public class OutsetBean extends BaseBean {

	/**
	 * Each value repeats a string in columns, so renaming one means renaming both.
	 */
	public static final class Cols {
		/** id 系统编号 int(11) PRI */
		public static final String ID = "id";
		/** cid 车编号 int(11) MUL */
		public static final String CID = "cid";
		/** creator 创建者 int(11) */
		public static final String CREATOR = "creator";
		/** powersunroof 电动天窗 */
		public static final String POWERSUNROOF = "powersunroof";

		/**
		 * Must equal the "allviewsunfoof" entry in columns.
		 */
		public static final String ALLVIEWSUNFOOF = "allviewsunfoof";
		/** rearviewmirror 后视镜 */
		public static final String REARVIEWMIRROR = "rearviewmirror";
		/** chafingstrip 防擦护条 */
		public static final String CHAFINGSTRIP = "chafingstrip";
		/** sportpackage 运动套件 */
		public static final String SPORTPACKAGE = "sportpackage";
		/** hub 轮毂 */
		public static final String HUB = "hub";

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
	 * Order sets getColName's index: 0 is "id", 3 is "powersunroof", 8 is "hub", 9 is "createtime"
	 * and 16 is "ext5". Adding a column before "createtime" shifts every later index by one.
	 */
	private String[] columns = new String[] { "id", "cid", "creator", "powersunroof", "allviewsunfoof",
			"rearviewmirror",
			"chafingstrip", "sportpackage", "hub" ,

			"createtime", "updatetime", "description", "ext1", "ext2", "ext3", "ext4", "ext5" };
	/**
	 * "id" is the only key column.
	 */
	private String[] keys = new String[] { "id" };
	/**
	 * Fields start at 0 or an empty string rather than null.
	 */
	private int id = 0;
	private int cid = 0;
	private String creator = "";
	private String powersunroof = "";
	private String allviewsunfoof = "";
	private String rearviewmirror = "";
	private String chafingstrip = "";
	private String sportpackage = "";
	private String hub = "";
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	private String ext1 = "";
	private String ext2 = "";
	private String ext3 = "";
	private String ext4 = "";
	private String ext5 = "";

	/**
	 * Returns the bean's own array, not a copy, so a caller's writes change this instance.
	 */
	@Override
	public String[] getColNames() {
		return columns;
	}

	/**
	 * Accepts 0 to 16. Other indexes throw ArrayIndexOutOfBoundsException.
	 */
	@Override
	public String getColName(int index) {
		return columns[index];
	}

	@Override
	public String[] getKeys() {
		return keys;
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

	/** powersunroof 电动天窗 */
	public String getPowersunroof() {
		return powersunroof;
	}

	/** powersunroof 电动天窗 */
	public void setPowersunroof(String powersunroof) {
		this.powersunroof = powersunroof;
	}

	public String getAllviewsunfoof() {
		return allviewsunfoof;
	}

	/**
	 * The argument is not checked, so null is stored and then returned by getAllviewsunfoof.
	 */
	public void setAllviewsunfoof(String allviewsunfoof) {
		this.allviewsunfoof = allviewsunfoof;
	}

	/** rearviewmirror 后视镜 */
	public String getRearviewmirror() {
		return rearviewmirror;
	}

	/** rearviewmirror 后视镜 */
	public void setRearviewmirror(String rearviewmirror) {
		this.rearviewmirror = rearviewmirror;
	}

	/** chafingstrip 防擦护条 */
	public String getChafingstrip() {
		return chafingstrip;
	}

	/** chafingstrip 防擦护条 */
	public void setChafingstrip(String chafingstrip) {
		this.chafingstrip = chafingstrip;
	}

	/** sportpackage 运动套件 */
	public String getSportpackage() {
		return sportpackage;
	}

	/** sportpackage 运动套件 */
	public void setSportpackage(String sportpackage) {
		this.sportpackage = sportpackage;
	}

	/** hub 轮毂 */
	public String getHub() {
		return hub;
	}

	/** hub 轮毂 */
	public void setHub(String hub) {
		this.hub = hub;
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
		ext5 = Value;
	}
}
