/*
 * Holds one row of seven int columns: id, deleted, qid, image_id, add_time, offset_x and offset_y,
 * all starting at 0. Its overrides give BaseBean the column names in index order and id as the
 * sole key.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_image_questionBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String DELETED = "deleted";
		public final static String QID = "qid";
		public final static String IMAGE_ID = "image_id";
		public final static String ADD_TIME = "add_time";
		public final static String OFFSET_X = "offset_x";
		public final static String OFFSET_Y = "offset_y";
	}

	/**
	 * Seven names in index order. A field added without an entry here is left out of both
	 * getColNames and getColName.
	 */
	private String columns[] = new String[] { "id", "deleted", "qid", "image_id", "add_time", "offset_x", "offset_y" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int deleted = 0;
	private int qid = 0;
	private int image_id = 0;
	/**
	 * add_time is held as an int, unlike the string time fields in several sibling beans, so
	 * callers pass a number here.
	 */
	private int add_time = 0;
	private int offset_x = 0;
	private int offset_y = 0;

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// Index 5 returns "offset_x" and index 6 returns "offset_y"; index 7 throws
		// ArrayIndexOutOfBoundsException.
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

	public int getDeleted() {
		return deleted;
	}

	public void setDeleted(int deleted) {
		this.deleted = deleted;
	}

	public int getQid() {
		return qid;
	}

	public void setQid(int qid) {
		this.qid = qid;
	}

	public int getImage_id() {
		return image_id;
	}

	public void setImage_id(int image_id) {
		this.image_id = image_id;
	}

	public int getAdd_time() {
		return add_time;
	}

	public void setAdd_time(int add_time) {
		this.add_time = add_time;
	}

	public int getOffset_x() {
		return offset_x;
	}

	public void setOffset_x(int offset_x) {
		this.offset_x = offset_x;
	}

	public int getOffset_y() {
		return offset_y;
	}

	public void setOffset_y(int offset_y) {
		this.offset_y = offset_y;
	}

}
