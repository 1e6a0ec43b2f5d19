/*
 * Looks up a bean of the given type in the application context held by RoseAppContextProvider.
 */
package com.almerex.util;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

public class ComponementUtil {

	/**
	 * 从Rose上下文取得组件
	 */
	public static <T> T getComponement(Class<T> clazz) {
		return RoseAppContextProvider.getInstance().getRoseAppContext().getBean(clazz);
	}
}
