/*
 * Chooses a parser implementation from a source type name.
 */
package com.almerex.datagrab.parser;

import com.almerex.datagrab.parser.bussiness.CarHomeParser;
import com.almerex.datagrab.parser.bussiness.CarMarketParser;
import com.almerex.datagrab.parser.util.DataParser;

public class DataParseFactory {

	
	/**
	 * "car_home" and "car_market" each get a new parser instance, and any other value, including
	 * null, returns null.
	 */
	public static DataParser getParser(String type){
		if("car_home".equals(type)){
			return new CarHomeParser();
		}else if("car_market".equals(type)){
			return new CarMarketParser();
		}
		return null;
	}
}
