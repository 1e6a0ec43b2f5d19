/*
 * Decides whether a request comes from a mobile device by matching its User-Agent against mobile
 * keywords, through one shared instance.
 */
package com.almerex.util;

import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * 根据User-Agent判断是否移动设备
 */
public class HttpRequestDeviceUtils {

	private static final HttpRequestDeviceUtils instance = new HttpRequestDeviceUtils();

	private static final Pattern MOBILE = Pattern.compile(
			"android|iphone|ipod|windows phone|windows ce|symbian|series60|blackberry|opera mini|opera mobi"
					+ "|ucweb|ucbrowser|midp|wap|mobile|nokia|samsung|htc|mot-|sonyericsson",
			Pattern.CASE_INSENSITIVE);

	public static HttpRequestDeviceUtils getInstance() {
		return instance;
	}

	public boolean isMobileDevice(HttpServletRequest request) {
		String ua = request.getHeader("User-Agent");
		if (ua == null) {
			return false;
		}
		// iPad agents are excluded before the keyword match, and a missing agent also counts as
		// not mobile.
		if (ua.toLowerCase().contains("ipad")) {
			return false;
		}
		return MOBILE.matcher(ua).find();
	}
}
