/*
 * Fetches the exterior equipment row (sunroofs, mirrors, strips, sport package, hub) for a car
 * style id from the outset table in dataDB. query filters by the cid in parms. queryByCid filters
 * by its argument and returns a single OutsetBean, or null.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.OutsetBean;

import java.util.List;
import java.util.Map;

public class OutsetBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.cid,"
			+ "     a.creator," + "     a.powersunroof,"
			+ "     a.allviewsunfoof," + "     a.rearviewmirror,"
			+ "     a.chafingstrip," + "     a.sportpackage," + "     a.hub,"
			+ "     a.createtime," + "     a.updatetime,"
			+ "     a.description," + "     a.ext1," + "     a.ext2,"
			+ "     a.ext3," + "     a.ext4," + "     a.ext5" + " from"
			+ "     outset a ";
	/**
	 * Bound from parms under cid. Every query call sets it on the shared whereString field.
	 */
	private String sWhere = "where cid={p cid}";

	public String getSql() {
		return sql;
	}

	public static OutsetBdo getInstance() {
		OutsetBdo bdo = new OutsetBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		this.selString = sql;
		this.whereString = sWhere;
		return super.query(parms, sOrder);
	}
	
//根据车款ID获取OutsetBean数据
    public OutsetBean queryByCid(int cid) throws Exception {
        this.selString = sql;
        // The filter written here stays in this instance's whereString until another method
        // replaces it.
        this.whereString = " where a.cid="+cid;
        List<Object> list = super.query(null, null);
        // Returns null when there is no result, otherwise the first row cast to OutsetBean.
        if(null!=list&&list.size()>0){
            return (OutsetBean)list.get(0);
        }
        else{
            return null;
        }
    }
	
}
