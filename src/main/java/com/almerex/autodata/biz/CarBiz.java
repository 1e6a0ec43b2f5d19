/*
 * Declares car queries by model, optionally by stop flag with paging, and by filter parameters.
 * Each paged list has a matching count method so callers can page. getCarModelIdListByParam
 * returns model ids rather than cars.
 */
package com.almerex.autodata.biz;

import com.almerex.autodata.biz.param.CarParam;
import com.almerex.autodata.model.Car;

import java.util.List;

public interface CarBiz {

	public List<Car> getCarByModel(int modelId);
	public List<Car> getCarByModel(boolean isstop, int modelId, int offset, int limit);
	public int getCarCountByModel(boolean isstop, int modelId);
	/**
	 * 返回查询车参数级联后的车数据
	 */
	public List<Car> getCarListByParam(CarParam param);
	public List<Integer> getCarModelIdListByParam(CarParam param);
	public int getCarCountByParam(CarParam param);
	/**
	 * 返回车系下级联后的车数据
	 */
	public List<Car> getCarListByParam(CarParam carParam, int modelId);
	public int getCarListCountByParam(CarParam carParam, int modelId);
}
