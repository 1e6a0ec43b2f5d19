package com.almerex.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class H9HttpRequestDeviceUtilsTest {

	@Test
	public void phoneIsMobileDesktopIsNot() {
		HttpRequestDeviceUtils u = HttpRequestDeviceUtils.getInstance();
		assertTrue(u.isMobileDevice(H9Servlets.request(H9Servlets.headers("User-Agent",
				"Mozilla/5.0 (iPhone; CPU iPhone OS 6_0 like Mac OS X) AppleWebKit/536.26 Mobile/10A5376e"), null, "")));
		assertFalse(u.isMobileDevice(H9Servlets.request(H9Servlets.headers("User-Agent",
				"Mozilla/5.0 (Windows NT 6.1) AppleWebKit/537.36 Chrome/30.0 Safari/537.36"), null, "")));
		assertFalse(u.isMobileDevice(H9Servlets.request(H9Servlets.headers(), null, "")));
	}
}
