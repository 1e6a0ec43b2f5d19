package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * Row bean in which Cols, columns and the fields share a single column set. A new column needs all
 * three plus a getter and setter.
 */
public class MediasetBean extends BaseBean {

	/**
	 * Each value doubles as a string in columns. Changing one here without the array splits them.
	 */
	public static final class Cols {
		/** id 系统编号 int(11) PRI */
		public static final String ID = "id";
		/** cid 车编号 int(11) MUL */
		public static final String CID = "cid";
		/** creator 创建者 int(11) */
		public static final String CREATOR = "creator";
		/** gps GPS */
		public static final String GPS = "gps";

		/**
		 * Must equal the "pos" entry in columns.
		 */
		public static final String POS = "pos";
		/** szmbscreen 多媒体显示屏 */
		public static final String SZMBSCREEN = "szmbscreen";
		/** mmis 多媒体交互系统 */
		public static final String MMIS = "mmis";
		/** innerhdisk 内置硬盘 */
		public static final String INNERHDISK = "innerhdisk";
		/** blueteeth 手机蓝牙 */
		public static final String BLUETEETH = "blueteeth";
		/** cartv 车载电视彩电 */
		public static final String CARTV = "cartv";
		/** carphone 车载电话 */
		public static final String CARPHONE = "carphone";
		
		/**
		 * Must equal the "backled" entry in columns.
		 */
		public static final String BACKLED = "backled";
		/** usb usb接口 */
		public static final String USB = "usb";
		/** cdmp3 CD/MP3 */
		public static final String CDMP3 = "cdmp3";
		/** singlecd CD/单碟 */
		public static final String SINGLECD = "singlecd";

		/**
		 * Must equal the "virtualdiskcd" entry in columns, where it sits at index 15, between
		 * "singlecd" and "mulitcd".
		 */
		public static final String VIRTUALDISKCD = "virtualdiskcd";

		/** mulitcd CD/多碟 */
		public static final String MULITCD = "mulitcd";
		/** singledvd DVD/单碟 */
		public static final String SINGLEDVD = "singledvd";
		
		/**
		 * Must equal the "mulitdvd" entry in columns.
		 */
		public static final String MULITDVD = "mulitdvd";
		/** loudspeaker2 扬声器/普通扬声器 */
		public static final String LOUDSPEAKER2 = "loudspeaker2";
		/** loudspeaker4 扬声器/普通扬声器 */
		public static final String LOUDSPEAKER4 = "loudspeaker4";
		/** loudspeaker6 扬声器/普通扬声器 */
		public static final String LOUDSPEAKER6 = "loudspeaker6";
		/** loudspeaker8 扬声器/普通扬声器 */
		public static final String LOUDSPEAKER8 = "loudspeaker8";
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
	 * There are 31 names, and getColName uses this order: 3 is "gps", 4 is "pos", 15 is
	 * "virtualdiskcd", 22 is "loudspeaker8" and 30 is "ext5". Inserting a name shifts every later
	 * index by one.
	 */
	private String[] columns = new String[] { "id", "cid", "creator", "gps","pos", "szmbscreen", "mmis",  "innerhdisk", "blueteeth","cartv", "carphone","backled","usb", 
							"cdmp3", "singlecd","virtualdiskcd","mulitcd", "singledvd", "mulitdvd", "loudspeaker2", "loudspeaker4","loudspeaker6", "loudspeaker8", 
							
							"createtime", "updatetime", "description", "ext1", "ext2", "ext3", "ext4",
			"ext5" };
	/**
	 * The primary key is "id" alone, and no other column takes part.
	 */
	private String[] keys = new String[] { "id" };
	/**
	 * Numeric fields start at 0 and text fields at an empty string rather than null.
	 */
	private int id = 0;
	private int cid = 0;
	private String creator = "";
	private String gps = "";
	private String pos = "";
	private String szmbscreen = "";
	private String mmis = "";
	private String innerhdisk = "";
	private String blueteeth = "";
	private String cartv = "";
	private String carphone = "";
	private String backled = "";
	private String usb = "";
	private String cdmp3 = "";
	private String singlecd = "";
	private String virtualdiskcd = "";
	private String mulitcd = "";
	private String singledvd = "";
	private String mulitdvd = "";
	private String loudspeaker2 = "";
	private String loudspeaker4 = "";
	private String loudspeaker6 = "";
	private String loudspeaker8 = "";
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	private String ext1 = "";
	private String ext2 = "";
	private String ext3 = "";
	private String ext4 = "";
	private String ext5 = "";

	/**
	 * Hands out the bean's own array, not a copy, so writes by the caller change this instance.
	 */
	@Override
	public String[] getColNames() {
		return columns;
	}

