/*
 * Reads and writes the login cookies, a numeric user id and a ticket. getCwUserId and getTicket
 * read through getCookie, and clearCwCookie expires both through saveCookie.
 */
package com.almerex.util;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 车问登录Cookie的读写。登录Cookie由平台登录写入：用户id和票据。
 */
public class CookieUtil {

	/** 用户id的Cookie名 */
	public static final String CW_USER_ID = "cw_uid";
	/** 登录票据的Cookie名 */
	public static final String CW_TICKET = "cw_ticket";

	/**
	 * 取得登录用户id，未登录时为0
	 */
	public static int getCwUserId(HttpServletRequest request) {
		String value = getCookie(request, CW_USER_ID);
		// A missing cookie and a value that is not an integer after trimming both read as 0, the
		// not-logged-in value.
		if (value == null) {
			return 0;
		}
		try {
			return Integer.parseInt(value.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * 取得登录票据，没有时为null
	 */
	public static String getTicket(HttpServletRequest request) {
		String ticket = getCookie(request, CW_TICKET);
		// An empty ticket is treated the same as a missing one.
		return (ticket == null || ticket.length() == 0) ? null : ticket;
	}

	/**
	 * 清除登录Cookie
	 */
	public static void clearCwCookie(HttpServletResponse response) {
		// Max age 0 makes the browser delete the cookie. It only replaces the stored one when the
		// path and domain match those used at login, here path / and no domain.
		saveCookie(response, CW_USER_ID, "", 0, "/", null);
		saveCookie(response, CW_TICKET, "", 0, "/", null);
	}

	/**
	 * 取得Cookie值，没有时为null
	 */
	public static String getCookie(HttpServletRequest request, String name) {
		Cookie[] cookies = request.getCookies();
		if (cookies == null || name == null) {
			return null;
		}
		// When the request carries the same name twice, the first cookie wins.
		for (Cookie cookie : cookies) {
			if (name.equals(cookie.getName())) {
				return cookie.getValue();
			}
		}
		return null;
	}

	/**
	 * 保存Cookie
	 */
	public static void saveCookie(HttpServletResponse response, String name, String value, int maxAge, String path,
			String domain) {
		Cookie cookie = new Cookie(name, value == null ? "" : value);
		cookie.setMaxAge(maxAge);
		if (path != null) {
			cookie.setPath(path);
		}
		// A null or empty domain is left unset, so the cookie belongs to the host that served the
		// response.
		if (domain != null && domain.length() > 0) {
			cookie.setDomain(domain);
		}
		response.addCookie(cookie);
	}
}
