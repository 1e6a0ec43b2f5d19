/*
 * Holds one three-column row of int ids, id, factoryId and brandId in that column order, with id
 * the only key.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class Brand_factoryBean extends BaseBean {

	public static final class Cols{
		public static final String ID = "id";
		public static final String FACTORYID = "factoryId";
		public static final String BRANDID = "brandId";
		
			
	}
	
	private String[] columns = {Cols.ID,Cols.FACTORYID,Cols.BRANDID};	
	/**
	 * keys holds only id, so factoryId and brandId are not reported by getKeys().
	 */
	private String[] keys = {Cols.ID};	private int id = 0;
	private int factoryId = 0;
	private int brandId = 0;
	
	
	public String[] getColNames() {
		return columns;
	}
	
	/**
	 * Index 0 is "id", 1 is "factoryId" and 2 is "brandId"; any other index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int index) {
		return columns[index];
	}

	public String[] getKeys() {
		return keys;
	}

	public int getId() {
		return id;
	}
	public void setId(int val) {
		id = val;
	}

	public int getFactoryId() {
		return factoryId;
	}
	public void setFactoryId(int val) {
		factoryId = val;
	}

	public int getBrandId() {
		return brandId;
	}
	public void setBrandId(int val) {
		brandId = val;
	}
	
	
	

}
