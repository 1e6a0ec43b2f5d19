/*
 * Checks that WebUtil's request readers turn missing or unparseable values into zero, the empty
 * string or a caller's default, and that filterInHTML escapes markup. Each test builds its own
 * MockHttpServletRequest through the request helper, so the tests share no state. Each assertion
 * then reads one name back through a parameter or attribute getter.
 */
package com.lannonex.zixun.core.web;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class ZxWebUtilTest {

	/** request holding the given parameters and attributes */
	private static HttpServletRequest request(Map<String, String> params, Map<String, Object> attrs) {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setParameters(params);
		for (Map.Entry<String, Object> e : attrs.entrySet()) {
			req.setAttribute(e.getKey(), e.getValue());
		}
		return req;
	}

	@Test
	public void parametersFallBackToDefaults() {
		Map<String, String> p = new HashMap<String, String>();
		// The padded value must come back as 12, so the reader has to trim before parsing.
		p.put("qid", " 12 ");
		// This is not a number: read as an int with default 1 it must give 1, and read as a long
		// with no default it must give 0.
		p.put("curPage", "x1");
		// 12345678901 is past the int maximum of 2147483647, so it is read back only through
		// getLongPara.
		p.put("uid", "12345678901");
		HttpServletRequest req = request(p, new HashMap<String, Object>());
		assertEquals(12, WebUtil.getIntPara(req, "qid"));
		// Neither draft nor per is set, so the plain overload must give 0 and the defaulted
		// overload its default.
		assertEquals(0, WebUtil.getIntPara(req, "draft"));
		assertEquals(1, WebUtil.getIntPara(req, "curPage", 1));
		assertEquals(25, WebUtil.getIntPara(req, "per", 25));
		assertEquals(12345678901L, WebUtil.getLongPara(req, "uid"));
		assertEquals(0L, WebUtil.getLongPara(req, "curPage"));
		assertEquals("", WebUtil.getStringPara(req, "c"));
	}

	@Test
	public void attributesOfAnyType() {
		Map<String, Object> a = new HashMap<String, Object>();
		// Both the Integer and the numeric String must convert, while "three" and an absent name
		// give 0.
		a.put("topicTag", Integer.valueOf(2));
		a.put("level", "3");
		a.put("bad", "three");
		HttpServletRequest req = request(new HashMap<String, String>(), a);
		assertEquals(2, WebUtil.getIntAttr(req, "topicTag"));
		assertEquals(3, WebUtil.getIntAttr(req, "level"));
		assertEquals(0, WebUtil.getIntAttr(req, "bad"));
		assertEquals(0, WebUtil.getIntAttr(req, "missing"));
		assertEquals(2L, WebUtil.getLongAttr(req, "topicTag"));
		assertEquals("", WebUtil.getStringAttr(req, "missing"));
	}

	@Test
	public void filterInHTMLEscapes() {
		// Each of the five characters maps to its own entity, and the & is escaped once rather
		// than a second time inside the other entities.
		assertEquals("&lt;b&gt;&amp;&quot;&#39;", WebUtil.filterInHTML("<b>&\"'"));
		assertEquals("", WebUtil.filterInHTML(null));
	}
}
