// Stand-in for com.renren.xoa.lite.ServiceFactories of Renren's XOA service client: hands out the one ServiceFactory.
package com.renren.xoa.lite;

public class ServiceFactories {
	private static final ServiceFactory factory = new ServiceFactory();

	public static ServiceFactory getFactory() {
		return factory;
	}
}
