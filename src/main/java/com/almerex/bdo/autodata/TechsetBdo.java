/*
 * Reads the driving-technology row of a car, keyed by cid, from the techset table in dataDB. query
 * uses the cid placeholder and returns all matches. queryByCid concatenates the cid and returns
 * the first row as a TechsetBean, or null.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.TechsetBean;

import java.util.List;
import java.util.Map;

public class TechsetBdo extends BaseBdo{
	private String sql=
		"select "+
		"    a.id, "+
		"    a.cid, "+
		"    a.creator, "+
		"    a.autopark, "+
		"    a.playhelp, "+
		"    a.activebs, "+
		"    a.activesteer, "+
		"    a.lcd, "+
		"    a.snooperscope, "+
		"    a.acc, "+
		"    a.camera, "+
		"    a.createtime, "+
		"    a.updatetime, "+
		"    a.description, "+
		"    a.ext1, "+
		"    a.ext2, "+
		"    a.ext3, "+
		"    a.ext4, "+
		"    a.ext5 "+
		"from "+
		"    techset a ";
	private String sWhere="where cid={p cid}";
	public String getSql(){
		return sql;
	}
	public static TechsetBdo getInstance(){
		TechsetBdo tb=new TechsetBdo();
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
	public TechsetBean queryByCid(int cid) throws Exception
	{
		selString=sql;
		whereString=" where a.cid="+cid;
		List<Object> list=super.query(null, null);
		// Null or empty results both map to null; extra rows for the same cid are ignored.
		if(null!=list&&list.size()>0)
		{
			return (TechsetBean)list.get(0);
		}else
		{
			return null;
		}
	}
}
