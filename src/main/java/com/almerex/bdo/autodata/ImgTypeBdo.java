/*
 * Reads image type entries (typeLevel, parentId, typeName, remarks) from the imgType table in
 * dataDB. query sets only the select part and passes parms and sOrder through to BaseBdo.query.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class ImgTypeBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.typeLevel,"
			+ "     a.parentId," + "     a.typeName," + "     a.remarks"
			+ " from" + "     imgType a ";

	public String getSql() {
		return sql;
	}

	public static ImgTypeBdo getInstance() {
		ImgTypeBdo bdo = new ImgTypeBdo();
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
