/*
 * Builds the same brand → factory → cars grouping as AllCarService, but for the attention-car
 * list, and also builds the list of hot places. The model list comes from attentionCarConfigDAO
 * under ATTENTION_CAR_LIST. The recent-year map is cached under its own key. The stop list uses
 * the same key string, ALL_CAR_STOP_LIST, that AllCarService uses. Every lookup is read-through:
 * on a null from getValue the data is loaded and stored with setValue and 86400.
 */
package com.almerex.hottopic.service;

import com.almerex.Constants;
import com.almerex.autodata.dao.AllCarConfigDAO;
import com.almerex.autodata.dao.AttentionCarConfigDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.AttentionCar;
import com.almerex.autodata.model.AttentionCarConfig;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Years;
import com.almerex.hottopic.service.util.AllCarUtils;
import com.almerex.hottopic.service.util.LocalPlace;
import com.almerex.repository.BaseRepository;
import com.almerex.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AttentionCarService extends BaseRepository {
	private static final long serialVersionUID = 6514164780250430311L;
	@Autowired
	private AttentionCarConfigDAO attentionCarConfigDAO;
	@Autowired
	private AllCarConfigDAO allCarDAO;
	@Autowired
	YearsDAO yearsDAO;
	
	/**
	 * 获取热门分城市
	 * 
	 * @return
	 */
	public LocalPlace[] getHotPlaceBranch() {
		List<LocalPlace> places = new ArrayList<LocalPlace>();
		// Makes one LocalPlace per id in Constants.localPlace, in array order. Only the name, from
		// CommonUtil.getProvince, and its pinyin are set. An empty id array gives an empty result
		// array.
		int[] placeids = Constants.localPlace;
		for (int placeid : placeids) {
			LocalPlace place = new LocalPlace();
			place.setName(CommonUtil.getProvince(placeid));
			place.setName_pinyin(CommonUtil.getPinYin(place.getName()));
			places.add(place);
		}
		return places.toArray(new LocalPlace[0]);
	}
	public Map<Brand, Map<String, List<AttentionCar>>> getAttentionCarMap(){
		// Must run before getNewModelList, which collects its model ids from this list.
		List<AttentionCarConfig> modelList = this.getModelList();
		Map<Integer, List<Years>> createtimeList = this.getNewModelList(modelList);
		List<AttentionCarConfig> stopList = this.getStopModelList();
		AllCarUtils util = new AllCarUtils();
		return util.getAttentionCarMap(modelList, createtimeList, stopList);
	}
	
	/**
	 * 根据MODEL IDS获取最新年份
	 * @param modelList
	 * @return
	 */
	private Map<Integer, List<Years>> getNewModelList(List<AttentionCarConfig> modelList){
		// This key differs from ALL_CAR_NEW_MAP, so the maps for attention models and for all
		// models are cached apart. On a hit the modelList argument is not read.
		String key = "ALL_CAR_NEW_LIST";
		Object ob = this.getValue(key);
		if(ob == null){
			List<Integer> modelIds = new ArrayList<Integer>();
			for(AttentionCarConfig model : modelList){
				modelIds.add(model.getModelId());
			}
			List<Years> newyearList = yearsDAO.getYearsByCarModelIdsTwoMonth(modelIds);
			Map<Integer, List<Years>> yearsMap = new HashMap<Integer, List<Years>>();
			// Groups Years rows into one list per car model id. A model absent from the DAO result
			// has no entry and is later marked isNew 0.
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
		// Same key as AllCarService.getStopModelList, which loads from the same
		// allCarDAO.getStopList().
		String key = "ALL_CAR_STOP_LIST";
		Object ob = this.getValue(key);
		if(ob == null){
			ob = allCarDAO.getStopList();
			this.setValue(key, ob, 86400);
		}
		return (List<AttentionCarConfig>)ob;
	}
	private List<AttentionCarConfig> getModelList(){
		String key = "ATTENTION_CAR_LIST";
		Object ob = this.getValue(key);
		if(ob == null){
			ob = attentionCarConfigDAO.getAttentionCarList();
			this.setValue(key, ob, 86400);
		}
		return (List<AttentionCarConfig>)ob;
	}
}
