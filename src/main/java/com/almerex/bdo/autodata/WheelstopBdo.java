/*
 * Reads the brake and wheel type row of a car, keyed by cid, from the wheelstop table in dataDB.
 * query filters through the cid placeholder and returns every match. queryByCid inlines the cid
 * and returns the first row as a WheelstopBean, or null.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.WheelstopBean;

import java.util.List;
import java.util.Map;

public class WheelstopBdo extends BaseBdo{
	private String sql=
		"select "+
		"    a.id, "+
		"    a.cid, "+
		"    a.creator, "+
		"    a.createtime, "+
		"    a.updatetime, "+
		"    a.typeofpbrake, "+
		"    a.typeofbbrake, "+
		"    a.typeofsbrake, "+
		"    a.typeofpwheel, "+
		"    a.typeofbwheel, "+
		"    a.typeofspwheel, "+
		"    a.description, "+
		"    a.ext1, "+
		"    a.ext2, "+
		"    a.ext3, "+
		"    a.ext4, "+
		"    a.ext5 "+
		"from "+
		"    wheelstop a ";
	private String sWhere="where cid={p cid}";
	public String getSql(){
		return sql;
	}
	public static WheelstopBdo getInstance(){
		WheelstopBdo tb=new WheelstopBdo();
		tb.setAutoIncr(true);
		tb.setDsName("dataDB");
		return tb;
	}
	public List<Object> query(Map<String,Object> parms,String[] sOrder) throws Exception
	{
		selString=sql;
		whereString=sWhere;
		return super.query(parms,sOrder);
	}
	public WheelstopBean queryByCid(int cid) throws Exception
	{
		selString=sql;
		whereString=" where a.cid="+cid;
		List<Object> list=super.query(null, null);
		// Returns null for a null or empty list; otherwise the first row, even when more exist.
		if(null!=list&&list.size()>0)
		{
			return (WheelstopBean)list.get(0);
		}else
		{
			return null;
		}
	}
}
