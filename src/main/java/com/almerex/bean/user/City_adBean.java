/*
 * Carries one ad record: a title, image and target link strings, an integer type, the admin_id, a
 * province number and a create_time string. The eight column names, in the order of columns, and
 * the id key are reported to BaseBean. The other methods only read or write single fields. Integer
 * fields default to 0 and string fields to "", so a new bean has no null field.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

public class City_adBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TITLE = "title";
		public final static String CREATE_TIME = "create_time";
		public final static String TYPE = "type";
		public final static String ADMIN_ID = "admin_id";
		public final static String IMG_URL = "img_url";
		public final static String PROVINCE = "province";
		public final static String TARGET_URL = "target_url";
	}

	/**
	 * Position matters here: getColName(4) returns "admin_id" and getColName(7) returns
	 * "target_url". Cols lists the same eight strings, so a change must be made in both.
	 */
	private String columns[] = new String[] { "id", "title", "create_time", "type", "admin_id", "img_url", "province", "target_url" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String title = "";
	private String create_time = "";
	private int type = 0;
	private int admin_id = 0;
	private String img_url = "";
	/**
	 * province is an int, so a province that was never set reads as 0 rather than empty.
	 */
	private int province = 0;
	private String target_url = "";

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

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getAdmin_id() {
		return admin_id;
	}

	public void setAdmin_id(int admin_id) {
		this.admin_id = admin_id;
	}

	public String getImg_url() {
		return img_url;
	}

	public void setImg_url(String img_url) {
		this.img_url = img_url;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public String getTarget_url() {
		return target_url;
	}

	public void setTarget_url(String target_url) {
		this.target_url = target_url;
	}

}
