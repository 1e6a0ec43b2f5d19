/*
 * Loads car models by ids through CarModelDAO. For the list form, it fills each model's type name
 * from its cartype code before returning.
 */
package com.almerex.autodata.biz.impl;

import com.almerex.autodata.biz.CarModelBiz;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.model.CarLevelEnum;
import com.almerex.autodata.model.CarModel;
import com.almerex.util.CharAbbreviate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarModelBizImpl implements CarModelBiz {

	@Autowired
	private CarModelDAO carModelDAO;

	@Override
	public List<CarModel> getByIds(List<Integer> ids) {
		// A null or empty id list returns an immutable empty list without querying.
		if(ids == null ||ids.size() == 0){
			return Collections.emptyList();
		}
		// Joins the ids with commas, so [3,1,2] becomes "3,1,2". This string goes to the DAO
		// together with the id list.
		String orders = CharAbbreviate.jion(ids,",");
		List<CarModel> retval = new ArrayList<CarModel>();
		List<CarModel> list =  this.carModelDAO.getCarModelListByIds(ids, orders);
		// A null DAO result yields an empty, mutable list rather than null.
		if(list != null) {
			for(CarModel car : list) {
				// Converts the numeric cartype into a name via CarLevelEnum and stores it with
				// setType.
				car.setType(CarLevelEnum.getNameByCode(car.getCartype()));
				retval.add(car);
			}
		} 
		return retval;
	}
	@Override
	public CarModel getByIds(int carModelId) {
		return this.carModelDAO.getCarModelById(carModelId);
	}
}
