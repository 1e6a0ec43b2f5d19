/*
 * Reads rows of the Car table from the "dataDB" data source, either as whole car records or as
 * counts grouped by one column for filter facets. Each method first writes the inherited
 * selString, and usually whereString, then calls BaseBdo.query, so the SQL that runs is whatever
 * those two fields hold at that moment. Template where clauses use {p name} placeholders that line
 * up with the keys callers put in parms. The qid, yearsid and facet methods instead build literal
 * where text and pass null parms.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.CarBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarBdo extends BaseBdo {

	/**
	 * Shared column list for every record query here; the table is aliased as a, so each where
	 * fragment must qualify its columns with a.
	 */
	private String sql = "select "
			+ "    a.id, "
			+ "    a.name, "
			+ "    a.modelId, "
			+ "    a.isOffProduction, "
			+ "    a.creator, "
			+ "    a.createtime, "
			+ "    a.updatetime, "
			+ "    a.description, "
			+ "    a.qid, "
			+ "    a.factoryid, "
			+ "    a.brandId, "
			+ "    a.price, "
			+ "    a.yearsid, "
			+ "    a.level, "
			+ "    a.tran, "
			+ "    a.country, "
			+ "    a.displace, "
			+ "    a.body, "
			+ "    a.secIndex, "
			+ "    a.ligIndex, "
			+ "    a.conIndex, "
			+ "    a.gps, "
			+ "    a.szmbscreen, "
			+ "    a.outIndex, "
			+ "    a.cruisecontrol, "
			+ "    a.allviewsunfoof, "
			+ "    a.seaIndex, "
			+ "    a.isstop, "
			+ "    a.openTime, "
			+ "    a.gear, "
			+ "    a.pricestr, "
			+ "    a.dispstr "
			+ "from "
			+ "    Car a ";

	private String sWhere = "where a.id={p id}";

	private String sWhere1 = "where a.modelId={p modelId} and a.hide={p hide}";

	/**
	 * The in-list placeholder is fed a list of model ids by queryByModelId; hide is fixed at 0
	 * here rather than passed in.
	 */
	private String sWhere2 = "where a.modelId in ({p modelId}) and a.hide=0";
	private String sWhere3 = "where a.modelId={p modelId} and a.hide={p hide} and a.yearsid={p yearsid}";
	private String sWhere4 = "where a.modelId={p modelId} and a.hide={p hide} and a.yearsid={p yearsid} and a.isstop = 0";

	public String getSql() {
		return sql;
	}

	public static CarBdo getInstance() {
		CarBdo bdo = new CarBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}

	/**
	 * Sets only selString, so whereString keeps whatever an earlier call on this instance left in
	 * it.
	 */
	public List<Object> getAllData(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = sWhere1;
		return super.query(parms, sOrder);
	}

	public List<Object> queryByYear_model(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = sWhere3;
		return super.query(parms, sOrder);
	}
	public List<Object> queryByYear_modelIsNotStop(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = sWhere4;
		return super.query(parms, sOrder);
	}

    /**
     * Adds engine as a second table in the from list and joins it on a.id = b.cid, so each car
     * repeats once per matching engine row while only Car columns are selected; parms must hold
     * modelId, hide and yearsid.
     */
    public List<Object> queryOrdByEngiPri(Map<String, Object> parms, String[] sOrder)
            throws Exception {
        selString = sql + ", engine b ";
        whereString = sWhere3 + " and a.id = b.cid ";
        return super.query(parms, sOrder);
    }

    /**
     * Looks up one car by primary key and returns the first row cast to CarBean, or null when
     * nothing matches.
     */
    public CarBean getCarByCarId(int cid) throws Exception {
		selString = sql;
		whereString = sWhere;

		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", cid);
		List<Object> ret = super.query(parms, null);

		if (null != ret && ret.size() > 0) {
			return (CarBean) ret.get(0);
		} else {
			return null;
		}
	}

	/**
	 * Puts the whole list under the single key modelId so that it fills the in-list of sWhere2.
	 */
	public List<Object> queryByModelId(ArrayList<Integer> cmIdList,
			String[] order) throws Exception {
		selString = sql;
		whereString = sWhere2;

		HashMap<String, Object> parms = new HashMap<String, Object>();
		parms.put("modelId", cmIdList);
		return super.query(parms, order);
	}

	/**
	 * Builds the where text by concatenating qid, so no parms are passed; returns the first match
	 * or null.
	 */
	public CarBean getCarByQid(int qid) throws Exception {
		selString = sql;
		whereString = " where a.qid=" + qid;

		List<Object> list = super.query(null, null);
		if (null != list && list.size() > 0) {
			return (CarBean) list.get(0);
		} else {
			return null;
		}
	}

	public List<Object> getCarByYid(int yid) throws Exception {
        selString = sql;
        whereString = " where a.yearsid="+yid;
		List<Object> list = super.query(null, null);
        return list;
	}

	/**
	 * Runs the Car select with sqlwhere as the whole where part, so the text must supply its own
	 * where keyword, as the fragments in this class do.
	 */
	public List<Object> queryByWhere(String sqlwhere) throws Exception {
        selString = sql;
        whereString = sqlwhere;
        List<Object> list = super.query(null, null);
        return list;
	}

	/**
	 * Counts cars per pricestr value. A non-empty where must already begin with where, because the
	 * fixed filters are added with and: "where a.brandId=5" becomes "where a.brandId=5 and
	 * a.pricestr is not NULL and a.pricestr!=0 and a.isstop!=1 GROUP BY a.pricestr". Only the
	 * exact empty string takes the second branch. GROUP BY sits inside whereString, so no order
	 * array is passed.
	 */
	public List<Object> queryPriceWhere(String where) throws Exception {
        selString = "SELECT COUNT(a.id) as count,a.pricestr from Car a";
        if(!"".equals(where)){
            whereString=where+" and a.pricestr is not NULL and a.pricestr!=0 and a.isstop!=1 GROUP BY a.pricestr";
        }else{
            whereString=" where a.pricestr is not NULL and a.pricestr!=0 and a.isstop!=1 GROUP BY a.pricestr";
        }
		List<Object> list = super.query(null, null);
		return list;
	}
	/**
	 * Same pattern as queryPriceWhere, grouping non-stopped cars by level and dropping level 0.
	 */
	public List<Object> queryLevelWhere(String where) throws Exception {
		selString = "SELECT COUNT(a.id) as count,a.level from Car a";
		if(!"".equals(where)){
		    whereString=where+" and a.level!=0 and a.isstop!=1 GROUP BY a.level";
        }else{
		    whereString=" where a.level!=0 and a.isstop!=1 GROUP BY a.level";
        }
		List<Object> list = super.query(null, null);
		return list;
	}
	public List<Object> queryTranWhere(String where) throws Exception {
		selString = "SELECT COUNT(a.id) as count,a.tran from Car a";
        if(!"".equals(where)){
            whereString=where+" and a.isstop!=1 GROUP BY a.tran";
        }else{
            whereString=" where a.isstop!=1 GROUP BY a.tran";
        }
		List<Object> list = super.query(null, null);
		return list;
	}
	public List<Object> queryCouWhere(String where) throws Exception {
		selString = "SELECT COUNT(a.id) as count,a.country from Car a";
        if(!"".equals(where)){
            whereString=where+" and a.isstop!=1 GROUP BY a.country";
        }else{
		    whereString=" where a.isstop!=1 GROUP BY a.country";
        }
		List<Object> list = super.query(null, null);
		return list;
	}
	/**
	 * Same pattern as queryPriceWhere, grouping by dispstr and skipping null and zero values.
	 */
	public List<Object> queryDispWhere(String where) throws Exception {
		selString = "SELECT COUNT(a.id) as count,a.dispstr from Car a";
        if(!"".equals(where)){
            whereString=where+" and a.dispstr is NOT NULL and a.isstop!=1 and a.dispstr!=0 GROUP BY a.dispstr";
        }else{
		    whereString=" where a.dispstr is NOT NULL and a.isstop!=1 and a.dispstr!=0 GROUP BY a.dispstr";
        }
		List<Object> list = super.query(null, null);
		return list;
	}
    public List<Object> queryBodyWhere(String where) throws Exception {
        selString = "SELECT COUNT(a.id) as count,a.body from Car a";
        if(!"".equals(where)){
            whereString=where+" and a.body!=0 and a.isstop!=1 GROUP BY a.body";
        }else{
            whereString=" where a.body!=0 and a.isstop!=1 GROUP BY a.body";
        }
        List<Object> list = super.query(null, null);
        return list;
    }
}
