/*
 * Checks that pureContentModify drops script elements and onclick attributes and strips the
 * javascript: prefix from links, while keeping other markup.
 */
package com.almerex.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ContentInjUtilTest {

	@Test
	public void removesScriptAndHandlers() {
		assertEquals("hi <b>there</b><a href=\"alert(1)\">x</a>", ContentInjUtil.pureContentModify(
				"hi <script type=\"text/javascript\">alert(1)</script><b onclick=\"x()\">there</b><a href=\"javascript:alert(1)\">x</a>"));
	}
}
