package com.almerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

public class H9CookieUtilTest {

	@Test
	public void readsBackUserIdAndTicketItSaved() {
		List<Cookie> jar = H9Servlets.cookies();
		CookieUtil.saveCookie(H9Servlets.response(jar), CookieUtil.CW_USER_ID, "42", 3600, "/", null);
		CookieUtil.saveCookie(H9Servlets.response(jar), CookieUtil.CW_TICKET, "tk-1", 3600, "/", "site.example");
		HttpServletRequest req = H9Servlets.request(H9Servlets.headers(), jar, "127.0.0.1");
		assertEquals(42, CookieUtil.getCwUserId(req));
		assertEquals("tk-1", CookieUtil.getTicket(req));
		assertEquals("site.example", jar.get(1).getDomain());
	}

	@Test
	public void zeroAndNullWhenAbsentOrBad() {
		assertEquals(0, CookieUtil.getCwUserId(H9Servlets.request(H9Servlets.headers(), null, "127.0.0.1")));
		List<Cookie> jar = H9Servlets.cookies();
		jar.add(new Cookie(CookieUtil.CW_USER_ID, "abc"));
		HttpServletRequest req = H9Servlets.request(H9Servlets.headers(), jar, "127.0.0.1");
		assertEquals(0, CookieUtil.getCwUserId(req));
		assertNull(CookieUtil.getTicket(req));
	}

	@Test
	public void clearExpiresBothCookies() {
		List<Cookie> jar = H9Servlets.cookies();
		CookieUtil.clearCwCookie(H9Servlets.response(jar));
		assertEquals(2, jar.size());
		for (Cookie c : jar) {
			assertEquals(0, c.getMaxAge());
			assertEquals("", c.getValue());
		}
	}
}
