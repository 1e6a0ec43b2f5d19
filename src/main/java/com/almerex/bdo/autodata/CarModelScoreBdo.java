/*
 * Reads carModelScore rows from "dataDB": model id, type, score, createTime, and the userId and
 * userName that go with each score.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class CarModelScoreBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, " 
			+ "    a.modelId, " 
			+ "    a.type, " 
			+ "    a.score, " 
			+ "    a.createTime, " 
			+ "    a.userId, " 
			+ "    a.userName " 
			+ "from "
			+ "    carModelScore a ";

	public String getSql() {
		return sql;
	}

	public static CarModelScoreBdo getInstance() {
		CarModelScoreBdo bdo = new CarModelScoreBdo();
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
