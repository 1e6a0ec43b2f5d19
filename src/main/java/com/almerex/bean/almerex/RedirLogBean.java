/*
 * Holds one redirect log entry: the source and target URLs, the user id, the IP and the creation
 * time as a String. It declares "id" as its only key. Column names are available as a whole array
 * through getColNames or one at a time by position through getColName.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

/// <summary>
/// RedirLogBean:实体类
/// </summary>
public class RedirLogBean extends BaseBean {

	public static final class Cols {
		public static final String ID = "id";
		public static final String FROMURL = "fromUrl";
		public static final String TOURL = "toUrl";
		public static final String USERID = "userId";
		public static final String IP = "ip";
		public static final String CREATETIME = "createTime";
	}

	/**
	 * Six names, matching the Cols constants and the field order. The trailing comma adds no
	 * element.
	 */
	private String[] columns = { "id", "fromUrl", "toUrl", "userId", "ip",
			"createTime"
	, };
	/**
	 * Single-element key list, so the entry is identified by id alone.
	 */
	private String[] keys = { "id" };

	public String[] getColNames() {
		return columns;
	}

	/**
	 * Plain array indexing: valid indexes are 0 to 5, and getColName(0) returns "id". Any other
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int i) {
		return columns[i];
	}

	public String[] getKeys() {
		return keys;
	}

	public RedirLogBean() {
		super();
	}

	// getters/setters............
	private int id = 0/*$$Id$$*/;
	/**
	 * Both URLs default to "" and are stored exactly as set, with no URL parsing.
	 */
	private String fromUrl = ""/* 源URL */;
	private String toUrl = ""/* 跳转URL */;
	private int userId = 0/* 用户ID */;
	private String ip = ""/* IP */;
	private String createTime = ""/* 创建时间 */;

	public int getId() {
		return id;
	}

	public void setId(int value) {
		id = value;
	}

	public String getFromUrl() {
		return fromUrl;
	}

	public void setFromUrl(String value) {
		fromUrl = value;
	}

	public String getToUrl() {
		return toUrl;
	}

	public void setToUrl(String value) {
		toUrl = value;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int value) {
		userId = value;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String value) {
		ip = value;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String value) {
		createTime = value;
	}
}
