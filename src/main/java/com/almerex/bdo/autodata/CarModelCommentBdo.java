/*
 * Reads carModelComment rows from "dataDB": model id, type, comment text, createTime, and the
 * userId, userName and userHead of the writer.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class CarModelCommentBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, " 
			+ "    a.modelId, " 
			+ "    a.type, " 
			+ "    a.comment, " 
			+ "    a.createTime, " 
			+ "    a.userId, " 
			+ "    a.userName, " 
			+ "    a.userHead " 
			+ "from "
			+ "    carModelComment a ";

	public String getSql() {
		return sql;
	}

	public static CarModelCommentBdo getInstance() {
		CarModelCommentBdo bdo = new CarModelCommentBdo();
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
