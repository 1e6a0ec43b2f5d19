/*
 * Reads carModelImpression rows, holding id, modelId, impression and times, from the "dataDB" data
 * source.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class CarModelImpressionBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, " 
			+ "    a.modelId, " 
			+ "    a.impression, " 
			+ "    a.times " 
			+ "from "
			+ "    carModelImpression a ";

	public String getSql() {
		return sql;
	}

	public static CarModelImpressionBdo getInstance() {
		CarModelImpressionBdo bdo = new CarModelImpressionBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	/**
	 * Sets only selString, so any filtering depends on what the inherited whereString already
	 * holds.
	 */
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}
}
