/*
 * Pairs each peer with InfarDBBase. getCarModel runs the peer's fixed select with the id as its
 * only parameter. The two list methods build "select * from <table>" and append the caller's
 * fragments, which are bound to the params list by position. The peers are static, so every
 * instance shares them.
 */
package com.lannonex.auto.data.service;

import com.lannonex.auto.data.om.Car;
import com.lannonex.auto.data.om.CarModel;
import com.lannonex.auto.data.om.map.CarModelPeer;
import com.lannonex.auto.data.om.map.CarPeer;
import com.lannonex.auto.data.om.map.PicPeer;
import com.lannonex.zixun.core.db.InfarDBBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 车型库数据 (autodata), 在 bizservice.properties 里注册为 autodataService.
 */
public class AutodataServiceImpl implements AutodataService {

	public static CarModelPeer carModelPeer = new CarModelPeer();
	public static CarPeer carPeer = new CarPeer();
	public static PicPeer picPeer = new PicPeer();

	public CarModel getCarModel(int id) {
		List params = new ArrayList();
		params.add(Integer.valueOf(id));
		return (CarModel) InfarDBBase.queryUniqueObject(carModelPeer.getSelSql(), params, carModelPeer);
	}

	public List<Car> getListCar(String whereSql, String orderbySql, List params) {
		return InfarDBBase.query(select(carPeer.getTableName(), whereSql, orderbySql), params, carPeer);
	}

	public List getListPic(String whereSql, String limitSql, List params) {
		return InfarDBBase.query(select(picPeer.getTableName(), whereSql, limitSql), params, picPeer);
	}

	/**
	 * Fragments are joined with a single space, so each must carry its own keyword, and null or
	 * blank fragments are skipped. Example: ("Car", "where yearsid=?", "order by id") gives
	 * "select * from Car where yearsid=? order by id".
	 */
	private String select(String table, String whereSql, String tailSql) {
		String querySql = "select * from " + table;
		if (whereSql != null && whereSql.trim().length() > 0) {
			querySql += " " + whereSql;
		}
		if (tailSql != null && tailSql.trim().length() > 0) {
			querySql += " " + tailSql;
		}
		return querySql;
	}
}
