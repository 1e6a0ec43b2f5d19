/*
 * Reads carModelClick rows, holding id, modelId and num, from the "dataDB" data source.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class CarModelClickBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, " 
			+ "    a.modelId, " 
			+ "    a.num " 
			+ "from "
			+ "    carModelClick a ";

	public String getSql() {
		return sql;
	}

	public static CarModelClickBdo getInstance() {
		CarModelClickBdo bdo = new CarModelClickBdo();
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
