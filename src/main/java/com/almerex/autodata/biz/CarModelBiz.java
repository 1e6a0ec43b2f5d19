/*
 * Declares fetching car models as a list for several ids or as one model by id.
 */
package com.almerex.autodata.biz;

import com.almerex.autodata.model.CarModel;

import java.util.List;

public interface CarModelBiz {

	public List<CarModel> getByIds(List<Integer> ids);
	public CarModel getByIds(int carModelId);
}
