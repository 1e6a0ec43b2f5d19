/*
 * Declares reads of years records. Normal models can be read by open time with a count. Model ids
 * or years can be read for a model set, sorted ascending or descending with paging. Years can also
 * be read for one model, by id, or by a dataUrl match.
 */
package com.almerex.autodata.biz;

import com.almerex.autodata.model.Years;

import java.util.Collection;
import java.util.List;

public interface YearsBiz {

	public List<Years> getNormalCarModelByOpenTime(int offset, int limit);

	public int getNormalCarMdelCount();

	public List<Integer> getModelIdListByOpenTime(Collection<Integer> modelIds,
			boolean isDesc, int offset, int limit);

	public List<Years> getYearsListByOpenTime(Collection<Integer> modelIds,
			boolean isDesc, int offset, int limit);

	public int getModelIdCountByOpenTime(Collection<Integer> modelIds);

	public List<Years> getYearsListByOpendTime(int modelId,
			boolean cheoseAll, boolean isDesc);

	/**
	 * In the implementation this simply calls getById, so both return the same record.
	 */
	public Years getYearsById(int yearsId);

	public Years getById(int yearsId);

	public List<Years> getYearsLikeDataUrl(String dataUrl, int offset, int limit);

}
