/*
 * Holds one impression entry for a car series, pairing an impression text with a times count, and
 * reports its four columns and id key to BaseBean through the three overridden methods.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class CarModelImpressionBean extends BaseBean {
	public static final class Cols {
		public static final String ID = "id";// id
		public static final String MODELID = "modelId";// 车系id
		public static final String IMPRESSION = "impression";// 映像
		public static final String TIMES = "times";// 次数

	}

	private String[] columns = new String[] { Cols.ID, Cols.MODELID,
			Cols.IMPRESSION, Cols.TIMES };
	/**
	 * id alone is the key, so a table of these rows can hold the same impression text for the same
	 * series more than once.
	 */
	private String[] keys = new String[] { Cols.ID };

	private int id = 0;
	private int modelId = 0;
	private String impression = "";// 映像
	private int times = 0;// 次数

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int i) {
		// Valid indices are 0 to 3; for example getColName(3) returns "times".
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

	public String getImpression() {
		return impression;
	}

	public void setImpression(String impression) {
		this.impression = impression;
	}

	public int getTimes() {
		return times;
	}

	public void setTimes(int times) {
		this.times = times;
	}
}
