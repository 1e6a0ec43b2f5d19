/*
 * Lists vehicle levels with a code, a display name and an isShow flag, and resolves names or codes
 * to constants.
 */
package com.almerex.autodata.model;

import org.apache.commons.lang.StringUtils;

public enum CarLevelEnum {
	MINICAR(1,"微型车"),
	SMALLCAR(2,"小型车"),
	COMPACTCAR(3,"紧凑型车"),
	MIDSIZECAR(4,"中型车"),
	MIDLARGECAR(5,"中大型车"),
	LUXURIOUSCAR(6,"豪华车"),
	SUVCROSSCOUNTRYCAR(7,"SUV"),
	MPVCAR(8,"MPV"),
	SPORTSCAR(9,"跑车"),
	/**
	 * The last four constants pass isShow false; the nine that use the two-argument constructor
	 * get true.
	 */
	PIKA(10, "皮卡", false), 
	WEIMIAN(11, "微面", false),
	WEIKA(12, "微卡", false),
	QINGKE(13, "轻客", false);
	
	private int code;
	private String name;
	private boolean isShow;
	private CarLevelEnum(int code,String name){
	    this.code=code;
	    this.name=name;
		this.isShow = true;
	}
	private CarLevelEnum(int code, String name, boolean isShow){
		this.code=code;
		this.name=name;
		this.isShow = isShow;
	}
	public int getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	public boolean isShow() {
		return isShow;
	}
	/**
	 * The first constant in declaration order whose name is a substring of the input wins: "紧凑型车"
	 * gives COMPACTCAR. Blank or unmatched input returns null.
	 */
	public static CarLevelEnum matchName(String name){
		if(StringUtils.isNotBlank(name)){
			for(CarLevelEnum item:CarLevelEnum.values()){
				if(name.indexOf(item.getName())>=0){
					return item;
				}
			}
		}
		return null;
	}
	public static CarLevelEnum getByCode(int code){
        for(CarLevelEnum item:CarLevelEnum.values()){
            if(item.getCode() == code){
                return item;
            }
        }
        return null;
    }
	/**
	 * Maps an unknown code to an empty string instead of null.
	 */
	public static String getNameByCode(int code){
	    CarLevelEnum level = getByCode(code);
	    if(null == level) return "";
        return level.getName();
    }
}
