/*
 * Read-only lookups: one car model by id, plus lists of car and pic rows chosen by SQL fragments
 * and positional parameters supplied by the caller.
 */
package com.lannonex.auto.data.service;

import com.lannonex.auto.data.om.Car;
import com.lannonex.auto.data.om.CarModel;

import java.util.List;

public interface AutodataService {

	public CarModel getCarModel(int id);

	public List<Car> getListCar(String whereSql, String orderbySql, List params);

	public List getListPic(String whereSql, String limitSql, List params);
}
