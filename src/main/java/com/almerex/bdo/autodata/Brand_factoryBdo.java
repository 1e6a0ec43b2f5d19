/*
 * Data-access object for brand_factory rows pairing factoryId with brandId, configured by
 * getInstance for the dataDB source; query sets only the select and leaves whereString as the
 * instance already holds it.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class Brand_factoryBdo extends BaseBdo {
	private String sql = "select "
			+ "    a.id, "
			+ "    a.factoryId, "
			+ "    a.brandId "
			+ "from "
			+ "    brand_factory a ";
	
	public String getSql() {
		return  sql;
	}

	public static Brand_factoryBdo getInstance(){
		Brand_factoryBdo bdo = new Brand_factoryBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception {
		super.selString = sql;
		return super.query(parms, sOrder);
	}
}
