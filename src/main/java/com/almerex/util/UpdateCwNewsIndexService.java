/*
 * Builds a URL for a news id and method, and fetches it by GET only when the id is positive and
 * the method is not blank.
 */
package com.almerex.util;

import org.apache.commons.lang.StringUtils;

public class UpdateCwNewsIndexService {

/**
 * 返回请求地址
 * @param cwNewsId
 * @param method
 * @return
 */
public String requestUrl(int cwNewsId, String method){
	String url = AsyncInvokeUtil.generateUrl(cwNewsId, method);
	if(cwNewsId >0 && StringUtils.isNotBlank(method)){
		HttpUtil.crawlUrl(url, "get", "utf-8");
	}
	return String.format("request %s  success", url);
}
}
