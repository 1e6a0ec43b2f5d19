/*
 * Reads the chassis row of a car, matched by cid, either through a parms template or through
 * queryByCid, which returns a single bean.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.ChassisBean;

import java.util.List;
import java.util.Map;

public class ChassisBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, " 
			+ "    a.cid, " 
			+ "    a.creator, " 
			+ "    a.createtime, " 
			+ "    a.updatetime, " 
			+ "    a.typeofdrive, " 
			+ "    a.typeofbhang, " 
			+ "    a.typeofahang, " 
			+ "    a.typeofhelp, " 
			+ "    a.typeofunder, " 
			+ "    a.description, " 
			+ "    a.ext1, " 
			+ "    a.ext2, " 
			+ "    a.ext3, " 
			+ "    a.ext4, " 
			+ "    a.ext5 " 
			+ "from "
			+ "    chassis a ";

	/**
	 * cid is unqualified here; it resolves to a.cid because chassis is the only table.
	 */
	private String sWhere = "where cid={p cid}";

	public String getSql() {
		return sql;
	}

	public static ChassisBdo getInstance() {
		ChassisBdo bdo = new ChassisBdo();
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
	 * Concatenates cid into the where text and returns the first row as ChassisBean, or null if
	 * there is none.
	 */
	public ChassisBean queryByCid(int cid) throws Exception {
		selString = sql;
		whereString = " where a.cid=" + cid;

		List<Object> list = super.query(null, null);
		if (null != list && list.size() > 0) {
			return (ChassisBean) list.get(0);
		} else {
			return null;
		}
	}
}
