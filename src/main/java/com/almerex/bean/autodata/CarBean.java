/*
 * Holds one car row as mutable fields and describes its table layout to the BaseBean superclass
 * through three overridden methods. The nested Cols class spells each column name once, the
 * columns array lists all 33 of them in a fixed order, and keys names only the id column as the
 * row key. Every column name equals the name of the field that holds its value. Each field starts
 * at 0 or the empty string rather than null, so an unset bean reads as zeros and blanks. The count
 * field is not in the column list, so it travels with the bean without being reported as a column.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class CarBean extends BaseBean {
	/**
	 * The columns and keys arrays both draw on these constants, so a name is spelled in one place
	 * only; each value matches the name of the field that stores it.
	 */
	public static final class Cols {
		public static final String ID = "id";// 汽车id
		public static final String NAME = "name";// 名称
		public static final String MODELID = "modelId";// 车系id
		public static final String ISOFFPRODUCTION = "isOffProduction";// 是否下线0在产1下线
		public static final String CREATOR = "creator";// 创建人
		/**
		 * Creation and update times are kept as plain strings, not date types, so their format is
		 * whatever the setter was given.
		 */
		public static final String CREATETIME = "createtime";
		public static final String UPDATETIME = "updatetime";
		public static final String DESCRIPTION = "description";// 汽车描述
		public static final String HIDE = "hide";
		public static final String QID = "qid";// 问答里买车说的id
		public static final String FACTORYID = "factoryid";// 厂商id
		public static final String BRANDID = "brandId";// 品牌id
		public static final String PRICE = "price";// 指导价
		public static final String YEARSID = "yearsid";// 年份id
		public static final String LEVEL = "level";// 级别
		public static final String TRAN = "tran";// 变速箱
		public static final String COUNTRY = "country";// 国别
		public static final String DISPLACE = "displace";// 排量 L
		public static final String BODY = "body";// 结构
		public static final String SECINDEX = "secIndex";// 安全装备指数
		public static final String LIGINDEX = "ligIndex";// 灯光配备指数
		public static final String CONINDEX = "conIndex";// 座椅舒适指数
		public static final String GPS = "gps";// 全球定位导航
		public static final String SZMBSCREEN = "szmbscreen";// 手机互联数字屏
		public static final String OUTINDEX = "outIndex";// 外观指数
		public static final String CRUISECONTROL = "cruisecontrol";// 方向盘巡航控制
		public static final String ALLVIEWSUNFOOF = "allviewsunfoof";// 全景影像/全玻全景天窗
		public static final String SEAINDEX = "seaIndex";// 乘坐空间指数
		public static final String ISSTOP = "isstop";// 是否停售0在售1停售;

		public static final String OPENTIME = "openTime";// 上市时间
		public static final String GEAR = "gear";// 变速箱简述
		public static final String PRICESTR = "pricestr";// 用最高最低均价表示的价格区间
		public static final String DISPSTR = "dispstr";// 用最高最低均价表示的排量区间

	}

	/**
	 * The order here fixes each name's index in getColName, so inserting a name in the middle
	 * shifts every later index; the 33 entries run from id at index 0 to dispstr at index 32.
	 */
	private String[] columns = new String[] { Cols.ID, Cols.NAME,
			Cols.MODELID, Cols.ISOFFPRODUCTION, Cols.CREATOR, Cols.CREATETIME,
			Cols.UPDATETIME, Cols.DESCRIPTION, Cols.HIDE, Cols.QID,
			Cols.FACTORYID, Cols.BRANDID, Cols.PRICE, Cols.YEARSID,
			Cols.LEVEL, Cols.TRAN, Cols.COUNTRY, Cols.DISPLACE, Cols.BODY,
			Cols.SECINDEX, Cols.LIGINDEX, Cols.CONINDEX, Cols.GPS,
			Cols.SZMBSCREEN, Cols.OUTINDEX, Cols.CRUISECONTROL,
			Cols.ALLVIEWSUNFOOF, Cols.SEAINDEX, Cols.ISSTOP, Cols.OPENTIME,
			Cols.GEAR, Cols.PRICESTR, Cols.DISPSTR

	};
	/**
	 * A single-entry array, so id alone identifies a row.
	 */
	private String[] keys = new String[] { Cols.ID };

	/**
	 * Numeric fields start at 0, so a freshly built bean reports id 0 until setId is called.
	 */
	private int id = 0;
	private String name = "";
	private int modelId = 0;
	/**
	 * The annotation covers only the field; its getter, setter and column entry carry no such
	 * mark, so it is still read and written like the other columns.
	 */
	@Deprecated
	private int isOffProduction = 0;
	private String creator = "";
	private String createtime = "";
	private String updatetime = "";
	private String description = "";
	private int hide = 0;
	private int qid = 0;
	private int factoryid = 0;
	private int brandId = 0;
	/**
	 * price and displace are the only double fields in this bean; every other numeric column is an
	 * int.
	 */
	private double price = 0;
	private int yearsid = 0;
	private int level = 0;
	private int tran = 0;
	private int country = 0;
	private double displace = 0;
	private int body = 0;
	private int secIndex = 0;
	private int ligIndex = 0;
	private int conIndex = 0;
	private int gps = 0;
	private int szmbscreen = 0;
	private int outIndex = 0;
	private int cruisecontrol = 0;
	private int allviewsunfoof = 0;
	private int seaIndex = 0;
	private int isstop = 0;
	private String openTime = "";
	private String gear = "";
	private int pricestr = 0;
	private int dispstr = 0;
	
	/**
	 * Not listed in columns, so getColNames never reports it and it is only carried alongside the
	 * row values.
	 */
	private int count = 0;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getPricestr() {
		return pricestr;
	}

	public void setPricestr(int pricestr) {
		this.pricestr = pricestr;
	}

	public int getDispstr() {
		return dispstr;
	}

	public void setDispstr(int dispstr) {
		this.dispstr = dispstr;
	}

	public String getGear() {
		return gear;
	}

	public void setGear(String gear) {
		this.gear = gear;
	}

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public int getIsstop() {
		return isstop;
	}

	public void setIsstop(int isstop) {
		this.isstop = isstop;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getTran() {
		return tran;
	}

	public void setTran(int tran) {
		this.tran = tran;
	}

	public int getCountry() {
		return country;
	}

	public void setCountry(int country) {
		this.country = country;
	}

	public double getDisplace() {
		return displace;
	}

	public void setDisplace(double displace) {
		this.displace = displace;
	}

	public int getBody() {
		return body;
	}

	public void setBody(int body) {
		this.body = body;
	}

	public int getSecIndex() {
		return secIndex;
	}

	public void setSecIndex(int secIndex) {
		this.secIndex = secIndex;
	}

	public int getLigIndex() {
		return ligIndex;
	}

	public void setLigIndex(int ligIndex) {
		this.ligIndex = ligIndex;
	}

	public int getConIndex() {
		return conIndex;
	}

	public void setConIndex(int conIndex) {
		this.conIndex = conIndex;
	}

	public int getGps() {
		return gps;
	}

	public void setGps(int gps) {
		this.gps = gps;
	}

	public int getSzmbscreen() {
		return szmbscreen;
	}

	public void setSzmbscreen(int szmbscreen) {
		this.szmbscreen = szmbscreen;
	}

	public int getOutIndex() {
		return outIndex;
	}

	public void setOutIndex(int outIndex) {
		this.outIndex = outIndex;
	}

	public int getCruisecontrol() {
		return cruisecontrol;
	}

	public void setCruisecontrol(int cruisecontrol) {
		this.cruisecontrol = cruisecontrol;
	}

	public int getAllviewsunfoof() {
		return allviewsunfoof;
	}

	public void setAllviewsunfoof(int allviewsunfoof) {
		this.allviewsunfoof = allviewsunfoof;
	}

	public int getSeaIndex() {
		return seaIndex;
	}

	public void setSeaIndex(int seaIndex) {
		this.seaIndex = seaIndex;
	}

	public int getQid() {
		return qid;
	}

	public void setQid(int qid) {
		this.qid = qid;
	}

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		// Indexes straight into columns with no check, so an index below 0 or above 32 throws
		// ArrayIndexOutOfBoundsException; for example getColName(2) returns "modelId".
		return columns[i];
	}

	@Override
	public String[] getKeys() {
		// Returns the same one-entry array on every call, holding "id".
		return keys;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	public int getIsOffProduction() {
		return isOffProduction;
	}

	public void setIsOffProduction(int isOffProduction) {
		this.isOffProduction = isOffProduction;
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

	public int getHide() {
		return hide;
	}

	public void setHide(int hide) {
		this.hide = hide;
	}

	public int getFactoryid() {
		return factoryid;
	}

	public void setFactoryid(int factoryid) {
		this.factoryid = factoryid;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getYearsid() {
		return yearsid;
	}

	public void setYearsid(int yearsid) {
		this.yearsid = yearsid;
	}

}
