/*
 * Reads the control row of a car, keyed by cid, from "dataDB", with columns such as abs, esp and
 * tpms. query fills a {p cid} template from parms, while queryByCid concatenates the id into the
 * where text and returns a single bean.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.ControlBean;

import java.util.List;
import java.util.Map;

public class ControlBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, " 
			+ "    a.cid, " 
			+ "    a.creator, " 
			+ "    a.abs, " 
			+ "    a.ebd, " 
			+ "    a.eba, " 
			+ "    a.asr, " 
			+ "    a.esp, " 
			+ "    a.autostop, " 
			+ "    a.slowdown, " 
			+ "    a.hang, " 
			+ "    a.airhang, " 
			+ "    a.tpms, " 
			+ "    a.tpms0, " 
			+ "    a.activesteering, " 
			+ "    a.frontaxle, " 
			+ "    a.central, " 
			+ "    a.rearaxle, " 
			+ "    a.createtime, " 
			+ "    a.updatetime, " 
			+ "    a.description, " 
			+ "    a.ext1, " 
			+ "    a.ext2, " 
			+ "    a.ext3, " 
			+ "    a.ext4, " 
			+ "    a.ext5 " 
			+ "from "
			+ "    control a ";

	/**
	 * cid is unqualified here; it resolves to a.cid because control is the only table in the from
	 * list.
	 */
	private String sWhere = "where cid={p cid}";

	public String getSql() {
		return sql;
	}

	public static ControlBdo getInstance() {
		ControlBdo bdo = new ControlBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = sWhere;
		return super.query(parms, sOrder);
	}

	/**
	 * Returns the first matching row as ControlBean, or null when the car has none.
	 */
	public ControlBean queryByCid(int cid) throws Exception {
		selString = sql;
		whereString = " where a.cid=" + cid;

		List<Object> list = super.query(null, null);
		if (null != list && list.size() > 0) {
			return (ControlBean) list.get(0);
		} else {
			return null;
		}
	}
}
