/*
 * Holds one province record (id, name, its City list and a default flag) and two shared name lists
 * that are filled once when the class loads. ParserUtil uses them when building cities: a name in
 * ZXS_PROVINCE becomes a single City, and a name in IGNORE_PROVINCE is skipped.
 */
package com.almerex.timer.datagrab.news.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省份
 */
public class Province {
	
	/**直辖市*/
	public static final List<String> ZXS_PROVINCE =  new ArrayList<String>();
	/**不需要采集数据的省份*/
	public static final List<String> IGNORE_PROVINCE =  new ArrayList<String>();
	
	private int id;
	private String name;
	private List<City> citys;
	private String defaultValue;
	
	static {
		// Both lists are final and never null, and a static block runs once per class load, so
		// each check only guards against filling a list twice.
		if(null == ZXS_PROVINCE || ZXS_PROVINCE.size() == 0) {
			ZXS_PROVINCE.add("北京");
			ZXS_PROVINCE.add("上海");
			ZXS_PROVINCE.add("重庆");
			ZXS_PROVINCE.add("天津");
		}
		if(null == IGNORE_PROVINCE || IGNORE_PROVINCE.size() == 0) {
			IGNORE_PROVINCE.add("香港");
			IGNORE_PROVINCE.add("澳门");
			IGNORE_PROVINCE.add("台湾");
			IGNORE_PROVINCE.add("其它");
		}	
	}
	
	public Province(){
	}
	
	/**
	 * isDefault is stored as defaultValue unchanged.
	 */
	public Province(int id,String name,List<City> citys,String isDefault){
		this.id = id;
		this.name = name;
		this.citys = citys;
		this.defaultValue = isDefault;
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public List<City> getCitys() {
		return citys;
	}
	public void setCitys(List<City> citys) {
		this.citys = citys;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}
}
