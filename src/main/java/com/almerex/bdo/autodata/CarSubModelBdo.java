/*
 * Reads carSubModel rows from "dataDB", keyed by subModelId, with carModelId, brand and factory
 * ids and the same descriptive columns as carModel.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class CarSubModelBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.subModelId, "
			+ "    a.carModelId, " 
			+ "    a.brandId, " 
			+ "    a.factoryId, " 
			+ "    a.name, " 
			+ "    a.type, " 
			+ "    a.priceMin, " 
			+ "    a.priceMax, " 
			+ "    a.isImportant, " 
			+ "    a.imgurl1, " 
			+ "    a.imgurl2, " 
			+ "    a.advantage, " 
			+ "    a.disadvantage, " 
			+ "    a.url4test, " 
			+ "    a.url4k, " 
			+ "    a.url4special, " 
			+ "    a.engine, " 
			+ "    a.gear, " 
			+ "    a.struct, " 
			+ "    a.body, " 
			+ "    a.isOffProduction, " 
			+ "    a.description " 
			+ "from "
			+ "    carSubModel a ";

	public String getSql() {
		return sql;
	}

	/**
	 * Unlike the factories in the other classes here, this one does not call setAutoIncr, so that
	 * flag keeps BaseBdo's default.
	 */
	public static CarSubModelBdo getInstance() {
		CarSubModelBdo bdo = new CarSubModelBdo();
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	/**
	 * Sets only selString; filtering depends on the inherited whereString.
	 */
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}
}
