/*
 * Checks CommonUtil's time formats, date difference, province names, pinyin, client IP lookup,
 * bean-to-JSON conversion and tag escaping, each against fixed expected strings.
 */
package com.almerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class CommonUtilTest {

	/**
	 * Public, with public getters, so the conversions can read id and name from it; the name holds
	 * markup to show it comes through unescaped.
	 */
	public static class Item {
		public int getId() { return 7; }
		public String getName() { return "<b>A</b>"; }
	}

	@Test
	public void timeFormats() {
		assertTrue(CommonUtil.getTime14().matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"));
		assertTrue(CommonUtil.getTime8().matches("\\d{4}-\\d{2}-\\d{2}"));
		assertEquals("2012年03月04日 05:06:07", CommonUtil.getYMDHMSStr("2012-03-04 05:06:07"));
		// The first date minus the second, in days: the first is three days later, which gives 3.
		assertEquals(3, CommonUtil.subDate("2012-03-04", "2012-03-01"));
	}

	@Test
	public void provinceNamesAndPinyin() {
		assertEquals("北京", CommonUtil.getProvince(1));
		assertEquals("江苏", CommonUtil.getProvince(11));
		assertEquals("徐州", CommonUtil.getProvince(1106));
		// An unknown code yields an empty string, not null.
		assertEquals("", CommonUtil.getProvince(9999));
		assertEquals("chongqing", CommonUtil.getPinYin("重庆"));
		assertEquals("jiangsu", CommonUtil.getPinYin("江苏"));
	}

	@Test
	public void remoteIpBehindProxy() {
		MockHttpServletRequest proxied = new MockHttpServletRequest();
		proxied.addHeader("X-Forwarded-For", "1.2.3.4, 10.0.0.1");
		proxied.setRemoteAddr("10.0.0.1");
		// With X-Forwarded-For present, the whole header is returned unsplit, including the proxy
		// address.
		assertEquals("1.2.3.4, 10.0.0.1", CommonUtil.getRemoteIP(proxied));
		MockHttpServletRequest direct = new MockHttpServletRequest();
		direct.setRemoteAddr("10.0.0.9");
		// Without the header, the request's remote address is used.
		assertEquals("10.0.0.9", CommonUtil.getRemoteIP(direct));
	}

	@Test
	public void jsonConversionsAndTags() throws Exception {
		List<Object> list = new ArrayList<Object>();
		list.add(new Item());
		JSONArray arr = CommonUtil.convBLst2JLst(list);
		assertEquals(7, arr.getJSONObject(0).getInt("id"));
		assertEquals("<b>A</b>", new JSONArray(CommonUtil.convListToJson(list)).getJSONObject(0).getString("name"));
		// A null list yields an empty JSON array rather than an exception.
		assertEquals("[]", CommonUtil.convListToJson(null));
		assertEquals("&lt;a href=&quot;x&quot;&gt;", CommonUtil.convTag("<a href=\"x\">"));
	}
}
