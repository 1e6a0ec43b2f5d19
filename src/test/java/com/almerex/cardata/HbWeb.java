package com.almerex.cardata;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.sql.DataSource;

import jp.gummy.tools.common.rose.RoseAppContextProvider;
import net.paoding.rose.scanning.context.RoseAppContext;
import net.paoding.rose.web.Invocation;
import net.paoding.rose.web.impl.thread.InvocationBean;

import org.springframework.jdbc.core.JdbcTemplate;

/** Test helpers: the project's context, plain JDBC on a catalog, and a request/Invocation over given parameters. */
public class HbWeb {

	public static RoseAppContext ctx() {
		return RoseAppContextProvider.getInstance().getRoseAppContext();
	}

	public static <T> T bean(Class<T> type) {
		return ctx().getBean(type);
	}

	public static JdbcTemplate jdbc(String catalog) {
		return new JdbcTemplate((DataSource) ctx().getBean("jade.dataSource." + catalog));
	}

	/** name, value, name, value ... */
	public static Map<String, String> params(Object... kv) {
		Map<String, String> m = new LinkedHashMap<String, String>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put(String.valueOf(kv[i]), String.valueOf(kv[i + 1]));
		}
		return m;
	}

	/** A minimal HttpServletRequest holding parameters, attributes and one session. */
	public static HttpServletRequest request(final Map<String, String> params) {
		final Map<String, Object> attrs = new HashMap<String, Object>();
		final Map<String, Object> sessionAttrs = new HashMap<String, Object>();
		final HttpSession session = (HttpSession) Proxy.newProxyInstance(HbWeb.class.getClassLoader(),
				new Class[] { HttpSession.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						String n = m.getName();
						if (n.equals("getAttribute")) return sessionAttrs.get(a[0]);
						if (n.equals("setAttribute")) return sessionAttrs.put((String) a[0], a[1]);
						if (n.equals("removeAttribute")) return sessionAttrs.remove(a[0]);
						return null;
					}
				});
		return (HttpServletRequest) Proxy.newProxyInstance(HbWeb.class.getClassLoader(),
				new Class[] { HttpServletRequest.class }, new InvocationHandler() {
					public Object invoke(Object p, Method m, Object[] a) {
						String n = m.getName();
						if (n.equals("getParameter")) return params.get(a[0]);
						if (n.equals("getParameterNames")) return Collections.enumeration(params.keySet());
						if (n.equals("getParameterValues")) return params.containsKey(a[0]) ? new String[] { params.get(a[0]) } : null;
						if (n.equals("getAttribute")) return attrs.get(a[0]);
						if (n.equals("setAttribute")) return attrs.put((String) a[0], a[1]);
						if (n.equals("getSession")) return session;
						if (n.equals("getRequestURI")) return "/";
						if (n.equals("getRemoteAddr")) return "127.0.0.1";
						if (n.equals("getCookies")) return null;
						if (n.equals("hashCode")) return System.identityHashCode(p);
						if (n.equals("equals")) return p == a[0];
						return null;
					}
				});
	}

	public static Invocation invocation(Map<String, String> params) {
		return new InvocationBean(request(params), null, null);
	}
}
