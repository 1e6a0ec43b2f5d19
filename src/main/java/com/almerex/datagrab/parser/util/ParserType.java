package com.almerex.datagrab.parser.util;

/**
 * 解析器类型
 */
public class ParserType {

	/**
	 * 车家网
	 */
	public final static String CAR_HOME = "car_home";
	
	/**
	 * 车市网
	 */
	public final static String CAR_MARKET = "car_market";
}
