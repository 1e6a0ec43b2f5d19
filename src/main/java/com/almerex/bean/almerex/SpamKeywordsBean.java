/*
 * Holds one spam keyword row: the word, how often it has been opposed, its creator, the creation
 * time and a display status. "id" is the only key. Column names come as a whole array or by
 * position, as in the other log-style beans.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

/// <summary>
/// SpamKeywordsBean:实体类
/// </summary>
public class SpamKeywordsBean extends BaseBean {

	public static final class Cols {
		public static final String ID = "id";
		public static final String WORD = "word";
		public static final String ANTICOUNT = "antiCount";
		public static final String CREATEUSER = "createUser";
		public static final String CREATETIME = "createTime";
		public static final String STATUS = "status";
	}

	/**
	 * Six names, in the same order as the Cols constants and the fields. The trailing comma adds
	 * no element.
	 */
	private String[] columns = { "id", "word", "antiCount", "createUser",
			"createTime", "status"
	, };
	/**
	 * A single key, so two rows with the same word are still separate entries if their ids differ.
	 */
	private String[] keys = { "id" };

	public String[] getColNames() {
		return columns;
	}

	/**
	 * Valid indexes are 0 to 5: getColName(1) returns "word". Other values throw
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int i) {
		return columns[i];
	}

	public String[] getKeys() {
		return keys;
	}

	public SpamKeywordsBean() {
		super();
	}

	// getters/setters............
	private int id = 0/*$$切词编号$$*/;
	private String word = ""; /* 切词词语 */
	/**
	 * A plain int counter. This class neither increments nor limits it.
	 */
	private int antiCount = 0; /* 此词被反对次数 */
	private int createUser = 0; /* 创建者id 0-系统 */
	private String createTime = ""; /* 创建时间 */
	private int status = 0; /* 是否展示 0-否 1-是 */

	public int getId() {
		return id;
	}

	public void setId(int value) {
		id = value;
	}

	public String getWord() {
		return word;
	}

	public void setWord(String value) {
		word = value;
	}

	public int getAntiCount() {
		return antiCount;
	}

	public void setAntiCount(int value) {
		antiCount = value;
	}

	public int getCreateUser() {
		return createUser;
	}

	public void setCreateUser(int value) {
		createUser = value;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String value) {
		createTime = value;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int value) {
		status = value;
	}
}
