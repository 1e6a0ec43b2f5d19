/*
 * Reads model-year rows, each tied to a brand, factory and car model, from the years table in
 * dataDB. Every method writes the inherited selString and whereString, with ids inlined as
 * literals, and calls BaseBdo.query without parameters. The name and date strings pass through
 * escapeLiteral first. delById reuses the same two fields to run a DELETE.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.YearsBean;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class YearsBdo extends BaseBdo{
	private String sql=
		"select  "+
		"a.id,  "+
		"a.name,  "+
		"a.oname,  "+
		"a.carModelId,  "+
		"a.factoryId,  "+
		"a.brandId,  "+
		"a.imgurl,  "+
		"a.isopen,  "+
		"a.isstop,  "+
		"a.description,  "+
		"a.dataUrl,  "+
		"a.openTime  "+
		"from  "+
	"years a ";
	private String newCarSql="SELECT * FROM (SELECT * FROM years where isstop = 0 ORDER BY openTime DESC) b GROUP BY carModelId ORDER BY b.openTime DESC LIMIT 12;";
	public static YearsBdo getInstance(){
        YearsBdo tb=new YearsBdo();
        tb.setAutoIncr(true);
        tb.setDsName("dataDB");
        return tb;
	}
	
	/**
	 * -1 marks an id as unset. fid -1 filters by brand only, or not at all when bid is also -1.
	 * Otherwise the filter is brand and factory, plus car model when cid is set. With bid 3, fid
	 * -1 and name A4 the result is " where a.brandId=3 and name like '%A4%'".
	 */
	public List<Object> query(int bid,int fid,int cid,String name) throws Exception
	{
		selString=sql;
		if(fid==-1)
		{
			if(bid!=-1)
				whereString=" where a.brandId="+bid;
		}
		else
		{
			if(cid!=-1)
				whereString=" where a.brandId="+bid+" and a.factoryId="+fid+" and a.carModelId="+cid;
			else
				whereString=" where a.brandId="+bid+" and a.factoryId="+fid;
		}
		// isEmpty is true for null and empty text, so this chooses between starting a where clause
		// and extending one.
		if(StringUtils.isEmpty(whereString)){
			whereString=" where name like '%"+escapeLiteral(name)+"%'";
		}else{
			whereString+=" and name like '%"+escapeLiteral(name)+"%'";
		}
		return super.query(null, null);
	}
	
	public List<Object> queryByAll(int bid,int fid,int cid) throws Exception
	{
		selString=sql;
		whereString=" where a.brandId="+bid+" and a.factoryId="+fid+" and a.carModelId="+cid;
		return super.query(null, null);
	}
	
	public List<Object> queryByBid(int bid) throws Exception
	{
		selString=sql;
		whereString=" where a.brandId="+bid;
		return super.query(null, null);
	}
	
	public YearsBean qeuryById(int id) throws Exception
	{
		selString=sql;
		whereString=" where a.id="+id;
		List<Object> list=super.query(null, null);
		if(null!=list&&!list.isEmpty())
		{
			return (YearsBean)list.get(0);
		}else
		{
			return null;
		}
	}
	
	public int delById(int id) throws Exception
	{
		// The DELETE statement goes in selString so BaseBdo.delById runs it with the id filter
		// below.
		selString="DELETE from years";
		whereString=" where id ="+id;
		return super.delById();
	}
	public List<Object> queryByCarModOrdByOName(int cid) throws Exception
	{
		selString=sql;
		// group by sits in the where text ahead of the sOdr ordering, giving one row per oname
		// sorted by oname descending.
		whereString=" where a.carModelId="+cid+" group by a.oname ";
		String[] sOdr={" a.oname desc "};
		return super.query(null, sOdr);
	}
	public List<Object> queryByBrandOrdByOName(int bid) throws Exception
	{
		selString=sql;
		whereString=" where a.brandId="+bid+" group by a.oname ";
		String[] sOdr={" a.oname desc "};
		return super.query(null, sOdr);
	}
	
	public List<Object> queryByCarmodel(int cid) throws Exception
	{
		selString=sql;
		whereString=" where a.carModelId="+cid;
		return super.query(null, null);
	}
	public List<Object> queryByCarmodel(int cid,int isstop) throws Exception
	{
		selString=sql;
		whereString=" where a.carModelId="+cid +" and isstop = "+isstop+"";
		return super.query(null, null);
	}
	public List<Object> queryByBdate(String bdate,String edate) throws Exception{
		selString=sql;
		// edate is BETWEEN's lower bound and bdate its upper bound; one row is kept per car model.
		whereString=" where a.openTime BETWEEN '"+escapeLiteral(edate)+"' and '"+escapeLiteral(bdate)+"' GROUP BY a.carModelId";
		return super.query(null, null);
	}
	
	/**
	 * Doubles backslashes and single quotes so the value can sit inside a single-quoted literal,
	 * e.g. O'Neil becomes O''Neil; null stays null.
	 */
	private static String escapeLiteral(String s){
		if(s==null) return null;
		return s.replace("\\", "\\\\").replace("'", "''");
	}
	
	public List<Object> queryByStop(int sindex) throws Exception{
		selString = sql;
		whereString =" where a.isstop="+sindex;
		return super.query(null, null);
	}
	
	/**
	 * Uses the caller's text verbatim as the where clause and prints both parts to standard
	 * output.
	 */
	public List<Object> queryWhereSql(String where) throws Exception{
		selString = sql;
		whereString = where;
		
		System.out.println("--------sql:"+sql);
		System.out.println("--------where:"+where);
		return super.query(null, null);
	}
	
	/**
	 * Sets only selString, so any where text set by an earlier call on this instance stays in
	 * place.
	 */
	public List<Object> querySql(String sql) throws Exception{
		selString = sql;
		return super.query(null, null);
	}
	public List queryByCarmodelOrdByOpenDay(int cid) throws Exception {
		selString = sql;
		whereString = " where a.carModelId=" + cid+" order by a.openTime desc ";
		return super.query(null, null);
	}
	
}
