/*
 * Data-access object for baseParameter rows keyed by cid, configured by getInstance for the dataDB
 * source. Each method sets the shared select and a cid filter, taken from a parms template or from
 * the argument itself, before calling BaseBdo's query.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.BaseParameterBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseParameterBdo extends BaseBdo {
	/**
	 * Besides the stored columns, the select derives size by joining length, width and height with
	 * *, so 4500, 1800 and 1450 give 4500*1800*1450.
	 */
	private String sql = "select "
			+ "    a.id, "
			+ "    a.cid, "
			+ "    a.price, "
			+ "    a.type, "
			+ "    a.engine, "
			+ "    a.gearbox, "
			+ "    a.length, "
			+ "    a.width, "
			+ "    a.height, "
			+ "    a.struct, "
			+ "    a.year, "
			+ "    a.maxspeed, "
			+ "    a.accelerate, "
			+ "    a.trig, "
			+ "    a.foilwear, "
			+ "    a.raccelerate, "
			+ "    a.rtrig, "
			+ "    a.oilwear, "
			+ "    a.oilcomplex, "
			+ "    a.quality, "
			+ "    a.creator, "
			+ "    a.createtime, "
			+ "    a.updatetime, "
			+ "    a.description, "
			+ "    a.ext1, "
			+ "    a.ext2, "
			+ "    a.ext3, "
			+ "    a.ext4, "
			+ "    a.ext5,     concat(a.length,'*',a.width,'*',a.height) size "
			+ "from "
			+ "    baseParameter a ";
	private String sWhere = "where cid={p cid}";
	/**
	 * The cid entry in parms supplies the in-list for queryByCids.
	 */
	private String sWhere2 = "where cid in ({p cid})";
	public String getSql() {
		return  sql;
	}

	public static BaseParameterBdo getInstance(){
		BaseParameterBdo bdo = new BaseParameterBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder) throws Exception{
		selString=sql;
		whereString=sWhere;
		return super.query(parms, sOrder);
	}
	
	public List<Object> queryByCids(HashMap<String, Object> parms, String[] sOrder) throws Exception{
		selString=sql;
		whereString=sWhere2;
		return super.query(parms, sOrder);
	}
	
	public BaseParameterBean queryByCid(int cid) throws Exception{
		selString=sql;
		whereString=" where a.cid="+cid;
		// Returns only the first matching row, or null when there is none.
		List<Object> list=super.query(null, null);
		if(null!=list && list.size()>0){
			return (BaseParameterBean)list.get(0);
		}
		return null;
	}
	
}
