/*
 * Maps a fourteen-column row onto a BaseBean: an id, an int feedType, arguments text, sendTime and
 * finishTime, a status and a memo, creator and updater with their times, and spTitle, spContent
 * and spImage. Cols exposes each column name, columns lists all fourteen in the order getColName
 * indexes them, and keys makes id the key column. Every field has an accessor pair and starts at 0
 * or the empty string.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_feed_timerBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String FEED_TYPE = "feedType";
		public final static String ARGUMENTS = "arguments";
		public final static String SEND_TIME = "sendTime";
		public final static String FINISH_TIME = "finishTime";
		public final static String STATUS = "status";
		public final static String MEMO = "memo";
		public final static String CREATE_USER = "createUser";
		public final static String CREATE_TIME = "createTime";
		public final static String UPDATE_USER = "updateUser";
		public final static String UPDATE_TIME = "updateTime";
		public final static String SP_TITLE = "spTitle";
		public final static String SP_CONTENT = "spContent";
		public final static String SP_IMAGE = "spImage";
	}

	/**
	 * Index order is 0 id, 1 feedType, 2 arguments, 3 sendTime, 4 finishTime, 5 status, 6 memo, 7
	 * createUser, 8 createTime, 9 updateUser, 10 updateTime, 11 spTitle, 12 spContent and 13
	 * spImage.
	 */
	private String columns[] = new String[] { "id", "feedType", "arguments", "sendTime", "finishTime", "status", "memo", "createUser", "createTime", "updateUser", "updateTime", "spTitle", "spContent", "spImage" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int feedType = 0;
	/**
	 * arguments is a single String, and this class does not parse or check any structure inside
	 * it.
	 */
	private String arguments = "";
	/**
	 * sendTime and finishTime are Strings that default to empty, so an unset time is the empty
	 * string, not null.
	 */
	private String sendTime = "";
	private String finishTime = "";
	private int status = 0;
	private String memo = "";
	/**
	 * createUser is an int while updateUser is a String, so one cannot be compared with or copied
	 * into the other without conversion.
	 */
	private int createUser = 0;
	private String createTime = "";
	private String updateUser = "";
	private String updateTime = "";
	private String spTitle = "";
	private String spContent = "";
	private String spImage = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Indexes outside 0 to 13 throw ArrayIndexOutOfBoundsException.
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

	public int getFeedType() {
		return feedType;
	}

	public void setFeedType(int feedType) {
		this.feedType = feedType;
	}

	public String getArguments() {
		return arguments;
	}

	public void setArguments(String arguments) {
		this.arguments = arguments;
	}

	public String getSendTime() {
		return sendTime;
	}

	public void setSendTime(String sendTime) {
		this.sendTime = sendTime;
	}

	public String getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(String finishTime) {
		this.finishTime = finishTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public int getCreateUser() {
		return createUser;
	}

	public void setCreateUser(int createUser) {
		this.createUser = createUser;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(String updateUser) {
		this.updateUser = updateUser;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getSpTitle() {
		return spTitle;
	}

	public void setSpTitle(String spTitle) {
		this.spTitle = spTitle;
	}

	public String getSpContent() {
		return spContent;
	}

	public void setSpContent(String spContent) {
		this.spContent = spContent;
	}

	public String getSpImage() {
		return spImage;
	}

	public void setSpImage(String spImage) {
		this.spImage = spImage;
	}

}
