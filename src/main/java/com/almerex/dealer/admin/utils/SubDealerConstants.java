/*
 * Holds global settings: a page size of 10 and an image cookie name.
 */
package com.almerex.dealer.admin.utils;

/**
* @Description 全局参数控制
*/
public  class SubDealerConstants {
	
	public static int onePageCount = 10;
	
	public static String cookie_img_result_temp = "dealer_img_temp_cookie";
}
