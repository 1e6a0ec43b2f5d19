/*
 * Turns flat AttentionCarConfig rows into a map of brand → factory name → AttentionCar. It first
 * marks each row's isNew and isOff in place. It then copies each row into an AttentionCar that
 * shares one Brand instance per brand name. Finally it groups those cars in first-seen order
 * through LinkedHashMaps. Because every row of a brand name gets the same Brand object, all of
 * that brand's cars land under one key.
 */
package com.almerex.hottopic.service.util;

import com.almerex.autodata.model.AttentionCar;
import com.almerex.autodata.model.AttentionCarConfig;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.Years;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AllCarUtils {
	Date today = new Date();
	public Map<Brand, Map<String, List<AttentionCar>>> getAttentionCarMap(List<AttentionCarConfig> modelList, Map<Integer, List<Years>> createtimeMap, List<AttentionCarConfig> stopList){
		Map<Brand, Map<String, List<AttentionCar>>> result = new LinkedHashMap<Brand, Map<String, List<AttentionCar>>>();
		//先合并
		this.mergerAttCarCon(modelList, createtimeMap, stopList);
		//得到 attCarlist
		List<AttentionCar> attCarlist = this.getAttCarList(modelList);
		//按品牌、厂商分组装入 result
		for(AttentionCar model : attCarlist){
			// Two-level insert: a new brand gets a new factory map, and a new factory gets a new
			// list. Rows (B1,F1), (B2,F2), (B1,F1) give B1 → {F1: [row1, row3]} and B2 → {F2:
			// [row2]}.
			if(result.containsKey(model.getBrand())){
				if(result.get(model.getBrand()).containsKey(model.getFactoryName())){
					result.get(model.getBrand()).get(model.getFactoryName()).add(model);
				}else{
					List<AttentionCar> tempList = new ArrayList<AttentionCar>();
					tempList.add(model);
					result.get(model.getBrand()).put(model.getFactoryName(), tempList);
				}
			}else{
				Map<String, List<AttentionCar>> factoryMap = new LinkedHashMap<String, List<AttentionCar>>();
				List<AttentionCar> tempList = new ArrayList<AttentionCar>();
				tempList.add(model);
				factoryMap.put(model.getFactoryName(), tempList);
				result.put(model.getBrand(), factoryMap);
			}
		}
		return result;
	}
	
	/**
	 * 将 createtimeMap & stopList 合并到 modelList
	 * @param modelList
	 * @param createtimeMap
	 * @param stopList
	 */
	private void mergerAttCarCon(List<AttentionCarConfig> modelList, Map<Integer, List<Years>> createtimeMap, List<AttentionCarConfig> stopList){
		for(AttentionCarConfig model : modelList){
			// isNew becomes 1 when createtimeMap has a non-null list for this model id, else 0.
			if(null != createtimeMap.get(model.getModelId())){
				model.setIsNew(1);
			}else{
				model.setIsNew(0);
			}
			// isOff is only ever set here to 0, and only when a stop row with the same model id
			// has isOff 0. Otherwise the row keeps the isOff value it already had. The scan stops
			// at the first such match.
			for(AttentionCarConfig stop : stopList){
				if(stop.getModelId() == model.getModelId() && stop.getIsOff() == 0){
					model.setIsOff(0);
					break;
				}
			}
		}
	}
	
	
	private List<AttentionCar> getAttCarList(List<AttentionCarConfig> modelList){
		// Brands are cached by name, not id. The first row of a name fixes the id, letter, image
		// url and hide for every later row of that name.
		Map<String, Brand> tempMap = new HashMap<String, Brand>();
		List<AttentionCar> attCarlist = new ArrayList<AttentionCar>();
		for(AttentionCarConfig model : modelList){
			AttentionCar attCar = new AttentionCar();
			Brand brand = null;
			if(tempMap.containsKey(model.getBrandName())){
				brand = tempMap.get(model.getBrandName());
			}else{
				brand = new Brand();
				brand.setId(model.getBrandId());
				brand.setName(model.getBrandName());
				brand.setLetter(model.getBrandLetter());
				brand.setImgurl(this.getRealImgUrl(model));
				brand.setHide(model.getHide());
				tempMap.put(model.getBrandName(), brand);
			}
			attCar.setBrand(brand);
			attCar.setFactoryName(model.getFactoryName());
			attCar.setModelId(model.getModelId());
			attCar.setModelName(model.getModelName());
			attCar.setIsOff(model.getIsOff());
			attCar.setIsNew(model.getIsNew());
			attCarlist.add(attCar);
		}
		return attCarlist;
	}
	/**
	 * Public and static, and read on each getRealImgUrl call, so changing it alters every url
	 * built afterwards.
	 */
	public static String baseRealImgUrl = "http://img.autoportal.example/pics/product/brand/";
	private String getRealImgUrl(AttentionCarConfig model) {
		// The url is the base plus the brand id plus "_80.jpg". Brand id 12 gives the base
		// followed by "12_80.jpg".
		StringBuilder temp = new StringBuilder(baseRealImgUrl);
		temp.append(model.getBrandId());
		temp.append("_80.jpg");
		return temp.toString();
	}
	
}
