package com.almerex.cardata;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.sql.DataSource;

import jp.gummy.tools.common.rose.RoseAppContextProvider;
import net.paoding.rose.scanning.context.RoseAppContext;
import net.paoding.rose.web.Invocation;
import net.paoding.rose.web.impl.thread.InvocationBean;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockHttpServletRequest;

/** Test helpers: the project's context, plain JDBC on a catalog, and a request/Invocation over given parameters. */
public class CarDataWeb {

	public static RoseAppContext ctx() {
		return RoseAppContextProvider.getInstance().getRoseAppContext();
	}

	public static <T> T bean(Class<T> type) {
		return ctx().getBean(type);
	}

	public static JdbcTemplate jdbc(String catalog) {
		// The bean name is "jade.dataSource." plus the catalog, e.g. jade.dataSource.autodata.
		return new JdbcTemplate((DataSource) ctx().getBean("jade.dataSource." + catalog));
	}

	/** name, value, name, value ... */
	public static Map<String, String> params(Object... kv) {
		// LinkedHashMap keeps the parameters in the order given.
		Map<String, String> m = new LinkedHashMap<String, String>();
		// Expects an even number of arguments; an odd trailing name throws
		// ArrayIndexOutOfBoundsException. A null value becomes the text "null".
		for (int i = 0; i < kv.length; i += 2) {
			m.put(String.valueOf(kv[i]), String.valueOf(kv[i + 1]));
		}
		return m;
	}

	/** A request holding the parameters, with attributes and one session. */
	public static HttpServletRequest request(Map<String, String> params) {
		MockHttpServletRequest req = new MockHttpServletRequest("GET", "/");
		req.setParameters(params);
		return req;
	}

	public static Invocation invocation(Map<String, String> params) {
		return new InvocationBean(request(params), null, null);
	}
}
