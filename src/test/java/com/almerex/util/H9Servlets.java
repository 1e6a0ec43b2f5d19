package com.almerex.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** Minimal request/response for the util tests (java.lang.reflect.Proxy). */
class H9Servlets {

	/** A request with the given headers, cookies and remote address; attributes are kept. */
	static HttpServletRequest request(final Map<String, String> headers, final List<Cookie> cookies,
			final String remoteAddr) {
		final Map<String, Object> attrs = new HashMap<String, Object>();
		return (HttpServletRequest) Proxy.newProxyInstance(H9Servlets.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						String n = m.getName();
						if (n.equals("getHeader")) {
							for (Map.Entry<String, String> e : headers.entrySet()) {
								if (e.getKey().equalsIgnoreCase((String) a[0])) {
									return e.getValue();
								}
							}
							return null;
						}
						if (n.equals("getCookies")) {
							return cookies == null ? null : cookies.toArray(new Cookie[0]);
						}
						if (n.equals("getRemoteAddr")) {
							return remoteAddr;
						}
						if (n.equals("setAttribute")) {
							return attrs.put((String) a[0], a[1]);
						}
						if (n.equals("getAttribute")) {
							return attrs.get(a[0]);
						}
						throw new UnsupportedOperationException(n);
					}
				});
	}

	/** A response that keeps the cookies added to it in the given list. */
	static HttpServletResponse response(final List<Cookie> added) {
		return (HttpServletResponse) Proxy.newProxyInstance(H9Servlets.class.getClassLoader(),
				new Class[] { HttpServletResponse.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						if (m.getName().equals("addCookie")) {
							return added.add((Cookie) a[0]);
						}
						throw new UnsupportedOperationException(m.getName());
					}
				});
	}

	static Map<String, String> headers(String... kv) {
		Map<String, String> h = new HashMap<String, String>();
		for (int i = 0; i + 1 < kv.length; i += 2) {
			h.put(kv[i], kv[i + 1]);
		}
		return h;
	}

	static List<Cookie> cookies() {
		return new ArrayList<Cookie>();
	}
}
