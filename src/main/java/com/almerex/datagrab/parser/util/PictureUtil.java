/*
 * Makes random file names: a random UUID with its four hyphens removed, which leaves 32 hex
 * characters.
 */
package com.almerex.datagrab.parser.util;

import java.util.UUID;

public class PictureUtil {

	/**
	 * 生成唯一文件名（32位，无横线）
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
