// Stand-in for com.renren.xoa.lite.ServiceFactory of Renren's XOA service client:
// getService(X.class) hands out one local instance of the (stand-in) service class X.
package com.renren.xoa.lite;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceFactory {
	private final Map<Class<?>, Object> services = new ConcurrentHashMap<Class<?>, Object>();

	public synchronized <T> T getService(Class<T> clazz) {
		Object s = services.get(clazz);
		if (s == null) {
			try {
				s = clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("no service " + clazz.getName(), e);
			}
			services.put(clazz, s);
		}
		return clazz.cast(s);
	}
}
