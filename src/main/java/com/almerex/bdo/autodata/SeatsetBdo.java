/*
 * Reads the seat equipment row of a car, keyed by cid, from the seatset table in the dataDB
 * source. query uses the placeholder filter, needs a cid entry in parms and returns every match.
 * queryByCid builds the filter from the int itself and returns only the first row as a
 * SeatsetBean, or null.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.SeatsetBean;

import java.util.List;
import java.util.Map;

public class SeatsetBdo extends BaseBdo{
	private String sql=
		"select "+
		"    a.id, "+
		"    a.cid, "+
		"    a.creator, "+
		"    a.leatherseat, "+
		"    a.sportseat, "+
		"    a.seatheightset, "+
		"    a.lumbarsupport, "+
		"    a.shouldersupport, "+
		"    a.fseatautoset, "+
		"    a.sbackrestset, "+
		"    a.sseatset, "+
		"    a.bseathandset, "+
		"    a.bseatautoset, "+
		"    a.seatmemory, "+
		"    a.heatfseat, "+
		"    a.heatbseat, "+
		"    a.seatwind, "+
		"    a.seatmassage, "+
		"    a.bseatdown, "+
		"    a.bseatdownscale, "+
		"    a.thirdseat, "+
		"    a.frontarm, "+
		"    a.behindarm, "+
		"    a.fglassstand, "+
		"    a.bglassstand, "+
		"    a.trunk, "+
		"    a.createtime, "+
		"    a.updatetime, "+
		"    a.description, "+
		"    a.ext1, "+
		"    a.ext2, "+
		"    a.ext3, "+
		"    a.ext4, "+
		"    a.ext5 "+
		"from "+
		"    seatset a ";
	private String sWhere="where cid={p cid}";
	public String getSql(){
		return sql;
	}
	public static SeatsetBdo getInstance(){
		SeatsetBdo tb=new SeatsetBdo();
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
	public SeatsetBean queryByCid(int cid) throws Exception
	{
		selString=sql;
		// The cid is concatenated into the where text, so no parameter map is needed and null is
		// passed on.
		whereString=" where a.cid="+cid;
		List<Object> list=super.query(null, null);
		// A null or empty list both give null; when several rows share a cid, only the first is
		// kept.
		if(null!=list&&list.size()>0)
		{
			return (SeatsetBean)list.get(0);
		}else
		{
			return null;
		}
	}
}
