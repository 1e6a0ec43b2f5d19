/*
 * Lists transmission structures with a code, a display name and an isShow flag, and resolves names
 * or codes to constants.
 */
package com.almerex.autodata.model;

import org.apache.commons.lang.StringUtils;

/**
 * 变速箱结构
 *
 */
public enum CarTransEnum {
	MANUAL(1,"手动"),
	AUTO(2,"自动"),
	WUJI(3,"无级"),
	DOUBLELIHE(4,"双离合"),
	MACHINEAUTO(5,"机械式自动"),
	SQUENCE(6,"序列变速"),
	ISR(7,"ISR变速箱"),
	FIXEDGEAR(8,"固定齿比变速箱");
	private int code;
	private String name;
	private boolean isShow;
	/**
	 * Every constant is declared with this two-argument form, so isShow is true for all of them.
	 */
	private CarTransEnum(int code,String name){
	    this.code=code;
		this.name=name;
		this.isShow = true;
	}
	private CarTransEnum(int code,String name,boolean isShow){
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
	 * Picks the matching constant with the longest name, keeping the earlier one when lengths are
	 * equal: "机械式自动" contains both AUTO's and MACHINEAUTO's names and resolves to MACHINEAUTO.
	 * Blank or unmatched input returns null.
	 */
	public static CarTransEnum matchName(String name){
		if(StringUtils.isBlank(name)){
			return null;
		}
		CarTransEnum best = null;
		for(CarTransEnum item:CarTransEnum.values()){
			if(name.indexOf(item.getName())>=0 && (best == null || item.getName().length() > best.getName().length())){
				best = item;
			}
		}
		return best;
	}
	public static CarTransEnum getByCode(int code){
        for(CarTransEnum item:CarTransEnum.values()){
            if(item.getCode() == code){
                return item;
            }
        }
        return null;
    }
    public static String getNameByCode(int code){
        CarTransEnum trans = getByCode(code);
        if(null == trans) return "";
        return trans.getName();
    }
}
