/*
 * Represents a permission row that links a cwid and an rrid, with a superior_id, a username and
 * creator details, and supplies BaseBean with its column list and id key. Keys can be replaced
 * through setKeys, while the column list stays fixed.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_permissionBean extends BaseBean {

	public final static class Cols {
		public final static String ID = "id";
		public final static String CWID = "cwid";
		public final static String RRID = "rrid";
		public final static String SUPERIOR_ID = "superior_id";
		public final static String USERNAME = "username";
		public final static String CREATE_TIME = "create_time";
		public final static String CREATE_NAME = "create_name";
	}
	
	/**
	 * The seven names line up with Cols and are looked up by position, so getColName(3) returns
	 * superior_id.
	 */
	private String[] columns = {"id","cwid","rrid","superior_id","username","create_time","create_name"};
	private String[] keys = {"id"};

	private int id = 0;//int(10) unsigned NOT NULL AUTO_INCREMENT COMMENT 'ID',
	private int cwid = 0;//int(10) unsigned NOT NULL COMMENT 'CWID',
	private int rrid = 0;//int(10) unsigned NOT NULL COMMENT 'RRID',
	private int superior_id = 0;//辈分序列 0表示父账号
	private String username = "";
	/**
	 * Starts as null, not the empty string the other text fields start with, so callers that read
	 * it before it is set must handle null.
	 */
	private String create_time = null;//datetime
	private String create_name = "";

	
	public Cw_user_permissionBean() {
	}

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		return columns[i];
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

	public int getCwid() {
		return cwid;
	}

	public void setCwid(int cwid) {
		this.cwid = cwid;
	}

	public int getRrid() {
		return rrid;
	}

	public void setRrid(int rrid) {
		this.rrid = rrid;
	}

	public String getUsername() {
		return username;
	}
	public int getSuperior_id() {
		return superior_id;
	}

	public void setSuperior_id(int superior_id) {
		this.superior_id = superior_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getCreate_name() {
		return create_name;
	}

	public void setCreate_name(String create_name) {
		this.create_name = create_name;
	}

	public void setUsername(String username) {
		this.username = username;
	}
	/**
	 * Swaps the key array this bean holds; the passed array itself is stored, so changing it
	 * afterwards also changes what getKeys returns.
	 */
	public void setKeys(String[] keys) {
		this.keys = keys;
	}


}
