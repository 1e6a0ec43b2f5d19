/*
 * Parameter readers trim the value before parsing, so " 12 " gives 12, while getStringPara returns
 * the raw text untrimmed. Attribute readers use a Number attribute directly and otherwise parse
 * its string form.
 */
package com.lannonex.zixun.core.web;

import javax.servlet.http.HttpServletRequest;

/**
 * 读请求参数和属性: 没有或格式不对时取默认值 (数字 0 或给定值, 字符串 "").
 */
public class WebUtil {

	public static int getIntPara(HttpServletRequest request, String name) {
		// Uses 0 as the default.
		return getIntPara(request, name, 0);
	}

	public static int getIntPara(HttpServletRequest request, String name, int defaultValue) {
		String v = request.getParameter(name);
		if (v == null) {
			return defaultValue;
		}
		try {
			return Integer.parseInt(v.trim());
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * There is no default-value overload; a missing or malformed value gives 0L.
	 */
	public static long getLongPara(HttpServletRequest request, String name) {
		String v = request.getParameter(name);
		if (v == null) {
			return 0L;
		}
		try {
			return Long.parseLong(v.trim());
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	public static String getStringPara(HttpServletRequest request, String name) {
		String v = request.getParameter(name);
		return v == null ? "" : v;
	}

	public static int getIntAttr(HttpServletRequest request, String name) {
		Object v = request.getAttribute(name);
		if (v instanceof Number) {
			// intValue truncates, so a Double attribute of 2.9 gives 2.
			return ((Number) v).intValue();
		}
		try {
			// A missing attribute becomes the string "null", which fails to parse and yields 0.
			return Integer.parseInt(String.valueOf(v).trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public static long getLongAttr(HttpServletRequest request, String name) {
		Object v = request.getAttribute(name);
		if (v instanceof Number) {
			return ((Number) v).longValue();
		}
		try {
			return Long.parseLong(String.valueOf(v).trim());
		} catch (NumberFormatException e) {
			return 0L;
		}
	}

	public static String getStringAttr(HttpServletRequest request, String name) {
		Object v = request.getAttribute(name);
		// Non-string attributes are returned through their toString.
		return v == null ? "" : String.valueOf(v);
	}

	/** 转义 HTML 特殊字符, 供页面原样显示 */
	public static String filterInHTML(String s) {
		if (s == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			// Each input character is handled once, so entities already added are not escaped
			// again; for example, <a href='x'> becomes &lt;a href=&#39;x&#39;&gt;.
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
