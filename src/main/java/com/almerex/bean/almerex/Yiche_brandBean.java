/*
 * Maps one row of a brand table: integer id, master_id and brand_id plus a name string. The
 * BaseBean overrides expose the four column names and the single key, id.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Yiche_brandBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String MASTER_ID = "master_id";
		public final static String NAME = "name";
		public final static String BRAND_ID = "brand_id";
	}

	/**
	 * Column names keep the underscore form the getters also use (master_id, brand_id). This order
	 * is what getColName indexes, so index 3 is "brand_id".
	 */
	private String columns[] = new String[] { "id", "master_id", "name", "brand_id" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int master_id = 0;
	private String name = "";
	private int brand_id = 0;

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

	public int getMaster_id() {
		return master_id;
	}

	public void setMaster_id(int master_id) {
		this.master_id = master_id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getBrand_id() {
		return brand_id;
	}

	public void setBrand_id(int brand_id) {
		this.brand_id = brand_id;
	}

}
