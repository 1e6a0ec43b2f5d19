/*
 * Carries one mail task row as plain fields with getters and setters, and reports its table layout
 * through three BaseBean overrides. The columns array lists the column names in order, getColName
 * reads that array by position, and getKeys names id as the only key. Nothing is validated or
 * shared between instances.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_mail_taskBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String TO_ADDR = "to_addr";
		public final static String FROM_ADDR = "from_addr";
		public final static String TITLE = "title";
		public final static String CONTENT = "content";
		public final static String FLAG = "flag";
		public final static String TO_RRID = "to_rrid";
		public final static String CREATE_TIME = "create_time";
	}

	/**
	 * Position matters here: getColName(0) gives id and getColName(7) gives create_time, while any
	 * index outside 0 to 7 throws ArrayIndexOutOfBoundsException. The Cols constants repeat these
	 * same strings, so a renamed column must change in both places.
	 */
	private String columns[] = new String[] { "id", "to_addr", "from_addr", "title", "content", "flag", "to_rrid", "create_time" };
	private String[] keys = new String[] { "id" };

	/**
	 * Fields start at 0 or empty strings, so a bean that was never filled in returns those values,
	 * not null, unless a setter was handed null.
	 */
	private int id = 0;
	private String to_addr = "";
	private String from_addr = "";
	private String title = "";
	private String content = "";
	private int flag = 0;
	private String to_rrid = "";
	private String create_time = "";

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

	public String getTo_addr() {
		return to_addr;
	}

	public void setTo_addr(String to_addr) {
		this.to_addr = to_addr;
	}

	public String getFrom_addr() {
		return from_addr;
	}

	public void setFrom_addr(String from_addr) {
		this.from_addr = from_addr;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public String getTo_rrid() {
		return to_rrid;
	}

	public void setTo_rrid(String to_rrid) {
		this.to_rrid = to_rrid;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

}
