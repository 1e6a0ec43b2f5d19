// Stand-in for com.renren.ugc.common.util.JSONUtil of Renren's UGC library: quote() makes a JSON string literal.
package com.renren.ugc.common.util;

public class JSONUtil {
	public static String quote(String s) {
		return org.json.JSONObject.quote(s);
	}
}
