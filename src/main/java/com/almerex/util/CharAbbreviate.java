/*
 * Joins collection items into one string, with the separator placed only between items.
 */
package com.almerex.util;

import java.util.Collection;

public class CharAbbreviate {

	/**
	 * 用分隔符连接集合元素
	 */
	public static String jion(Collection<?> items, String separator) {
		StringBuilder sb = new StringBuilder();
		if (items != null) {
			for (Object item : items) {
				// An item that prints as empty keeps the builder empty, so ["", "a"] joins to "a"
				// with no leading separator.
				if (sb.length() > 0) {
					sb.append(separator);
				}
				sb.append(item);
			}
		}
		return sb.toString();
	}
}
