/*
 * Static helper that turns a random version 4 UUID into a file name.
 */
package com.almerex.timer.datagrab.news.util;

import java.util.UUID;

public class PictureUtil {

	/**
	 * 生成唯一文件名（32位，无横线）
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
