/*
 * The value is static and non-final, so any assignment changes it for all readers.
 */
package com.almerex.bbs.utils;

/**
 * 论坛分页: 每页的楼层数.
 */
public class BbsPageObject {
	public static int onePageCount = 20;
}
