/*
 * Serves car queries by delegating to CarDAO. Only model-id lookup by parameters does more work.
 * That method first asks CarDAO for matching model ids, then removes ids that CarTruesShowDAO
 * reports as over the limit for each requested pollutant. When safety is requested, it instead
 * returns a fresh CarDAO query limited to the model ids with safety data.
 */
package com.almerex.autodata.biz.impl;

import com.almerex.autodata.biz.CarBiz;
import com.almerex.autodata.biz.param.CarParam;
import com.almerex.autodata.dao.CarDAO;
import com.almerex.autodata.dao.CarTruesShowDAO;
import com.almerex.autodata.model.Car;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarBizImpl implements CarBiz {
	private Logger logger = Logger.getLogger(CarBizImpl.class);
	@Autowired
	private CarDAO carDAO;
	@Autowired
	private CarTruesShowDAO carTruesShowDAO;
	
	@Override
	public List<Car> getCarByModel(boolean isstop, int modelId,
			int offset, int limit) {
		// true maps to 1 and false to 0, and the result is passed to the DAO as its first
		// argument.
		int normal = isstop ?1:0;
		return this.carDAO.getCarListByModelId(normal, modelId, offset, limit);
	}


	@Override
	public int getCarCountByModel(boolean isstop, int modelId) {
		int normal = isstop ?1:0;
		return this.carDAO.getCarCountByModelId(normal, modelId);
	}
	
	@Override
	public List<Car> getCarListByParam(CarParam param) {
		return this.carDAO.getCarListByParam(param);
	}
	
	@Override
	public List<Integer> getCarModelIdListByParam(CarParam param) {
		//车系list
		List<Integer> result = this.carDAO.getCarModelIdListByParam(param);
		// The DAO list is modified in place by removeAll, so it must be mutable. Code 1 goes with
		// carcinogen, 2 with heavy metal and 3 with radiation. For example, result [5,7,9] with
		// carcinogen list [7] becomes [5,9].
		if(param.getRadiation() > 0 || param.getCarcinogen() > 0 || param.getHeavlMetal() > 0) {
			if(param.getCarcinogen() > 0) {
				//超标
				List<Integer> carcinogenOverProof = this.carTruesShowDAO.getModelIdListOverProff(1);
				result.removeAll(carcinogenOverProof);
			}
			if(param.getHeavlMetal() > 0) {
				List<Integer> heavlMetalProof = this.carTruesShowDAO.getModelIdListOverProff(2);
				result.removeAll(heavlMetalProof);
			}
			if(param.getRadiation() > 0) {
				List<Integer> radiationProof = this.carTruesShowDAO.getModelIdListOverProff(3);
				result.removeAll(radiationProof);
			}
		}
		// When saftey is 1, the result comes from a new DAO query limited to the safety model ids.
		// It is not built from the list filtered above.
		if(param.getSaftey() == 1) {
			//有安全配置的车系
			List<Integer> carModelIds = this.carTruesShowDAO.getModelIdSafty();
 			result = this.carDAO.getCarModelIdListByParam(param, carModelIds);
		}
		return result;
	}

	@Override
	public int getCarCountByParam(CarParam param) {
		return this.carDAO.getCarCountByParam(param);
	}
	
	@Override
	public List<Car> getCarListByParam(CarParam carParam, int modelId) {
		return this.carDAO.getCarListByParam(carParam, modelId);
	}

	@Override
	public int getCarListCountByParam(CarParam carParam, int modelId) {
		return this.carDAO.getCarListCountByParam(carParam, modelId);
	}

	@Override
	public List<Car> getCarByModel(int modelId) {
		return this.carDAO.getCarListByModelId(modelId);
	}

}
