/*
 * Central holder of shared compile-time values: row status flags, data source names, follow, feed
 * and user-action type codes, a reserved topic code range, and paired news source and database
 * names. Every field is static and final, so values are read only and inlined where they are used,
 * which means callers must be recompiled after a value changes.
 */
package com.almerex.timer;

/**
 * 系统常量定义 请以大写+字母+数字的方式定义
 */
public class Constants {

	/**
	 * 域名信息
	 */
	public final static String DOMAIN = "http://www.sample-portal.example";
	
	/**
	 * 数据状态
	 */
	public static final int STATUS_OK = 0;
	public static final int STATUS_DEL = 1;
	
	/**
	 * 数据源
	 */
	public static final String DS_CHEWENDB = "AlmerexDB";
	public static final String DS_CWUSER = "cwUser";
	
	/**
	 * 粉丝类型
	 */
	public final static int FOLLOW_TYPE_USER = 0;
	public final static int FOLLOW_TYPE_TOPIC = 1;
	public final static int FOLLOW_TYPE_QUESTION = 2;
	
	/**
	 * FEED类型
	 */
	public final static int FEED_TYPE_NEWS = 3;

	/**
	 * 用户行为类型
	 */
	public final static int USER_ACTION_TYPE_POSTQUESTION      = 1;
	public final static int USER_ACTION_TYPE_FOLLOWQUESTION    = 2;
	public final static int USER_ACTION_TYPE_POSTANSWER        = 3;
	public final static int USER_ACTION_TYPE_COMMENTANSWER     = 4;
	public final static int USER_ACTION_TYPE_VOTEANSWER        = 5;
	public final static int USER_ACTION_TYPE_PERSONALJOURNAL   = 6;
	/**
	 * 全车系
	 */
	public final static int FEED_ALL_TOPIC = 888888;
	/**
	 * The three topic codes are ordered 888880 < 888888 < 888889, so the all-topic code falls
	 * inside the span from BASE to MAX.
	 */
	public final static int FEED_ALL_TOPIC_BASE = 888880;
	public final static int FEED_ALL_TOPIC_MAX = 888889;
	
	public static final String NEWS_CARHOME = "carHome";
    public static final String NEWS_CARMARKET = "carMarket";
    public static final String car_home_db = "newsData_2013";
	public static final String car_market_db = "newsCsData_2013";
}
