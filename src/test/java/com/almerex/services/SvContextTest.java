/*
 * Fetches the Rose application context through the same provider the code uses, and counts beans
 * whose class carries @Service or @Component. Calling getBean on every definition name makes each
 * bean be created here, so a creation failure breaks this test.
 */
package com.almerex.services;

import static org.junit.Assert.assertTrue;

import net.paoding.rose.scanning.context.RoseAppContext;

import org.junit.Test;
import org.springframework.stereotype.Component;
import org.springframework.stereotype.Service;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

public class SvContextTest {

	/** new RoseAppContext() creates every component and DAO of the tree. */
	@Test
	public void everyComponentIsCreated() {
		RoseAppContext ctx = RoseAppContextProvider.getInstance().getRoseAppContext();
		int components = 0;
		for (String name : ctx.getBeanDefinitionNames()) {
			Object bean = ctx.getBean(name);
			if (bean.getClass().isAnnotationPresent(Service.class) || bean.getClass().isAnnotationPresent(Component.class)) {
				components++;
			}
		}
		// The count is the assertion message, so a failure shows how many components were found.
		assertTrue(String.valueOf(components), components > 50);
	}
}
