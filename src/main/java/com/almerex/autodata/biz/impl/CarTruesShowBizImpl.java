/*
 * Reads per-model show records through CarTruesShowDAO. It returns an empty list without querying
 * when the model set is null or empty.
 */
package com.almerex.autodata.biz.impl;

import com.almerex.autodata.biz.CarTruesShowBiz;
import com.almerex.autodata.dao.CarTruesShowDAO;
import com.almerex.autodata.model.CarTruesShow;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class CarTruesShowBizImpl implements CarTruesShowBiz{

	@Autowired
	private CarTruesShowDAO carTruesShowDAO;
	@Override
	public CarTruesShow getByModelAndConfig(int modelId, int configNum) {
		return this.carTruesShowDAO.getByModelAndConfig(modelId, configNum);
	}
	@Override
	public List<CarTruesShow> getByModelsAndConfig(
			Collection<Integer> modelIds, int configNum) {
		if(modelIds == null || modelIds.size() == 0) {
			// The empty list is immutable, so callers must not add to it.
			return Collections.emptyList();
		}
		return this.carTruesShowDAO.getByModelsAndConfig(modelIds, configNum);
	}
	@Override
	public List<Integer> getByModelsSaftey(int allConfigNum) {
		// Returns the DAO's getModelIdSafty result, the same query CarBizImpl uses when filtering
		// for safety.
		return this.carTruesShowDAO.getModelIdSafty();
	}
	

}
