/*
 * Maps a row onto a BaseBean through nine listed columns: id, from_id, from_type, from_flag,
 * from_status, from_old_id, from_name, from_date and from_content. It also holds create_time,
 * status, updateTime and title with getters and setters, but these four appear in neither Cols nor
 * columns, so getColNames and getColName never report them. keys makes id the key column.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_data_fromBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String FROM_ID = "from_id";
		public final static String FROM_TYPE = "from_type";
		public final static String FROM_FLAG = "from_flag";
		public final static String FROM_STATUS = "from_status";
		public final static String FROM_OLD_ID = "from_old_id";
		public final static String FROM_NAME = "from_name";
		public final static String FROM_DATE = "from_date";
		public final static String FROM_CONTENT = "from_content";
	}

	/**
	 * There are nine entries, indexes 0 to 8: getColName(8) gives from_content, and 9 or more
	 * throws ArrayIndexOutOfBoundsException, even though the class has thirteen fields.
	 */
	private String columns[] = new String[] { "id", "from_id", "from_type", "from_flag", "from_status", "from_old_id", "from_name", "from_date", "from_content" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int from_id = 0;
	private int from_type = 0;
	/**
	 * from_type, from_flag and from_status are bare ints that default to 0, and no allowed values
	 * are enforced.
	 */
	private int from_flag = 0;
	private int from_status = 0;
	/**
	 * from_old_id is separate from from_id; both default to 0, and nothing links them here.
	 */
	private int from_old_id = 0;
	private String from_name = "";
	private String from_date = "";
	private String from_content = "";
	/**
	 * create_time uses snake_case while updateTime uses camelCase; both are plain Strings that
	 * default to empty.
	 */
	private String create_time = "";
	private int status = 0;
	private String updateTime = "";
	private String title = "";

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
		// Returns the array itself, so writing into it changes the key names for this instance.
		return keys;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getFrom_id() {
		return from_id;
	}

	public void setFrom_id(int from_id) {
		this.from_id = from_id;
	}

	public int getFrom_type() {
		return from_type;
	}

	public void setFrom_type(int from_type) {
		this.from_type = from_type;
	}

	public int getFrom_flag() {
		return from_flag;
	}

	public void setFrom_flag(int from_flag) {
		this.from_flag = from_flag;
	}

	public int getFrom_status() {
		return from_status;
	}

	public void setFrom_status(int from_status) {
		this.from_status = from_status;
	}

	public int getFrom_old_id() {
		return from_old_id;
	}

	public void setFrom_old_id(int from_old_id) {
		this.from_old_id = from_old_id;
	}

	public String getFrom_name() {
		return from_name;
	}

	public void setFrom_name(String from_name) {
		this.from_name = from_name;
	}

	public String getFrom_date() {
		return from_date;
	}

	public void setFrom_date(String from_date) {
		this.from_date = from_date;
	}

	public String getFrom_content() {
		return from_content;
	}

	public void setFrom_content(String from_content) {
		this.from_content = from_content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
