/*
 * Holds one dealer row of name, address, topic id, banner URL, announcement, four mainSell ints, a
 * phone, province, city, memo and create and update audit fields, keyed by id. Its column names
 * are camelCase, matching the field names exactly, and the eighteen entries in columns drive
 * getColNames and getColName. Values pass through the setters unchecked.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class DealerInfoBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		/**
		 * The constant names are upper snake case but their values are camelCase: DEALER_NAME is
		 * "dealerName" and TOPIC_ID is "topicId".
		 */
		public final static String ID = "id";
		public final static String DEALER_NAME = "dealerName";
		public final static String ADDR = "addr";
		public final static String TOPIC_ID = "topicId";
		public final static String BANNER_URL = "bannerUrl";
		public final static String ANNOUNCEMENT = "announcement";
		public final static String CREATE_TIME = "createTime";
		public final static String CREATE_USER = "createUser";
		public final static String UPDATE_TIME = "updateTime";
		public final static String UPDATE_USER = "updateUser";
		public final static String MAIN_SELL1 = "mainSell1";
		public final static String MAIN_SELL2 = "mainSell2";
		public final static String MAIN_SELL3 = "mainSell3";
		public final static String MAIN_SELL4 = "mainSell4";
		public final static String TEL1 = "tel1";
		public final static String PROVINCE = "province";
		public final static String CITY = "city";
		public final static String MEMO = "memo";
	}

	/**
	 * Eighteen names in a fixed order: getColName(0) is id, getColName(10) is mainSell1 and
	 * getColName(17) is memo; any index outside 0 to 17 throws ArrayIndexOutOfBoundsException.
	 */
	private String columns[] = new String[] { "id", "dealerName", "addr", "topicId", "bannerUrl", "announcement", "createTime", "createUser", "updateTime", "updateUser", "mainSell1", "mainSell2", "mainSell3", "mainSell4", "tel1", "province", "city", "memo" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String dealerName = "";
	private String addr = "";
	private int topicId = 0;
	private String bannerUrl = "";
	private String announcement = "";
	/**
	 * createTime and updateTime are kept as text; nothing here sets them automatically or checks
	 * their format.
	 */
	private String createTime = "";
	/**
	 * createUser is an int but updateUser is a String, so the two audit fields take different
	 * kinds of value and cannot be copied into one another without conversion.
	 */
	private int createUser = 0;
	private String updateTime = "";
	private String updateUser = "";
	/**
	 * The four mainSell slots are separate int fields, each defaulting to 0; there is no list
	 * form, so adding a fifth needs a new field, accessor pair, Cols constant and columns entry.
	 */
	private int mainSell1 = 0;
	private int mainSell2 = 0;
	private int mainSell3 = 0;
	private int mainSell4 = 0;
	private String tel1 = "";
	private String province = "";
	private String city = "";
	private String memo = "";

	@Override
	public String[] getColNames() {
		// Returns the shared array itself, so a caller writing into it alters the names this
		// instance reports afterwards.
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getAddr() {
		return addr;
	}

	public void setAddr(String addr) {
		this.addr = addr;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getBannerUrl() {
		return bannerUrl;
	}

	public void setBannerUrl(String bannerUrl) {
		this.bannerUrl = bannerUrl;
	}

	public String getAnnouncement() {
		return announcement;
	}

	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getCreateUser() {
		return createUser;
	}

	public void setCreateUser(int createUser) {
		this.createUser = createUser;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public int getMainSell1() {
		return mainSell1;
	}

	public void setMainSell1(int mainSell1) {
		this.mainSell1 = mainSell1;
	}

	public int getMainSell2() {
		return mainSell2;
	}

	public void setMainSell2(int mainSell2) {
		this.mainSell2 = mainSell2;
	}

	public int getMainSell3() {
		return mainSell3;
	}

	public void setMainSell3(int mainSell3) {
		this.mainSell3 = mainSell3;
	}

	public int getMainSell4() {
		return mainSell4;
	}

	public void setMainSell4(int mainSell4) {
		this.mainSell4 = mainSell4;
	}

	public String getTel1() {
		return tel1;
	}

	public void setTel1(String tel1) {
		this.tel1 = tel1;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

}
