/*
 * Holds a row with only an integer id, which is the single key column, and a name. The BaseBean
 * overrides expose these two column names in that order.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class MapBean extends BaseBean {

	public static final class Cols {
		/** id 系统编号 int(11) PRI */
		public static final String ID = "id";
		public static final String NAME = "name";

	}

	private String[] columns = new String[] { "id", "name" };
	private String[] keys = new String[] { "id" };
	private int id = 0;
	private String name = "";

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int index) {
		// Valid indexes are 0 for id and 1 for name; any other index throws
		// ArrayIndexOutOfBoundsException.
		return columns[index];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	/** id 系统编号 int(11) PRI */
	public int getId() {
		return id;
	}

	/** id 系统编号 int(11) PRI */
	public void setId(int Value) {
		id = Value;
	}

	public String getName() {
		return name;
	}

	public void setName(String Value) {
		name = Value;
	}

}
