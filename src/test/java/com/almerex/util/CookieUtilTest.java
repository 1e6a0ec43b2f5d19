/*
 * Writes cookies through CookieUtil into a mock response, copies them into a mock request and
 * reads them back. It also checks the defaults for missing or malformed cookies, and that clearing
 * expires both.
 */
package com.almerex.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.servlet.http.Cookie;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class CookieUtilTest {

	@Test
	public void readsBackUserIdAndTicketItSaved() {
		MockHttpServletResponse resp = new MockHttpServletResponse();
		CookieUtil.saveCookie(resp, CookieUtil.CW_USER_ID, "42", 3600, "/", null);
		CookieUtil.saveCookie(resp, CookieUtil.CW_TICKET, "tk-1", 3600, "/", "site.example");
		MockHttpServletRequest req = new MockHttpServletRequest();
		// Moves the written cookies into the request, the same trip a browser makes.
		req.setCookies(resp.getCookies());
		assertEquals(42, CookieUtil.getCwUserId(req));
		assertEquals("tk-1", CookieUtil.getTicket(req));
		// Index 1 is the ticket, the second cookie saved; the first was saved with a null domain.
		assertEquals("site.example", resp.getCookies()[1].getDomain());
	}

	@Test
	public void zeroAndNullWhenAbsentOrBad() {
		assertEquals(0, CookieUtil.getCwUserId(new MockHttpServletRequest()));
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setCookies(new Cookie(CookieUtil.CW_USER_ID, "abc"));
		// A non-numeric user id gives 0 rather than throwing.
		assertEquals(0, CookieUtil.getCwUserId(req));
		assertNull(CookieUtil.getTicket(req));
	}

	@Test
	public void clearExpiresBothCookies() {
		MockHttpServletResponse resp = new MockHttpServletResponse();
		CookieUtil.clearCwCookie(resp);
		assertEquals(2, resp.getCookies().length);
		for (Cookie c : resp.getCookies()) {
			// A max age of 0 and an empty value are what make the browser drop each cookie.
			assertEquals(0, c.getMaxAge());
			assertEquals("", c.getValue());
		}
	}
}
