/*
 * Declares the lookup of base parameter records for a collection of car ids.
 */
package com.almerex.autodata.biz;

import com.almerex.autodata.model.BaseParameter;

import java.util.Collection;
import java.util.List;

public interface BaseParameterBiz {

	public List<BaseParameter> getByCarId(Collection<Integer> carIds);

}
