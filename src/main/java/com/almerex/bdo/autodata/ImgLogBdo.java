/*
 * Reads image log entries (logType, albumId, imgId, userId, dateTime) from the imgLog table in
 * dataDB. query sets only selString, so filtering depends on the whereString already held by this
 * instance.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class ImgLogBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.logType,"
			+ "     a.albumId," + "     a.imgId," + "     a.userId,"
			+ "     a.dateTime" + " from" + "     imgLog a ";

	public String getSql() {
		return sql;
	}

	public static ImgLogBdo getInstance() {
		ImgLogBdo bdo = new ImgLogBdo();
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
