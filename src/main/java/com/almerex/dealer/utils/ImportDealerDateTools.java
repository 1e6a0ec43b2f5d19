/*
 * Loads, on first use, static maps of provinces and cities from DistributorUtil, keyed by name,
 * and maps a dealer type label to an int.
 */
package com.almerex.dealer.utils;

import com.almerex.distributors.entity.City;
import com.almerex.distributors.entity.Province;
import com.almerex.distributors.util.DistributorUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImportDealerDateTools {
	private static Map<String, Province> allProvinceMap = new HashMap<String, Province>();
	private static Map<String, City> allCityMap = new HashMap<String, City>();
	
	public static Map<String, Province> getAllProvinceMap(){
		// The map is filled only while it is empty, and a name seen twice keeps the last province
		// with that name. Concurrent first calls may both fill the map.
		if(null == allProvinceMap || allProvinceMap.size() == 0){
			List<Province> proList = DistributorUtil.getDistributorPros(ImportDealerDateTools.class);
			for(Province province : proList){
				allProvinceMap.put(province.getName(), province);
			}
		}
		
		return allProvinceMap;
	}
	
	public static Map<String, City> getAllCityMap(){
		if(null == allCityMap || allCityMap.size() == 0){
			List<City> cityList = DistributorUtil.getAllCitys(ImportDealerDateTools.class);
			for(City city : cityList){
				allCityMap.put(city.getName(), city);
			}
		}
		
		return allCityMap;
	}
	
	public static int getDealerType(String type){
		// Both branches return 0, so every label yields 0, and a null type throws
		// NullPointerException.
		if(type.equals("4S店")){
			return 0;
		}
		
		return 0;
	}
	
}
