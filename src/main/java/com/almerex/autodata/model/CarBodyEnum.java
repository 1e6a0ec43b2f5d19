/*
 * Lists body types with an int code and a display name, and resolves a free-text name or a code to
 * a constant, falling back to OTHERS.
 */
package com.almerex.autodata.model;

import org.apache.commons.lang.StringUtils;

public enum CarBodyEnum {
    OTHERS(0,"其他"),
    LIANGXIANG(1,"两厢"),
	SANXIANG(2,"三厢"),
	MPV(3,"MPV"),
	SUV(4,"SUV"),
	KECHE(5,"客车"),
	XIANBEICHE(6,"掀背车"),
	LVXINGCHE(7,"旅行车"),
	PICA(8,"皮卡"),
	CHANGPENGCHE(9,"敞篷车"),
	YDPAOCHE(10,"跑车"),
	HUOCHE(11,"货车");
	private int code;
	private String name;
	private CarBodyEnum(int code,String name){
	    this.code=code;
		this.name=name;
	}
    public int getCode() {
        return code;
    }
    public String getName() {
        return name;
    }
    /**
     * Returns the first constant, in declaration order, whose name occurs anywhere in the input:
     * "三厢轿车" yields SANXIANG. Blank or unmatched input yields OTHERS.
     */
    public static CarBodyEnum matchName(String name){
        if(StringUtils.isNotBlank(name)){
            for(CarBodyEnum item:CarBodyEnum.values()){
                if(name.indexOf(item.getName())>=0){
                    return item;
                }
            }
        }
        return CarBodyEnum.OTHERS;
    }
    /**
     * Unknown codes fall back to OTHERS, so getNameByCode never returns null.
     */
    public static CarBodyEnum getByCode(int code){
        for(CarBodyEnum item:CarBodyEnum.values()){
            if(item.getCode() == code){
                return item;
            }
        }
        return CarBodyEnum.OTHERS;
    }
    public static String getNameByCode(int code){
        return getByCode(code).getName();
    }
}
