package com.almerex.datagrab.parser.util;

/**
 * 本项目定义的数据解析的统一接口。
 */
public interface DataParser {

	/**
	 * 对给定范围的页面 id 进行文章抓取和解析
	 * 
	 * @param start 开始抓取的页面
	 * @param end   结束抓取的页面
	 * @param type  类型
	 */
	public void doParse(int start, int end, String type);
}
