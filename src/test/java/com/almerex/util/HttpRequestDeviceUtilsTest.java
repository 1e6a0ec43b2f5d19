/*
 * Checks that isMobileDevice tells a phone user agent from a desktop one, and treats a request
 * with no User-Agent header as not mobile.
 */
package com.almerex.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class HttpRequestDeviceUtilsTest {

	/**
	 * null leaves the header off entirely, to cover the missing-header case.
	 */
	private static MockHttpServletRequest agent(String userAgent) {
		MockHttpServletRequest req = new MockHttpServletRequest();
		if (userAgent != null) {
			req.addHeader("User-Agent", userAgent);
		}
		return req;
	}

	@Test
	public void phoneIsMobileDesktopIsNot() {
		HttpRequestDeviceUtils u = HttpRequestDeviceUtils.getInstance();
		assertTrue(u.isMobileDevice(agent(
				"Mozilla/5.0 (iPhone; CPU iPhone OS 6_0 like Mac OS X) AppleWebKit/536.26 Mobile/10A5376e")));
		assertFalse(u.isMobileDevice(agent(
				"Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 Chrome/30.0 Safari/537.36")));
		assertFalse(u.isMobileDevice(agent(null)));
	}
}
