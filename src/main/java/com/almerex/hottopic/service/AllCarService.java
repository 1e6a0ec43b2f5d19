/*
 * Builds the full car list grouped as brand → factory name → cars, and the A–Z letter flags for a
 * brand index. Each of its three inputs is read through the inherited getValue under a fixed key;
 * on a null result it is loaded from a DAO and stored with setValue and 86400. getAllCarMap loads
 * the model list first because the recent-year lookup is keyed by that list's model ids. It then
 * hands all three inputs to AllCarUtils for merging and grouping, and getA2ZAnchor takes the
 * grouped result as its input.
 */
package com.almerex.hottopic.service;

import com.almerex.autodata.dao.AllCarConfigDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.AttentionCar;
import com.almerex.autodata.model.AttentionCarConfig;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Years;
import com.almerex.hottopic.service.util.AllCarUtils;
import com.almerex.repository.BaseRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AllCarService extends BaseRepository {
	private static final long serialVersionUID = 5424555721345262103L;
	@Autowired
	private AllCarConfigDAO allCarDAO;
	@Autowired
	YearsDAO yearsDAO;
	
	public Map<Brand, Map<String, List<AttentionCar>>> getAllCarMap(){
		List<AttentionCarConfig> modelList = this.getModelList();
		// On a hit under ALL_CAR_NEW_MAP the cached map is returned and modelList is not read.
		Map<Integer, List<Years>> createtimeList = this.getNewModelList(modelList);
		List<AttentionCarConfig> stopList = this.getStopModelList();
		// AllCarUtils writes isNew and isOff onto the objects in modelList before it groups them.
		AllCarUtils util = new AllCarUtils();
		return util.getAttentionCarMap(modelList, createtimeList, stopList);
	}
	
	/**
	 * 根据MODEL IDS获取最新年份
	 * @param modelList
	 * @return
	 */
	private Map<Integer, List<Years>> getNewModelList(List<AttentionCarConfig> modelList){
		String key = "ALL_CAR_NEW_MAP";
		Object ob = this.getValue(key);
		if(ob == null){
			List<Integer> modelIds = new ArrayList<Integer>();
			for(AttentionCarConfig model : modelList){
				modelIds.add(model.getModelId());
			}
			List<Years> newyearList = yearsDAO.getYearsByCarModelIdsTwoMonth(modelIds);
			Map<Integer, List<Years>> yearsMap = new HashMap<Integer, List<Years>>();
			// Groups Years rows by car model id. Rows for models 7, 7, 9 give {7: [two rows], 9:
			// [one row]}. A model with no row gets no entry, which AllCarUtils treats as not new.
			for(Years year : newyearList){
				if(yearsMap.get(year.getCarModelId()) == null){
					List<Years> tempYear = new ArrayList<Years>();
					tempYear.add(year);
					yearsMap.put(year.getCarModelId(), tempYear);
				}else{
					yearsMap.get(year.getCarModelId()).add(year);
				}
			}
			ob = yearsMap;
			this.setValue(key, ob, 86400);
		}
		return (Map<Integer, List<Years>>)ob;
	}
	
	/**
	 * 获取停产车型
	 * @return
	 */
	private List<AttentionCarConfig> getStopModelList(){
		String key = "ALL_CAR_STOP_LIST";
		Object ob = this.getValue(key);
		if(ob == null){
			ob = allCarDAO.getStopList();
			this.setValue(key, ob, 86400);
		}
		return (List<AttentionCarConfig>)ob;
	}
	private List<AttentionCarConfig> getModelList(){
		String key = "ALL_CAR_LIST";
		Object ob = this.getValue(key);
		if(ob == null){
			ob = allCarDAO.getAllCarList();
			this.setValue(key, ob, 86400);
		}
		return (List<AttentionCarConfig>)ob;
	}
	/**
	 * Maps each letter A–Z to true when at least one brand key of result has that letter from
	 * getLetter(). The LinkedHashMap keeps A..Z order. A letter outside uppercase A–Z is ignored,
	 * and an empty result gives all 26 letters false.
	 */
	public Map<String, Boolean> getA2ZAnchor(Map<Brand, Map<String, List<AttentionCar>>> result){
		String[] a2zall = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
				"K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U",
				"V", "W", "X", "Y", "Z" };
		Set<String> tempKey = new HashSet<String>();
		for(Brand bra : result.keySet()){
			tempKey.add(bra.getLetter());
		}
		Map<String, Boolean> az = new LinkedHashMap<String, Boolean>();
		for(String temp : a2zall){
			if(tempKey.contains(temp))
				az.put(temp, true);
			else
				az.put(temp, false);
		}
		return az;
	}
}
