/*
 * Reads the RenRen Connect session from request cookies into a RenRenCookieInfo, and wraps the
 * friend ids from a XiaoneiRestClient as RrFriend objects.
 */
package com.almerex.biz.renren;

import com.almerex.util.SettingsUtil;
import com.xiaonei.api.XiaoneiRestClient;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.Cookie;

/**
 * 人人网Connect：从Cookie取得会话，取得好友
 */
public class RenRenAdapter {

	/**
	 * Read once when the class loads, so later settings changes are not seen here.
	 */
	public static String apiKey = SettingsUtil.get("RENREN_API_KEY", "");
	public static String secret = SettingsUtil.get("RENREN_SECRET", "");

	/**
	 * 人人Connect写的Cookie：{apiKey}_user, {apiKey}_session_key, {apiKey}_ss, {apiKey}_expires
	 */
	public static RenRenCookieInfo getCookieInfo(Cookie[] cookies) {
		RenRenCookieInfo info = new RenRenCookieInfo();
		if (cookies == null) {
			return info;
		}
		for (Cookie c : cookies) {
			String name = c.getName();
			// Cookies of other applications are skipped. The key is the part of the name after the
			// api key and its underscore: with apiKey "k1", the cookie "k1_ss" gives key "ss".
			if (!name.startsWith(apiKey + "_")) {
				continue;
			}
			String key = name.substring(apiKey.length() + 1);
			if ("user".equals(key)) {
				// A non-integer value sets rrid to 0; if a key repeats, the last cookie wins.
				try {
					info.setRrid(Integer.parseInt(c.getValue()));
				} catch (NumberFormatException e) {
					info.setRrid(0);
				}
			} else if ("session_key".equals(key)) {
				info.setSessionKey(c.getValue());
			} else if ("ss".equals(key)) {
				info.setSs(c.getValue());
			} else if ("expires".equals(key)) {
				info.setExpire(c.getValue());
			}
		}
		return info;
	}

	/**
	 * 当前会话用户的人人好友
	 */
	public static List<RrFriend> getXiaoneiFriends(XiaoneiRestClient client) {
		List<RrFriend> list = new ArrayList<RrFriend>();
		for (Integer id : client.friends_get()) {
			list.add(new RrFriend(id));
		}
		return list;
	}
}
