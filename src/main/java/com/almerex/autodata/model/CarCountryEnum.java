/*
 * Lists countries of origin with a code, a country name and a series name, and looks constants up
 * by code.
 */
package com.almerex.autodata.model;

public enum CarCountryEnum {
	GERMANY(1,"德国","德系"),
	AMERICA(2,"美国","美系"),
	JAPAN(3,"日本","日系"),
	KOREA(4,"韩国","韩系"),
	CHINA(5,"自主"),
	FRANCE(6,"法国","法系"),
	ENGLISH(7,"英国","英系"),
	ITALY(8,"意大利","意系");
	private int code;
	private String name;
	private String seriesName;
	/**
	 * Two-argument form used only by CHINA, whose seriesName is copied from name.
	 */
	private CarCountryEnum(int code,String name){
	    this.code=code;
	    this.name=name;
		this.seriesName=name;
	}
	private CarCountryEnum(int code,String name,String seriesName){
	    this.code=code;
		this.name=name;
		this.seriesName=seriesName;
	}
	/**
	 * @return the seriesName
	 */
	public String getSeriesName() {
		return seriesName;
	}
	/**
	 * @return the code
	 */
	public int getCode() {
		return code;
	}
	public String getName() {
		return name;
	}
	/**
	 * Returns null, not a default, for a code that no constant has, so callers must check before
	 * dereferencing.
	 */
	public static CarCountryEnum getByCode(int code){
		for(CarCountryEnum item:CarCountryEnum.values()){
			if(item.getCode() == code){
				return item;
			}
		}
		return null;
	}
}
