/*
 * Holds a single site domain string constant.
 */
package com.lannonex.auto.data.util;

/**
 * 常数类
 */
public class Const {
	public static final String DOMAIN = "http://www.carnews.example";
}
