/*
 * Maps a type key to a parser: car_home and car_market each get a new instance, and any other
 * value, including null, gets null.
 */
package com.almerex.util2.parser.toCwNewsGet;

import com.almerex.datagrab.parser.util.DataParser;

public class DataParseFactory {
	/**
	 * @param type 数据类型
	 * */
	public static DataParser getParser(String type) {
		if ("car_home".equals(type)){
			return new CarHomeParser();
		} else if ("car_market".equals(type)){
			return new CarMarketParser();
		} else {
			return null;
		}
	}
}
