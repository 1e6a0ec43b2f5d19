/*
 * Reads picture records (model, car and album ids, name, several url sizes, type) from the pic
 * table in dataDB. query sets only selString and passes parms and sOrder through, so any filter
 * comes from whereString as this instance already holds it.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class PicBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.modelId,"
			+ "     a.carId," + "     a.albumId," + "     a.name,"
			+ "     a.url," + "     a.url_s," + "     a.url_m," + "     a.type"
			+ " from" + "     pic a ";

	public String getSql() {
		return sql;
	}

	public static PicBdo getInstance() {
		PicBdo bdo = new PicBdo();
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
