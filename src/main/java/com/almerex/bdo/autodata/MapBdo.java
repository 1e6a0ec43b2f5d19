/*
 * Reads id and name pairs from the map table in dataDB, with all filtering and ordering left to
 * the inherited fields and the arguments.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class MapBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.name" + " from"
			+ "     map a ";

	public String getSql() {
		return sql;
	}

	public static MapBdo getInstance() {
		MapBdo bdo = new MapBdo();
		// Unlike the sibling classes, this one does not call setAutoIncr, so that flag stays at
		// whatever BaseBdo sets by default.
		bdo.setDsName("dataDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.selString = sql;
		return super.query(parms, sOrder);
	}

}
