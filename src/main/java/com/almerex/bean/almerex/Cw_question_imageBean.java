/*
 * Holds a six-column row keyed by id: ints deleted, init and add_time, and strings url and
 * picdesc. It reports the names to BaseBean in index order.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Cw_question_imageBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String DELETED = "deleted";
		public final static String URL = "url";
		public final static String INIT = "init";
		public final static String ADD_TIME = "add_time";
		public final static String PICDESC = "picdesc";
	}

	/**
	 * Index 2 is "url" and index 5 is "picdesc". getColName reads from this array, so moving a
	 * name changes the index of every name after it.
	 */
	private String columns[] = new String[] { "id", "deleted", "url", "init", "add_time", "picdesc" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int deleted = 0;
	private String url = "";
	private int init = 0;
	/**
	 * add_time is an int here, while several sibling beans hold their time columns as strings.
	 */
	private int add_time = 0;
	private String picdesc = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		// An index above 5, or a negative index, throws ArrayIndexOutOfBoundsException.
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

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getInit() {
		return init;
	}

	public void setInit(int init) {
		this.init = init;
	}

	public int getAdd_time() {
		return add_time;
	}

	public void setAdd_time(int add_time) {
		this.add_time = add_time;
	}

	public String getPicdesc() {
		return picdesc;
	}

	public void setPicdesc(String picdesc) {
		this.picdesc = picdesc;
	}

}
