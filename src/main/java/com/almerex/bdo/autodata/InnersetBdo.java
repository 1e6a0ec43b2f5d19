/*
 * Fetches the interior equipment row for a car style id (cid) from the innerset table in dataDB.
 * query binds cid from the parms map through {p cid}. queryByCid writes the id into the filter
 * text and turns the first match into an InnersetBean, or returns null.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.InnersetBean;

import java.util.List;
import java.util.Map;

public class InnersetBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.cid,"
			+ "     a.creator," + "     a.leatherwheel,"
			+ "     a.regulateud," + "     a.regulateba,"
			+ "     a.allviewsunfoof," + "     a.changeover,"
			+ "     a.cruisecontrol," + "     a.stophelp,"
			+ "     a.backview," + "     a.computerview," + "     a.leftrelex,"
			+ "     a.hud," + "     a.createtime," + "     a.updatetime,"
			+ "     a.description," + "     a.ext1," + "     a.ext2,"
			+ "     a.ext3," + "     a.ext4," + "     a.ext5" + " from"
			+ "     innerset a ";
	/**
	 * Filled from parms under the key cid. query reinstalls it on each call.
	 */
	private String sWhere = "where cid={p cid}";

	public String getSql() {
		return sql;
	}

	public static InnersetBdo getInstance() {
		InnersetBdo bdo = new InnersetBdo();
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
	
//    根据车款ID获取InnersetBean
    public InnersetBean  queryByCid(int cid) throws Exception{
        this.selString = sql;
        // Overwrites the filter that query uses. A later call to query sets sWhere again, so the
        // two methods can share one instance.
        this.whereString = " where a.cid="+cid;
        List<Object> list = super.query(null, null);
        // Null is returned both for a null list and for an empty one.
        if(null!=list&&list.size()>0){
            return (InnersetBean)list.get(0);
        }
        else{
            return null;
        }
    }
}
