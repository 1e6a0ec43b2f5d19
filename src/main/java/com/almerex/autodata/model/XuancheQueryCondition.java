/*
 * Static builders of the filter options offered for body type, price range and country; each call
 * returns a new ArrayList, so callers may change it freely.
 */
package com.almerex.autodata.model;

import java.util.ArrayList;
import java.util.List;

public class XuancheQueryCondition {

	/**
	 * Five body types, in this fixed order.
	 */
	public static List<CarBodyEnum> getCarBodyQueryCondition(){
		List<CarBodyEnum> retval = new ArrayList<CarBodyEnum>();
		
		retval.add(CarBodyEnum.LIANGXIANG);
		retval.add(CarBodyEnum.SANXIANG);
		retval.add(CarBodyEnum.SUV);
		retval.add(CarBodyEnum.MPV);
		retval.add(CarBodyEnum.YDPAOCHE);
		
		return retval;
	}
	
	/**
	 * Copies all ten ranges in declaration order, so NOLIMITED comes first and UP70 last.
	 */
	public static List<XuanchePriceRangeEnum> getPriceRangeQueryCondition(){
		List<XuanchePriceRangeEnum> retval = new ArrayList<XuanchePriceRangeEnum>();
		
		for (XuanchePriceRangeEnum e: XuanchePriceRangeEnum.values() ){
			retval.add(e);
		}
		
		return retval;
	}
	
	/**
	 * Eight countries, in this fixed order.
	 */
	public static List<CarCountryEnum> getCountryQueryCondition(){
		List<CarCountryEnum> retval = new ArrayList<CarCountryEnum>();
		
		retval.add(CarCountryEnum.CHINA);
		retval.add(CarCountryEnum.GERMANY);
		retval.add(CarCountryEnum.AMERICA);
		retval.add(CarCountryEnum.FRANCE);
		retval.add(CarCountryEnum.ENGLISH);
		retval.add(CarCountryEnum.ITALY);
		retval.add(CarCountryEnum.JAPAN);
		retval.add(CarCountryEnum.KOREA);
		
		return retval;
	}
	
	
}
