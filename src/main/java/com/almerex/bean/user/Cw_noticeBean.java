/*
 * Holds one notice row: thirteen columns keyed by id, with a same-named field, getter and setter
 * for each, including five free-form string slots ext1 to ext5. getPartColumn returns user_id as a
 * fixed column string. Strings start empty and ints at 0, so a fresh instance returns no null from
 * any getter until a setter stores one.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class Cw_noticeBean extends BaseBean{

	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String TYPE = "type";
		public final static String CONTENT = "content";
		public final static String ACTION_URL = "action_url";
		public final static String FLAG = "flag";
		public final static String CREATE_TIME = "create_time";
		public final static String STATUS = "status";
		public final static String EXT1 = "ext1";
		public final static String EXT2 = "ext2";
		public final static String EXT3 = "ext3";
		public final static String EXT4 = "ext4";
		public final static String EXT5 = "ext5";

	}
	/**
	 * Thirteen entries, indices 0 to 12: index 7 is status and indices 8 to 12 are ext1 to ext5.
	 */
	private String columns[] = { 
			Cols.ID,
			Cols.USER_ID,
			Cols.TYPE,
			Cols.CONTENT,
			Cols.ACTION_URL,
			Cols.FLAG,
			Cols.CREATE_TIME,
			Cols.STATUS,
			Cols.EXT1,
			Cols.EXT2,
			Cols.EXT3,
			Cols.EXT4,
			Cols.EXT5
	};
	
	/**
	 * The key list holds only id, which is also entry 0 of columns.
	 */
	private String keys[] = { 
			Cols.ID,
			};
	
	private int id = 0;
	private int user_id = 0;
	private int type = 0;
	private String content = "";
	private String action_url = "";
	private int flag = 0;
	private String create_time = "";
	private int status = 0;
	private String ext1 = "";
	private String ext2 = "";
	private String ext3 = "";
	private String ext4 = "";
	private String ext5 = "";
	
	@Override
	public String[] getColNames() {
		// Returns the array held by this instance rather than a copy, so writes through it change
		// later results of getColName.
		return columns;
	}

	@Override
	public String getColName(int index) {
		// getColName(13) or any negative index throws ArrayIndexOutOfBoundsException.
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

	public String getContent() {
		return this.content;
	}

	public void setContent(String value) {
		this.content = value;
	}

	public String getAction_url() {
		return this.action_url;
	}

	public void setAction_url(String value) {
		this.action_url = value;
	}

	public int getFlag() {
		return this.flag;
	}

	public void setFlag(int value) {
		this.flag = value;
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

	public String getExt1() {
		return this.ext1;
	}

	public void setExt1(String value) {
		this.ext1 = value;
	}

	public String getExt2() {
		return this.ext2;
	}

	public void setExt2(String value) {
		this.ext2 = value;
	}

	public String getExt3() {
		return this.ext3;
	}

	public void setExt3(String value) {
		this.ext3 = value;
	}

	public String getExt4() {
		return this.ext4;
	}

	public void setExt4(String value) {
		this.ext4 = value;
	}

	public String getExt5() {
		return this.ext5;
	}

	public void setExt5(String value) {
		this.ext5 = value;
	}

	/**
	 * Always returns the user_id column name without consulting columns, so it stays user_id even
	 * if that array's contents are changed.
	 */
	public String getPartColumn() {
		return Cw_noticeBean.Cols.USER_ID;
	}
}
