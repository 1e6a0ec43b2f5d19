/*
 * Holds one user block row of five columns keyed by id, with a same-named field, getter and setter
 * for each; the three lookup overrides return or index into the columns and keys arrays directly.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_user_blockBean extends BaseBean{

	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String BLOCK_USER_ID = "block_user_id";
		public final static String CREATE_TIME = "create_time";
		public final static String STATUS = "status";

	}
	/**
	 * Five entries, so getColName accepts 0 to 4; index 2 is block_user_id and index 4 is status.
	 */
	private String columns[] = { 
			Cols.ID,
			Cols.USER_ID,
			Cols.BLOCK_USER_ID,
			Cols.CREATE_TIME,
			Cols.STATUS
	};
	
	private String keys[] = { 
			Cols.ID,
			};
	
	private int id = 0;
	private int user_id = 0;
	/**
	 * The setters store any int, including a value equal to user_id; nothing in this class checks
	 * the pair.
	 */
	private int block_user_id = 0;
	private String create_time = "";
	private int status = 0;
	
	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int index) {
		return columns[index];
	}
	
	@Override
	public String[] getKeys() {
		return keys;
	}
	
	public int getId() {
		return this.id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public int getUser_id() {
		return this.user_id;
	}

	public void setUser_id(int value) {
		this.user_id = value;
	}

	public int getBlock_user_id() {
		return this.block_user_id;
	}

	public void setBlock_user_id(int value) {
		this.block_user_id = value;
	}

	public String getCreate_time() {
		return this.create_time;
	}

	public void setCreate_time(String value) {
		this.create_time = value;
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int value) {
		this.status = value;
	}

}
