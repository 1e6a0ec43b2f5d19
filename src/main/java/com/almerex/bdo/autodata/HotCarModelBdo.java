/*
 * Lists hot car model entries (modelId, modelName, listOrder) from the hotCarModel table in
 * dataDB. query sets only the select part, so any filtering comes from the whereString this
 * instance already holds, and sOrder controls the ordering.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class HotCarModelBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.modelId,"
			+ "     a.modelName," + "     a.listOrder" + " from"
			+ "     hotCarModel a ";

	public String getSql() {
		return sql;
	}

	public static HotCarModelBdo getInstance() {
		HotCarModelBdo bdo = new HotCarModelBdo();
		bdo.setAutoIncr(true);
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
