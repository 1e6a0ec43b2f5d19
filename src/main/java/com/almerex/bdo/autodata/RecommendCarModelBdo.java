/*
 * Reads recommended model pairings (model1Id, model2Id, listOrder) from the recommendCarModel
 * table in dataDB. query sets only the select part, and ordering is chosen through sOrder.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class RecommendCarModelBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.model1Id,"
			+ "     a.model2Id," + "     a.listOrder" + " from"
			+ "     recommendCarModel a ";

	public String getSql() {
		return sql;
	}

	public static RecommendCarModelBdo getInstance() {
		RecommendCarModelBdo bdo = new RecommendCarModelBdo();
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
