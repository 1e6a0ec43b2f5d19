/*
 * Reads car models from the carModel table in "dataDB" by id, by brand, by brand and factory, or
 * by a caller-built where clause. Each method sets the inherited selString and whereString before
 * calling BaseBdo.query. getCarModelById wraps the id lookup in a static helper that catches
 * errors.
 */
package com.almerex.bdo.autodata;

import com.almerex.bdo.BaseBdo;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_question_topicBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CarModelBdo extends BaseBdo {

	private String sql = "select "
			+ "    a.id, "
			+ "    a.name, "
			+ "    a.brandId, "
			+ "    a.factoryId, "
			+ "    a.type, "
			+ "    a.priceMin, "
			+ "    a.priceMax, "
			+ "    a.isImportant, "
			+ "    a.imgurl1, "
			+ "    a.imgurl2, "
			+ "    a.advantage, "
			+ "    a.disadvantage, "
			+ "    a.url4test, "
			+ "    a.url4k, "
			+ "    a.url4special, "
			+ "    a.engine, "
			+ "    a.gear, "
			+ "    a.struct, "
			+ "    a.body, "
			+ "    a.isOffProduction, " + "    a.description "
			+ "from " + "    carModel a ";

	private String wString = "where a.id = {p id}";
	private String sWhere = "where a.brandId={p brandId}";

	private String sWhere1 = "where a.brandId={p brandId} and a.factoryId = {p factoryId}";
	/**
	 * Same columns as sql, but with years y added to the from list so
	 * queryByBrandId_FactIdIsNotStop can join against years.
	 */
	private String sqlYear = "select "
			+ "    a.id, "
			+ "    a.name, "
			+ "    a.brandId, "
			+ "    a.factoryId, "
			+ "    a.type, "
			+ "    a.priceMin, "
			+ "    a.priceMax, "
			+ "    a.isImportant, "
			+ "    a.imgurl1, "
			+ "    a.imgurl2, "
			+ "    a.advantage, "
			+ "    a.disadvantage, "
			+ "    a.url4test, "
			+ "    a.url4k, "
			+ "    a.url4special, "
			+ "    a.engine, "
			+ "    a.gear, "
			+ "    a.struct, "
			+ "    a.body, "
			+ "    a.isOffProduction, " + "    a.description "
			+ "from " + "    carModel a,years y ";

	private Cw_question_topicBean admin;

	public String getSql() {
		return sql;
	}

	public static CarModelBdo getInstance() {
		CarModelBdo bdo = new CarModelBdo();
		bdo.setAutoIncr(true);
		bdo.setDsName("dataDB");
		return bdo;
	}
	public List<Object> querySelectById(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = wString;
		return super.query(parms, sOrder);
	}

	@Override
	public List<Object> query(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		whereString = sWhere;
		return super.query(parms, sOrder);
	}

	public List<Object> queryByBrandId_FactId(Map<String, Object> parms,
			String[] sOrder) throws Exception {
		selString = sql;
		whereString = sWhere1;
		return super.query(parms, sOrder);
	}

	/**
	 * Builds literal where text and puts the ORDER BY inside it, sorting names by the GBK Chinese
	 * collation (MySQL convert and COLLATE syntax); this is why null is passed as the order array.
	 */
	public List<Object> queryByBidfid(int bid, int fid) throws Exception {
		selString = sql;
		whereString = "where a.brandId=" + bid + " and a.factoryId=" + fid
				+ " order by convert(a.name USING gbk) COLLATE gbk_chinese_ci ASC";

		return super.query(null, null);
	}



	public List<Object> queryByIds(String whereSql)
			throws Exception {
		selString = sql;
		whereString = whereSql;
		return super.query(null, null);
	}

	/**
	 * Sets only selString; whereString keeps the value of any earlier call on this instance.
	 */
	public List<Object> queryAll(Map<String, Object> parms, String[] sOrder)
			throws Exception {
		selString = sql;
		return super.query(parms, sOrder);
	}

	/**
	 * Joins each model to its years rows that have isstop 0. A model with several such rows comes
	 * back once per row, since there is no DISTINCT. parms needs brandId and factoryId.
	 */
	public List<Object> queryByBrandId_FactIdIsNotStop(
			Map<String, Object> parms, String[] sOrder) throws Exception {
		selString = sqlYear;
		whereString = sWhere1+" and y.isstop=0 and a.id = y.carModelId ";
		return super.query(parms, sOrder);
	}

	/**
	 * Uses a fresh instance and returns the first match or null. Any exception is printed and also
	 * yields null, so callers cannot tell a failure from an absent row.
	 */
	public static CarModelBean getCarModelById(int carModelId) {
		CarModelBean carModelBean = new CarModelBean();
		CarModelBdo carModelBdo = CarModelBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("id", carModelId);
		List<Object> list;
		try {
			list = carModelBdo.querySelectById(parms, null);

			if(list!=null && list.size()>0){
				carModelBean = (CarModelBean)list.get(0);
				return carModelBean;
			}else{
				return null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
}
