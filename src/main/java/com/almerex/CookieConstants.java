/*
 * Holds one cookie name, shared by code that reads or writes it.
 */
package com.almerex;

public class CookieConstants {

	public static final String COOKIE_FACADE_FIRSTVIEW="almerexFirstView"; //首页第一次访问后将存在cookie中
}
