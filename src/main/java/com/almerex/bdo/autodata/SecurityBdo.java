/*
 * Reads the safety equipment row of a car, keyed by cid, from the security table in dataDB. query
 * filters through the cid placeholder and returns every match. queryByCid writes the cid into the
 * filter and returns the first row as a SecurityBean, or null.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.SecurityBean;

import java.util.List;
import java.util.Map;

public class SecurityBdo extends BaseBdo{
	private String sql=
		"select "+
		"    a.id, "+
		"    a.cid, "+
		"    a.creator, "+
		"    a.driverairbag, "+
		"    a.subdriverairbag, "+
		"    a.psideairbag, "+
		"    a.bsideairbag, "+
		"    a.pheadairbag, "+
		"    a.bheadairbag, "+
		"    a.lapairbag, "+
		"    a.seatbelt, "+
		"    a.tpms, "+
		"    a.tpms0, "+
		"    a.iso, "+
		"\t a.latch, "+
		"    a.eas, "+
		"    a.innercl, "+
		"    a.rke, "+
		"    a.startnokey, "+
		"    a.createtime, "+
		"    a.updatetime, "+
		"    a.description, "+
		"    a.ext1, "+
		"    a.ext2, "+
		"    a.ext3, "+
		"    a.ext4, "+
		"    a.ext5 "+
		"from "+
		"    security a ";
	private String sWhere="where cid={p cid}";
	public String getSql(){
		return sql;
	}
	public static SecurityBdo getInstance(){
		SecurityBdo tb=new SecurityBdo();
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
	public SecurityBean queryByCid(int cid) throws Exception
	{
		selString=sql;
		// The id is written straight into the where text, so null parameters suffice for BaseBdo.
		whereString=" where a.cid="+cid;
		List<Object> list=super.query(null, null);
		// Only the first of several matching rows is returned; no rows or a null list yield null.
		if(null!=list&&list.size()>0)
		{
			return (SecurityBean)list.get(0);
		}else
		{
			return null;
		}
	}
}
