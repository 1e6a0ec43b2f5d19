/*
 * Data-access object for body rows keyed by cid, configured by getInstance for the dataDB source.
 * query takes cid from parms through the template, while queryByCid writes the int into the filter
 * text and returns the first row or null.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.BodyBean;

import java.util.List;
import java.util.Map;

public class BodyBdo extends BaseBdo {
	private String sql = "select "
			+ "    a.id, "
			+ "    a.cid, "
			+ "    a.length, "
			+ "    a.width, "
			+ "    a.height, "
			+ "    a.wheelbase, "
			+ "    a.befroewheelbase, "
			+ "    a.afterwheelbase, "
			+ "    a.minclearance, "
			+ "    a.weight, "
			+ "    a.structure, "
			+ "    a.cardoornum, "
			+ "    a.carseatnum, "
			+ "    a.fueltankage, "
			+ "    a.baggage, "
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
			+ "    body a ";
	private String sWhere = "where cid={p cid}";
	
	public String getSql() {
		return  sql;
	}

	public static BodyBdo getInstance(){
		BodyBdo bdo = new BodyBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception {
		// super.selString and super.whereString are the same inherited fields that the other
		// methods set without the prefix.
		super.selString = sql;
		super.whereString = sWhere;
		return super.query(parms, sOrder);
	}
	
	public BodyBean queryByCid(int cid) throws Exception{
		selString=sql;
		whereString=" where a.cid="+cid;
		// Several matching rows still yield only the first one.
		List<Object> list=super.query(null, null);
		if(null!=list && list.size()>0){
			return (BodyBean)list.get(0);
		}
		return null;
	}
	
	
}
