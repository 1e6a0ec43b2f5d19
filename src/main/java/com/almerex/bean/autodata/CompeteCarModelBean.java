/*
 * Holds one row that pairs two int ids with an int listOrder under its own int id, with
 * column-name constants, a four-entry columns array in field order, and a single "id" key.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class CompeteCarModelBean extends BaseBean {

	public static final class Cols {
		public static final String ID = "id";
		public static final String MODEL1ID = "model1Id";
		public static final String MODEL2ID = "model2Id";
		public static final String LISTORDER = "listOrder";
	}

	private String columns[] = { Cols.ID, Cols.MODEL1ID, Cols.MODEL2ID,
			Cols.LISTORDER };

	private String keys[] = { Cols.ID };

	public String[] getColNames() {
		return columns;
	}

	/**
	 * Accepts only 0 to 3; getColName(2) returns "model2Id", and getColName(4) throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int i) {
		return columns[i];
	}

	public String[] getKeys() {
		return keys;
	}

	/**
	 * All four values start at 0, and each setter stores its argument unchanged; the two model ids
	 * are not compared or ordered here.
	 */
	private int id = 0;
	private int model1Id = 0;
	private int model2Id = 0;
	private int listOrder = 0;

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getModel1Id() {
		return this.model1Id;
	}

	public void setModel1Id(int model1Id) {
		this.model1Id = model1Id;
	}

	public int getModel2Id() {
		return this.model2Id;
	}

	public void setModel2Id(int model2Id) {
		this.model2Id = model2Id;
	}

	public int getListOrder() {
		return this.listOrder;
	}

	public void setListOrder(int listOrder) {
		this.listOrder = listOrder;
	}

}
