/*
 * Maps a nine-column row onto a BaseBean: an id, a type, an auditedId, a reason and a state, and
 * creator and auditor ids with their times. Cols holds the column names as constants, columns
 * lists them in getColName order, and keys marks id as the key column. The accessors only copy
 * values in and out.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_auditBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TYPE = "type";
		public final static String AUDITED_ID = "auditedId";
		public final static String REASON = "reason";
		public final static String STATE = "state";
		public final static String CREATE_TIME = "createTime";
		public final static String CREATE_USER = "createUser";
		public final static String AUDITED_TIME = "auditedTime";
		public final static String AUDITED_USER = "auditedUser";
	}

	/**
	 * These entries are camelCase (auditedId, createTime) and match the field names exactly,
	 * unlike the snake_case names in several beans beside this one.
	 */
	private String columns[] = new String[] { "id", "type", "auditedId", "reason", "state", "createTime", "createUser", "auditedTime", "auditedUser" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	/**
	 * type and state are bare ints that default to 0, and no allowed values are enforced here.
	 */
	private int type = 0;
	private int auditedId = 0;
	private String reason = "";
	private int state = 0;
	/**
	 * Times are Strings with no parsing or format check, while createUser and auditedUser are int
	 * ids.
	 */
	private String createTime = "";
	private int createUser = 0;
	private String auditedTime = "";
	private int auditedUser = 0;

	@Override
	public String[] getColNames() {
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getAuditedId() {
		return auditedId;
	}

	public void setAuditedId(int auditedId) {
		this.auditedId = auditedId;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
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

	public String getAuditedTime() {
		return auditedTime;
	}

	public void setAuditedTime(String auditedTime) {
		this.auditedTime = auditedTime;
	}

	public int getAuditedUser() {
		return auditedUser;
	}

	public void setAuditedUser(int auditedUser) {
		this.auditedUser = auditedUser;
	}

}
