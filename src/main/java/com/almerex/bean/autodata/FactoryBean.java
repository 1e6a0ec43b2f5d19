/*
 * Holds one factory record: an integer id, a name string and an integer brandId. The overrides
 * give BaseBean the column list and the id key.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class FactoryBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String NAME = "name";
		public final static String BRAND_ID = "brandId";
	}

	/**
	 * Uses camelCase "brandId" here, unlike the underscore "brand_id" column of the brand bean, so
	 * names must be matched exactly as written.
	 */
	private String columns[] = new String[] { "id", "name", "brandId" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private String name = "";
	private int brandId = 0;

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

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

}
