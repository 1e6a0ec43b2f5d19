/*
 * Fetches base parameter records for car ids through BaseParameterDAO, replacing a null or empty
 * id collection before the DAO call.
 */
package com.almerex.autodata.biz.impl;

import com.almerex.autodata.biz.BaseParameterBiz;
import com.almerex.autodata.dao.BaseParameterDAO;
import com.almerex.autodata.model.BaseParameter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BaseParameterBizImpl implements BaseParameterBiz {

	@Autowired
	private BaseParameterDAO baseParameterDAO;

	@Override
	public List<BaseParameter> getByCarId(Collection<Integer> carIds) {
		// The DAO never receives a null or empty collection: the query runs for id 0 instead. A
		// fresh list is built here, so the caller's empty collection is not modified.
		if(carIds == null || carIds.size() == 0) {
			carIds = new ArrayList<>();
			carIds.add(0);
		}
		return this.baseParameterDAO.getByCarId(carIds);
	}
	
}
