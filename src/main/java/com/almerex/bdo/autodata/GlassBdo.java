/*
 * Reads the glass and mirror equipment row for a car style id (cid) from the glass table in
 * dataDB. query filters through the {p cid} marker and the caller's parms. queryByCid puts the
 * numeric id into the filter itself and returns one GlassBean or null.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.GlassBean;

import java.util.List;
import java.util.Map;

public class GlassBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.cid,"
			+ "     a.creator," + "     a.fpowwin," + "     a.bpowwin,"
			+ "     a.dtong," + "     a.heatglass," + "     a.memory,"
			+ "     a.biper," + "     a.autorearview," + "     a.rearviewheat,"
			+ "     a.rearview," + "     a.rearviewhold," + "     a.abatvent,"
			+ "     a.bsideabatvent," + "     a.vanitymirror," + "     a.wiper,"
			+ "     a.createtime," + "     a.updatetime,"
			+ "     a.description," + "     a.ext1," + "     a.ext2,"
			+ "     a.ext3," + "     a.ext4," + "     a.ext5" + " from"
			+ "     glass a ";
	/**
	 * Filled from the parms entry keyed cid. Every call to query replaces whereString with this
	 * text.
	 */
	private String sWhere = "where cid={p cid}";

	public String getSql() {
		return sql;
	}

	/**
	 * autoIncr is switched on and the data source name is dataDB, matching most of the other table
	 * classes here.
	 */
	public static GlassBdo getInstance() {
		GlassBdo bdo = new GlassBdo();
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
	
//  根据车款ID获取GlassBean数据
    public GlassBean queryByCid(int cid) throws Exception {
        this.selString = sql;
        // With cid 42 the filter becomes " where a.cid=42", so no parameter map is needed.
        this.whereString = " where a.cid="+cid;
        List<Object> list = super.query(null, null);
        // The first row is taken only when the list exists and holds at least one row. If no row
        // matches, the method falls through to null.
        if(null!=list&&list.size()>0){
            return (GlassBean)list.get(0);
        }
        return null;
    }
}
