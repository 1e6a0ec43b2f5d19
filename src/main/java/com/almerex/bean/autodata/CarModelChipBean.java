/*
 * Holds one row of three columns, an id that is the only key, a modelId pointing to a car series
 * and a dzh string, and reports this layout to BaseBean through the three overridden methods.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class CarModelChipBean extends BaseBean {
	public static final class Cols {
		public static final String ID = "id";// 汽车id
		public static final String MODELID = "modelId";// 车系id
		public static final String DZH = "dzh";// 压缩信息
	}

	private String[] columns = new String[] { Cols.ID, Cols.MODELID, Cols.DZH };
	private String[] keys = new String[] { Cols.ID };

	private int id = 0;
	private int modelId = 0;
	private String dzh = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		// Valid indices are 0 to 2; for example getColName(2) returns "dzh".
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

	public String getDzh() {
		return dzh;
	}

	public void setDzh(String dzh) {
		this.dzh = dzh;
	}
}
