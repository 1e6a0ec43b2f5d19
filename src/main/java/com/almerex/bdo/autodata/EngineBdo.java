/*
 * Reads the engine row of a car, keyed by cid, from "dataDB", returning the full engine column
 * list. query fills a {p cid} template from parms, while queryByCid concatenates the id and
 * returns one bean. CarBdo.queryOrdByEngiPri joins this same table on engine.cid = Car.id.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.EngineBean;

import java.util.List;
import java.util.Map;

public class EngineBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, " 
			+ "    a.cid, " 
			+ "    a.cylindervolume, "
			+ "    a.deliverycapacity, " 
			+ "    a.workmethod, "
			+ "    a.cylinder, " 
			+ "    a.cylindernum, " 
			+ "    a.valvenum, "
			+ "    a.compressionratio, " 
			+ "    a.valvestructure, " 
			+ "    a.cylinderdiameter, "
			+ "    a.stroke, " 
			+ "    a.maxhp, " 
			+ "    a.maxpower, "
			+ "    a.maxpowerspeed, " 
			+ "    a.maxtorque, " 
			+ "    a.maxtorquespeed, "
			+ "    a.specialtech, " 
			+ "    a.oil, " 
			+ "    a.oilno, "
			+ "    a.spoilmethod, " 
			+ "    a.cylinderhmate, " 
			+ "    a.cylinderbmate, "
			+ "    a.wrbz, " 
			+ "    a.creator, " 
			+ "    a.createtime, " 
			+ "    a.updatetime, " 
			+ "    a.description, " 
			+ "    a.ext1, " 
			+ "    a.ext2, " 
			+ "    a.ext3, " 
			+ "    a.ext4, " 
			+ "    a.ext5 " 
			+ "from "
			+ "    engine a ";

	/**
	 * Unqualified cid resolves to a.cid, since engine is the only table.
	 */
	private String sWhere = "where cid={p cid}";

	public String getSql() {
		return sql;
	}

	public static EngineBdo getInstance() {
		EngineBdo bdo = new EngineBdo();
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
	 * Builds " where cid=" plus the id, so no parms are passed. Returns the first row as
	 * EngineBean, or null when no row matches.
	 */
	public EngineBean queryByCid(int cid) throws Exception {
		selString = sql;
		whereString = " where cid=" + cid;

		List<Object> list = super.query(null, null);
		if (null != list && list.size() > 0) {
			return (EngineBean) list.get(0);
		} else {
			return null;
		}
	}
}
