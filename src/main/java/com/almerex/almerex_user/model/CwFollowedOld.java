/*
 * Extends CwFollowed with three extra fields, so it keeps every inherited follow column plus
 * table_name, update_time and isExists, none of which has an initializer.
 */
package com.almerex.almerex_user.model;

import java.io.Serializable;

/**
 * 换话题时移走的关注记录 (cw_followed_old)
 */
public class CwFollowedOld extends CwFollowed implements Serializable {

	private static final long serialVersionUID = 1L;

	private String table_name;
	private String update_time;
	/**
	 * isExists is an int, not a boolean, so it reads 0 until set and accepts any value.
	 */
	private int isExists;

	public String getTable_name() {
		return table_name;
	}

	public void setTable_name(String table_name) {
		this.table_name = table_name;
	}

	public String getUpdate_time() {
		return update_time;
	}

	public void setUpdate_time(String update_time) {
		this.update_time = update_time;
	}

	public int getIsExists() {
		return isExists;
	}

	public void setIsExists(int isExists) {
		this.isExists = isExists;
	}

}
