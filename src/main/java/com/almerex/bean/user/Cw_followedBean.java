/*
 * Holds one follow relation row of eight columns keyed by id, with a field and accessors per
 * column. Unlike the other beans shown, it lets callers replace both the keys and columns arrays
 * after construction, and getColNames, getColumns and getColName all read whichever array is
 * current. getPartColumn returns followed_id as a fixed column string, and index is extra state
 * kept outside the column list.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_followedBean extends BaseBean{

	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String TYPE = "type";
		public final static String RENREN_ID = "renren_id";
		public final static String MAP_RENREN_ID = "map_renren_id";
		public final static String FOLLOWED_ID = "followed_id";
		public final static String CREATE_TIME = "create_time";
		public final static String STATUS = "status";

	}
	private String columns[] = { 
			Cols.ID,
			Cols.USER_ID,
			Cols.TYPE,
			Cols.RENREN_ID,
			Cols.MAP_RENREN_ID,
			Cols.FOLLOWED_ID,
			Cols.CREATE_TIME,
			Cols.STATUS
			
	};
	
	private String keys[] = { 
			Cols.ID,
			};
	
	private int id = 0;
	private int user_id = 0;
	private int type = 0;
	private int renren_id = 0;
	private int map_renren_id = 0;
	private int followed_id = 0;
	private String create_time = "";
	private int status = 0;
	
	/**
	 * Not among the columns; the parameter named index in getColName is a separate local and does
	 * not read this field.
	 */
	private int index = 0;

	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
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

	public int getType() {
		return this.type;
	}

	public void setType(int value) {
		this.type = value;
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
	public int getRenren_id() {
		return renren_id;
	}
	public void setRenren_id(int renren_id) {
		this.renren_id = renren_id;
	}
	public int getMap_renren_id() {
		return map_renren_id;
	}
	public void setMap_renren_id(int map_renren_id) {
		this.map_renren_id = map_renren_id;
	}
	
	public int getFollowed_id() {
		return followed_id;
	}
	public void setFollowed_id(int followed_id) {
		this.followed_id = followed_id;
	}
	
	/**
	 * Replaces the array getKeys returns; the passed array is stored as is, so later changes the
	 * caller makes to it show through here.
	 */
	public void setKeys(String[] keys) {
		this.keys = keys;
	}
	
	/**
	 * Always returns followed_id, whatever the current columns array holds.
	 */
	public String getPartColumn() {
		return Cw_followedBean.Cols.FOLLOWED_ID;
	}
	/**
	 * Returns the same array as getColNames.
	 */
	public String[] getColumns() {
		return columns;
	}
	/**
	 * After this call, getColName's valid range follows the new array's length; with a three-entry
	 * array, getColName(3) throws ArrayIndexOutOfBoundsException.
	 */
	public void setColumns(String[] columns) {
		this.columns = columns;
	}
}
