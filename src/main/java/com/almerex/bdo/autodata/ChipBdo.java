/*
 * Reads and updates rows of the chip table, holding id, name, page and content, in the "dataDB"
 * data source.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.BaseBean;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

public class ChipBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, " 
			+ "    a.name, " 
			+ "    a.page, " 
			+ "    a.content " 
			+ "from "
			+ "    chip a ";

	private String sWhere1 = "where a.id={p id}";
	/**
	 * Matches rows that have the given name but a different id; an empty result means no other
	 * chip uses that name.
	 */
	private String sWhere2 = "where a.id<>{p id} and a.name={p name}";

	public String getSql() {
		return sql;
	}

	public static ChipBdo getInstance() {
		ChipBdo bdo = new ChipBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {

		selString = sql;
		whereString = sWhere1;
		return super.query(parms, sOrder);
	}
	
	public List<Object> query1(Map<String, Object> parms, String[] sOrder)
			throws Exception {

		selString = sql;
		whereString = sWhere2;
		return super.query(parms, sOrder);
	}
	
	/**
	 * Forces the id where clause before updating, so parms must hold id for the intended row to
	 * change.
	 */
	@Override
	public int update(BaseBean data, Map<String, Object> parms) throws SQLException {
		whereString = sWhere1;
		return super.update(data, parms);
	}

}