	/**
	 * The valid range is 0 to 30. Outside it, ArrayIndexOutOfBoundsException is thrown.
	 */
	@Override
	public String getColName(int index) {
		return columns[index];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	
	public String getPos() {
		return pos;
	}

	/**
	 * Stores the value unchecked, so null or any text is kept as given.
	 */
	public void setPos(String pos) {
		this.pos = pos;
	}

	public String getVirtualdiskcd() {
		return virtualdiskcd;
	}

	public void setVirtualdiskcd(String virtualdiskcd) {
		this.virtualdiskcd = virtualdiskcd;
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

	/** gps GPS */
	public String getGps() {
		return gps;
	}

	/** gps GPS */
	public void setGps(String gps) {
		this.gps = gps;
	}

	/** szmbscreen 多媒体显示屏 */
	public String getSzmbscreen() {
		return szmbscreen;
	}

	/** szmbscreen 多媒体显示屏 */
	public void setSzmbscreen(String szmbscreen) {
		this.szmbscreen = szmbscreen;
	}

	/** mmis 多媒体交互系统 */
	public String getMmis() {
		return mmis;
	}

	/** mmis 多媒体交互系统 */
	public void setMmis(String mmis) {
		this.mmis = mmis;
	}

	/** innerhdisk 内置硬盘 */
	public String getInnerhdisk() {
		return innerhdisk;
	}

	/** innerhdisk 内置硬盘 */
	public void setInnerhdisk(String innerhdisk) {
		this.innerhdisk = innerhdisk;
	}

	/** blueteeth 手机蓝牙 */
	public String getBlueteeth() {
		return blueteeth;
	}

	/** blueteeth 手机蓝牙 */
	public void setBlueteeth(String blueteeth) {
		this.blueteeth = blueteeth;
	}

	/** cartv 车载电视彩电 */
	public String getCartv() {
		return cartv;
	}

	/** cartv 车载电视彩电 */
	public void setCartv(String cartv) {
		this.cartv = cartv;
	}

	/** carphone 车载电话 */
	public String getCarphone() {
		return carphone;
	}

	/** carphone 车载电话 */
	public void setCarphone(String carphone) {
		this.carphone = carphone;
	}

	public String getBackled() {
		return backled;
	}

	public void setBackled(String backled) {
		this.backled = backled;
	}

	/** usb usb接口 */
	public String getUsb() {
		return usb;
	}

	/** usb usb接口 */
	public void setUsb(String usb) {
		this.usb = usb;
	}

	/** cdmp3 CD/MP3 */
	public String getCdmp3() {
		return cdmp3;
	}

	/** cdmp3 CD/MP3 */
	public void setCdmp3(String cdmp3) {
		this.cdmp3 = cdmp3;
	}

	/** singlecd CD/单碟 */
	public String getSinglecd() {
		return singlecd;
	}

	/** singlecd CD/单碟 */
	public void setSinglecd(String singlecd) {
		this.singlecd = singlecd;
	}

	/** mulitcd CD/多碟 */
	public String getMulitcd() {
		return mulitcd;
	}

	/** mulitcd CD/多碟 */
	public void setMulitcd(String mulitcd) {
		this.mulitcd = mulitcd;
	}

	/** singledvd DVD/单碟 */
	public String getSingledvd() {
		return singledvd;
	}

	/** singledvd DVD/单碟 */
	public void setSingledvd(String singledvd) {
		this.singledvd = singledvd;
	}

	public String getMulitdvd() {
		return mulitdvd;
	}

	public void setMulitdvd(String mulitdvd) {
		this.mulitdvd = mulitdvd;
	}

	/** loudspeaker2 扬声器/普通扬声器 */
	public String getLoudspeaker2() {
		return loudspeaker2;
	}

	/** loudspeaker2 扬声器/普通扬声器 */
	public void setLoudspeaker2(String loudspeaker2) {
		this.loudspeaker2 = loudspeaker2;
	}

	/** loudspeaker4 扬声器/普通扬声器 */
	public String getLoudspeaker4() {
		return loudspeaker4;
	}

	/** loudspeaker4 扬声器/普通扬声器 */
	public void setLoudspeaker4(String loudspeaker4) {
		this.loudspeaker4 = loudspeaker4;
	}

	/** loudspeaker6 扬声器/普通扬声器 */
	public String getLoudspeaker6() {
		return loudspeaker6;
	}

	/** loudspeaker6 扬声器/普通扬声器 */
	public void setLoudspeaker6(String loudspeaker6) {
		this.loudspeaker6 = loudspeaker6;
	}

	/** loudspeaker8 扬声器/普通扬声器 */
	public String getLoudspeaker8() {
		return loudspeaker8;
	}

	/** loudspeaker8 扬声器/普通扬声器 */
	public void setLoudspeaker8(String loudspeaker8) {
		this.loudspeaker8 = loudspeaker8;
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
