/*
 * Lists each open city with a numeric id, a pinyin slug and a Chinese display name, and resolves a
 * city from any one of these. Every lookup scans values() in declaration order and returns BEIJING
 * on an empty key or no match, so an unknown id such as 3 gives the same result as Beijing's id 1.
 */
package com.almerex.almerex.model;

import org.apache.commons.lang.StringUtils;

/**
 * 开通的城市枚举
 */
public enum CwOpenCityEnum {
	BEIJING(1, "beijing", "北京"),
	SHANGHAI(2, "shanghai", "上海"),
	XUZHOU(1106, "xuzhou", "徐州"),
	NANJING(1100, "nanjing", "南京"),
	HANGZHOU(1200, "hangzhou", "杭州"),
	GUANGZHOU(2000, "guangzhou", "广州"),
	FOSHAN(2006, "foshan", "佛山"),
	SHENZHEN(2001, "shenzhen", "深圳"),
	CHANGSHA(1900, "changsha", "长沙"),
	WUHAN(1800, "wuhan", "武汉"),
	CHONGQING(4, "chongqing", "重庆"),
	CHENGDU(2300, "chengdu", "成都"),
	CHANGCHUN(900, "changchun", "长春"),
	SHENYANG(800, "shenyang", "沈阳"),
	DALIAN(801, "dalian", "大连"),
	HUHEHAOTE(700, "huhehaote", "呼和浩特"),
	ZHENGZHOU(1700, "zhengzhou", "郑州"),
	LANZHOU(2800, "lanzhou", "兰州"),
	JINAN(1600, "jinan", "济南"),
	FUZHOU(1400, "fuzhou", "福州"),
	YINCHUAN(2900, "yinchuan", "银川");

	private int id;
	private String pinyin;
	private String name;
	
	private CwOpenCityEnum(int id, String pinyin, String name) {
		this.id = id;
		this.pinyin = pinyin;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getPinyin() {
		return pinyin;
	}

	public String getName() {
		return name;
	}
	
	public String getRedirectUrl() {
		// Joins the fixed site root, the pinyin and a trailing slash, so XUZHOU ends in
		// "/xuzhou/".
		return String.format("%s/%s/", "http://www.city-portal.example", pinyin);
	}
	
	public static CwOpenCityEnum getById(int id) {
		for (CwOpenCityEnum item : values()) {
			if (item.getId() == id) {
				return item;
			}
		}
		return BEIJING;
	}
	
	public static CwOpenCityEnum getByPinyin(String pinyin) {
		if (StringUtils.isEmpty(pinyin)) {
			return BEIJING;
		}
		for (CwOpenCityEnum item : values()) {
			// Matching uses equals, so case counts: "Xuzhou" finds nothing and falls back to
			// BEIJING.
			if (item.getPinyin().equals(pinyin)) {
				return item;
			}
		}
		return BEIJING;
	}
	
	public static CwOpenCityEnum getByName(String name) {
		if (StringUtils.isEmpty(name)) {
			return BEIJING;
		}
		for (CwOpenCityEnum item : values()) {
			if (item.getName().equals(name)) {
				return item;
			}
		}
		return BEIJING;
	}
}
