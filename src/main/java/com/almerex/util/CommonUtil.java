/*
 * Static helpers for web pages: date strings, HTML escaping, region code to name and name to
 * pinyin, client IP and location, application data and list-to-JSON conversion. Several date and
 * string methods forward to com.almerex.timer.util.CommonUtil, and the application-data pair
 * forwards to MapUtil. getLocalPlace builds on getRemoteIP and IpUtil. getPinYin consults
 * CwOpenCityEnum before falling back to one shared ICU transliterator created on first use.
 */
package com.almerex.util;

import com.almerex.Constants;
import com.almerex.almerex.model.CwOpenCityEnum;
import com.ibm.icu.text.Transliterator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.json.JSONArray;

public class CommonUtil {

	/** 省份名称，下标为省份编码 */
	private static final String[] PROVINCES = { "", "北京", "上海", "天津", "重庆", "河北", "山西", "内蒙古", "辽宁", "吉林",
			"黑龙江", "江苏", "浙江", "安徽", "福建", "江西", "山东", "河南", "湖北", "湖南", "广东", "广西", "海南", "四川", "贵州",
			"云南", "西藏", "陕西", "甘肃", "宁夏", "青海", "新疆", "香港", "澳门", "台湾" };

	/**
	 * Created lazily by getPinYin under the class lock; stays null until a name is not found among
	 * the open cities.
	 */
	private static Transliterator pinyin;

	/**
	 * 获取14位时间
	 */
	public static String getTime14() {
		return getTime14(new Date());
	}

	/**
	 * 获取14位时间
	 */
	public static String getTime14(Date d) {
		// A new SimpleDateFormat is made per call because that class is not thread-safe and cannot
		// be shared without locking.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(d);
	}

	/**
	 * 获取8位时间
	 */
	public static String getTime8() {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}

	/**
	 * 两个日期(yyyy-MM-dd)相差的天数，date2为空时为0
	 */
	public static long subDate(String date1, String date2) {
		return com.almerex.timer.util.CommonUtil.subDate(date1, date2);
	}

	/**
	 * 获取实际和此刻的差异
	 */
	public static String getTimeStr(String ctime) {
		return com.almerex.timer.util.CommonUtil.getTimeStr(ctime);
	}

	/**
	 * 格式化为年月日时分秒字符串
	 */
	public static String getYMDHMSStr(String time) {
		return com.almerex.timer.util.CommonUtil.getYMDHMSStr(time);
	}

	/**
	 * 截取字符串 英文长度算1个 中文长度算2个
	 */
	public static String subStr(String str, int chineseLength) {
		return com.almerex.timer.util.CommonUtil.subStr(str, chineseLength);
	}

	/**
	 * 检查字符串是否超过指定的长度 英文长度算1个 中文长度算2个
	 */
	public static boolean checkStrLen(String str, int len) {
		return com.almerex.timer.util.CommonUtil.checkStrLen(str, len);
	}

	/**
	 * 获取十进制数的二进制第position（从右往左，从0开始）位的值
	 */
	public static int getBinaryBit(int num, int position) {
		// Shifts the wanted bit down to position 0 and masks it: num 6 (binary 110) gives 1 at
		// position 1 and 0 at position 0.
		return (num >> position) & 1;
	}

	/**
	 * 转义HTML标签字符
	 */
	public static String convTag(String s) {
		if (s == null) {
			return null;
		}
		// & is replaced first so the ampersands added by later replacements are not escaped again:
		// "<" becomes "&lt;", not "&amp;lt;".
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
				.replace("'", "&#39;");
	}

	/**
	 * 地区编码转名称：100以下为省份，其余为城市（开通的城市）
	 */
	public static String getProvince(int code) {
		// Codes within the province table's range index it directly, where 0 yields an empty
		// string. Other codes, negatives included, are looked up by id among the open cities; an
		// unknown code yields an empty string.
		if (code >= 0 && code < PROVINCES.length) {
			return PROVINCES[code];
		}
		for (CwOpenCityEnum city : CwOpenCityEnum.values()) {
			if (city.getId() == code) {
				return city.getName();
			}
		}
		return "";
	}

	/**
	 * 地名转拼音（无空格，小写）
	 */
	public static String getPinYin(String name) {
		if (name == null || name.length() == 0) {
			return "";
		}
		// An open city's stored pinyin takes precedence over transliteration.
		for (CwOpenCityEnum city : CwOpenCityEnum.values()) {
			if (city.getName().equals(name)) {
				return city.getPinyin();
			}
		}
		// The lock covers both the one-time creation and each transliteration, so callers use the
		// single instance one at a time.
		synchronized (CommonUtil.class) {
			if (pinyin == null) {
				pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
			}
			// Non-letters, such as the spaces between syllables, are dropped and the rest is
			// lowercased, giving one word per name.
			return pinyin.transliterate(name).replaceAll("[^A-Za-z]", "").toLowerCase();
		}
	}

	/**
	 * 取得客户端IP（经过代理时取x-forwarded-for）
	 */
	public static String getRemoteIP(HttpServletRequest request) {
		// The header is returned as sent and can be a comma-separated list; getLocalPlace keeps
		// only its first entry.
		String ip = request.getHeader("x-forwarded-for");
		// A missing, empty or "unknown" header falls back to the address of the connecting peer.
		if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
			return request.getRemoteAddr();
		}
		return ip;
	}

	/**
	 * 根据IP取得所在地区：开通的城市优先，其次省份，默认北京
	 */
	public static int getLocalPlace(HttpServletRequest request) {
		String ip = getRemoteIP(request);
		// For "a, b" only "a" is kept; the trim below removes surrounding spaces from that entry.
		if (ip.indexOf(",") > 0) {
			ip = ip.substring(0, ip.indexOf(","));
		}
		int[] codes;
		try {
			codes = IpUtil.getProvCityCode(ip.trim());
		} catch (Exception e) {
			// Any failure in the lookup gives 1, the same default used when nothing matches.
			return 1;
		}
		int place = 1;
		// A match on the second returned code ends the search at once. A match on the first is
		// only remembered and is returned when no entry of Constants.localPlace equals the second
		// code.
		for (int p : Constants.localPlace) {
			if (p == codes[1]) {
				return p;
			}
			if (p == codes[0]) {
				place = p;
			}
		}
		return place;
	}

	public static Object getApplicationData(String key) {
		return MapUtil.getApplicationData(key);
	}

	public static void setApplicationData(HttpSession session, String key, Object value) {
		MapUtil.setApplicationData(session, key, value);
	}

	/**
	 * 设置话题页当前标签
	 */
	public static void dealTag(HttpServletRequest request, int tag) {
		request.setAttribute("topicTag", tag);
	}

	/**
	 * bean列表转为JSON数组字符串
	 */
	@SuppressWarnings("rawtypes")
	public static String convListToJson(List list) {
		return convBLst2JLst(list).toString();
	}

	/**
	 * bean列表转为JSON数组
	 */
	@SuppressWarnings("rawtypes")
	public static JSONArray convBLst2JLst(List list) {
		// A null list gives an empty array instead of failing.
		return list == null ? new JSONArray() : new JSONArray(list);
	}

	public static String firstLetterUpperCase(String s) {
		// Requires a non-null, non-empty string; only the first character changes, so "name" gives
		// "Name".
		return s.substring(0, 1).toUpperCase() + s.substring(1);
	}
}
