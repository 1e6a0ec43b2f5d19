/*
 * Fetches the multimedia equipment row (navigation, screens, disc players, speakers and similar
 * columns) for a car style id from the mediaset table in dataDB. query takes the cid from the
 * caller's parms through {p cid}. queryByCid puts the id into the filter text and returns the
 * first row as a MediasetBean, or null when nothing matches.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.MediasetBean;

import java.util.List;
import java.util.Map;

public class MediasetBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.cid,"
			+ "     a.creator," + "     a.gps," + "     a.pos,"
			+ "     a.szmbscreen," + "     a.mmis," + "     a.innerhdisk,"
			+ "     a.blueteeth," + "     a.cartv," + "     a.carphone,"
			+ "     a.backled," + "     a.usb," + "     a.cdmp3,"
			+ "     a.singlecd," + "     a.virtualdiskcd," + "     a.mulitcd,"
			+ "     a.singledvd," + "     a.mulitdvd," + "     a.loudspeaker2,"
			+ "     a.loudspeaker4," + "     a.loudspeaker6,"
			+ "     a.loudspeaker8," + "     a.createtime,"
			+ "     a.updatetime," + "     a.description," + "     a.ext1,"
			+ "     a.ext2," + "     a.ext3," + "     a.ext4," + "     a.ext5"
			+ " from" + "     mediaset a ";
	/**
	 * Uses the parms key cid. This text replaces whereString each time query runs.
	 */
	private String sWhere = "where cid={p cid}";

	public String getSql() {
		return sql;
	}

	public static MediasetBdo getInstance() {
		MediasetBdo bdo = new MediasetBdo();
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

//根据车款ID获取 MediasetBean
    public MediasetBean queryByCid(int cid) throws Exception {
        this.selString = sql;
        // No placeholder is used here. The int id is written into the text, so no parameter map is
        // given.
        this.whereString = " where a.cid="+cid;
        List<Object> list = super.query(null, null);
        // Guards against both a null list and an empty list before taking the first row. Any
        // further rows for the same cid are ignored.
        if(null!=list&&list.size()>0){
            return (MediasetBean)list.get(0);
        }
        else{
            return null;
        }
    }
	
}
