/*
 * Holds one click-count row for a car series, with columns id, modelId and num, id as the only
 * key, and reports that layout to BaseBean through the three overridden methods.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class CarModelClickBean extends BaseBean{
	public static final class Cols {
		public static final String ID = "id";// id
		public static final String MODELID = "modelId";// 车系id
		public static final String NUM = "num";// 点击量
	}

	private String[] columns = new String[] { Cols.ID, Cols.MODELID, Cols.NUM };
	private String[] keys = new String[] { Cols.ID };

	private int id = 0;
	private int modelId = 0;
	/**
	 * Stored as an int, so the count cannot exceed Integer.MAX_VALUE; this class only stores the
	 * value and does no counting of its own.
	 */
	private int num = 0;

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		return columns[i];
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

	public int getModelId() {
		return modelId;
	}

	public void setModelId(int modelId) {
		this.modelId = modelId;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}


}
