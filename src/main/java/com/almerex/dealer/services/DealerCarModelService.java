/*
 * Groups model years into four price bands keyed by display labels, and looks up the model years
 * for a set of factories.
 */
package com.almerex.dealer.services;

import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.DealerFacTempConfig;
import com.almerex.autodata.model.Years;
import com.almerex.repository.BaseRepository;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class DealerCarModelService extends BaseRepository {

	private static final long serialVersionUID = -2143092520653026870L;
	
	@Autowired
	private YearsDAO yearsDAO;

	public Map<String, List<Years>> getYearsMap(List<Years> allCarYears, Map<Integer, CarModel> carModelMap) {
		Map<String, List<Years>> yearsMap = new LinkedHashMap<String, List<Years>>();
		String[] keyList = {"5万以下车型", "5-12万车型", "12-20万车型", "20万以上车型"};
		for(Years years : allCarYears) {
			// Every carModelId in allCarYears must be a key of carModelMap, or the lookup gives
			// null and the getPriceMax call below throws.
			CarModel tempCarModel = carModelMap.get(years.getCarModelId());
			// Bands are chosen by priceMax: below 5, from 5 up to but not including 12, from 12 up
			// to but not including 20, or 20 and above; a priceMax of exactly 12 lands in the
			// 12-20 band.
			if(tempCarModel.getPriceMax() < 5) {// 5万以下车型
				if(yearsMap.containsKey(keyList[0])) {
					yearsMap.get(keyList[0]).add(years);
				} else {
					// A band's list is created on its first entry, so bands with no entries are
					// absent and the LinkedHashMap orders bands by first appearance, not by price.
					List<Years> yearsList = new ArrayList<Years>();
					yearsList.add(years);
					yearsMap.put(keyList[0], yearsList);
				}
			} else if(tempCarModel.getPriceMax() >= 5 && tempCarModel.getPriceMax() < 12) {
				if(yearsMap.containsKey(keyList[1])) {
					yearsMap.get(keyList[1]).add(years);
				} else {
					List<Years> yearsList = new ArrayList<Years>();
					yearsList.add(years);
					yearsMap.put(keyList[1], yearsList);
				}
			} else if(tempCarModel.getPriceMax() >= 12 && tempCarModel.getPriceMax() < 20) {
				if(yearsMap.containsKey(keyList[2])) {
					yearsMap.get(keyList[2]).add(years);
				} else {
					List<Years> yearsList = new ArrayList<Years>();
					yearsList.add(years);
					yearsMap.put(keyList[2], yearsList);
				}
			} else if(tempCarModel.getPriceMax() >= 20) {
				if(yearsMap.containsKey(keyList[3])) {
					yearsMap.get(keyList[3]).add(years);
				} else {
					List<Years> yearsList = new ArrayList<Years>();
					yearsList.add(years);
					yearsMap.put(keyList[3], yearsList);
				}
			}
		}
		return yearsMap;
	}

	public List<Years> getYearsByFacId(List<DealerFacTempConfig> factorys) {
		// Collects each factory id, converted with Integer.valueOf, and fetches all years for
		// those ids in one DAO call.
		List<Integer> factempIds = new ArrayList<Integer>();
		for(DealerFacTempConfig facTemp : factorys) {
			factempIds.add(Integer.valueOf(facTemp.getFactoryId()));
		}
		return yearsDAO.getAllYearsByFactoryIds(factempIds);
	}

}
