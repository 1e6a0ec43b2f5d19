/*
 * Reads manufacturer rows (id, name, brandId) from the factory table of the dataDB source. Each
 * query method first loads the inherited selString and whereString fields and then calls
 * BaseBdo.query, which runs whatever those fields hold at that moment.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class FactoryBdo extends BaseBdo {
	private String sql = "select" + "     a.id," + "     a.name,"
			+ "     a.brandId" + " from" + "     factory a ";
	/**
	 * The {p brandId} marker pairs with the parms entry keyed brandId in queryByBrandId.
	 */
	private String wString = "where a.brandId = {p brandId}";
	public String getSql() {
		return sql;
	}

	public static FactoryBdo getInstance() {
		FactoryBdo bdo = new FactoryBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
	    // Only selString is set here, so this instance keeps whatever whereString it held before,
	    // such as one left by queryByBrandId or queryByBid.
	    this.selString=sql;
		return super.query(parms, sOrder);
	}

	public List<Object> queryByBrandId(Map<String, Object> parms, String[] sOrder)
			throws Exception {
	    this.selString=sql;
	    this.whereString=wString;
		return super.query(parms, sOrder);
	}
	
//  根据品牌Id获取厂商列表
	public List<Object> queryByBid(int bid) throws Exception{
        selString=sql;
        // The filter and the ordering both go into whereString, so null parms and null order are
        // passed. The ordering sorts names by their GBK conversion under gbk_chinese_ci.
        whereString="where a.brandId="+bid+" order by convert(a.name USING gbk) COLLATE gbk_chinese_ci asc";
        return super.query(null,null);
    }
}
