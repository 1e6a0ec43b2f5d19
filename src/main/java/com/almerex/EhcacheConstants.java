/*
 * Holds one cache key name for cached user questions, shared by callers.
 */
package com.almerex;

public class EhcacheConstants {
	//问题缓存
	public static final String ECACHE_KEY_QUESTION = "E_USERQUESTION";
	
}
