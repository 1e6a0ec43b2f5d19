package com.almerex.util;

/**
 * 通知搜索服务更新资讯索引的地址
 */
public class AsyncInvokeUtil {

	/**
	 * @param newsId 资讯id
	 * @param op an:新增 un:更新 dn:删除
	 */
	public static String generateUrl(int newsId, String op) {
		return SettingsUtil.get("SEARCH_SERVER_URL", "http://127.0.0.1:8983") + "/u?a=" + op + "&id=" + newsId;
	}
}
