/*
 * Serves years reads by delegating to YearsDAO, adding three behaviours. The normal-model queries
 * pass a fixed isstop of 0. Set-based queries return an empty list or 0 for a null or empty model
 * set without querying. The dataUrl search first turns the text into a like condition through
 * CwStringUtil.
 */
package com.almerex.autodata.biz.impl;

import com.almerex.autodata.biz.YearsBiz;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.Years;
import com.almerex.util.CwStringUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class YearsBizImpl implements YearsBiz {
	
	@Autowired
	private YearsDAO yearsDAO;

	@Override
	public List<Years> getNormalCarModelByOpenTime(int offset, int limit) {
		// Always passes isstop 0, the same value used by the count below, so the list and count
		// agree.
		int isstop = 0;
		return this.yearsDAO.getCarModelByOpenTime(isstop, offset, limit);
	}

	@Override
	public int getNormalCarMdelCount() {
		int isstop = 0;
		return this.yearsDAO.getCarModelCount(isstop);
	}

	@Override
	public List<Integer> getModelIdListByOpenTime(Collection<Integer> modelIds, boolean isDesc, int offset,
			int limit) {
		// Empty input gives an immutable empty list, so callers must not add to it.
		if(modelIds == null || modelIds.size() == 0) {
			return Collections.emptyList();
		}
		return this.yearsDAO.getModelIdListByOpenTime(modelIds, isDesc, offset, limit);
	}
	
	@Override
	public int getModelIdCountByOpenTime(Collection<Integer> modelIds) {
		// Empty input counts as 0 without a query, matching the empty list returned by the list
		// methods.
		if(modelIds == null || modelIds.size() == 0) {
			return 0;
		}
		return this.yearsDAO.getModelIdCountByOpenTime(modelIds);
	}
	
	@Override
	public List<Years> getYearsListByOpenTime(Collection<Integer> modelIds, boolean isDesc, int offset,
			int limit) {
		if(modelIds == null || modelIds.size() == 0) {
			return Collections.emptyList();
		}
		return this.yearsDAO.getYearsListByOpenTime(modelIds, isDesc, offset, limit);
	}

	@Override
	public List<Years> getYearsListByOpendTime(int modelId, boolean cheoseAll,
			boolean isDesc) {
		return this.yearsDAO.getYearsListByOpendTime(modelId, cheoseAll, isDesc);
	}

	@Override
	public Years getYearsById(int yearsId) {
		// Delegates to getById, so both methods share one DAO call.
		return getById(yearsId);
	}

	@Override
	public Years getById(int yearsId) {
		return this.yearsDAO.getYearsById(yearsId);
	}

	@Override
	public List<Years> getYearsLikeDataUrl(String dataUrl, int offset, int limit) {
		// The raw dataUrl is reshaped by CwStringUtil.getLikeCondition before the DAO sees it.
		// Pass the plain text, not a ready-made pattern.
		dataUrl = CwStringUtil.getLikeCondition(dataUrl);
		return this.yearsDAO.getYearsLikeDataUrl(dataUrl, offset, limit);
	}

}
