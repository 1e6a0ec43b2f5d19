/*
 * Holds one four-column record that links two model ids with an ordering number, all ints starting
 * at 0. The column names and the primary key are kept as per-instance string arrays. The accessors
 * hand back those arrays themselves, so writing into a returned array changes what this bean
 * reports afterwards.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class RecommendCarModelBean extends BaseBean {

	// 字段定义
	public static final class Cols {
		// 编号
		public static final String ID = "id";
		// 编号
		public static final String MODEL1ID = "model1Id";
		// 编号
		public static final String MODEL2ID = "model2Id";
		// 排序
		public static final String LISTORDER = "listOrder";

	}

	// 字段清单
	private String[] columns = { "id", "model1Id", "model2Id", "listOrder" };

	public String[] getColNames() {
		return columns;
	}

	/**
	 * Valid indices are 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int i) {
		return columns[i];
	}

	// 主键
	private String[] keys = { "id" };

	public String[] getKeys() {
		return keys;
	}

	private int id = 0;
	private int model1Id = 0;
	private int model2Id = 0;
	private int listOrder = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getModel1Id() {
		return model1Id;
	}

	public void setModel1Id(int model1Id) {
		this.model1Id = model1Id;
	}

	public int getModel2Id() {
		return model2Id;
	}

	public void setModel2Id(int model2Id) {
		this.model2Id = model2Id;
	}

	public int getListOrder() {
		return listOrder;
	}

	public void setListOrder(int listOrder) {
		this.listOrder = listOrder;
	}

}
