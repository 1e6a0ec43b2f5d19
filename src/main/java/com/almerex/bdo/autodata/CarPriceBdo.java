/*
 * Reads car names with their prices for one model, taken either from baseParameter or, for a given
 * topic, from almerex.dealerParameter. Both queries inner-join on b.cid = a.id, so cars without a
 * price row are left out. Cars whose hide is not 0 are filtered out.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;

import java.util.List;
import java.util.Map;

public class CarPriceBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.name, " 
			+ "    b.cid, " 
			+ "    b.price "
			+ "from "
			+ "    Car a inner join "
			+ "    baseParameter b on "
			+ "    b.cid = a.id ";

	private String sqlDealer = "select "
			+ "    a.name, " 
			+ "    b.cid, " 
			+ "    b.price, "
			+ "    b.factoryPrice "
			+ "from "
			+ "    Car a inner join "
			+ "    almerex.dealerParameter b on "
			+ "    b.cid = a.id ";

	private String sWhere = "where a.hide = 0 and a.modelId = {p modelId} ";
    private String sWhereDealer = "where a.hide = 0 and a.modelId = {p modelId} and  b.topicId = {p topicId}";

	public String getSql() {
		return sql;
	}

    public static CarPriceBdo getInstance() {
		CarPriceBdo bdo = new CarPriceBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	
	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = sWhere;
		return super.query(parms, sOrder);
	}

    /**
     * Uses the dealer select, which also returns factoryPrice; parms must carry both modelId and
     * topicId.
     */
    public List<Object> queryDealer(Map<String, Object> parms, String[] sOrder)
            throws Exception {
        selString = sqlDealer;
        whereString = sWhereDealer;
        return super.query(parms, sOrder);
    }
}
