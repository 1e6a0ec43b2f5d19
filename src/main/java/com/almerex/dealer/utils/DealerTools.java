/*
 * Static helpers for dealer pages: an MD5 password hash as lowercase hex, the client address of a
 * request, and the display name of the user whose id the cookie carries, looked up through the
 * Rose application context.
 */
package com.almerex.dealer.utils;

import com.almerex.almerex_user.dao.CwUserDAO;
import com.almerex.almerex_user.model.CWUserConfig;
import jp.gummy.tools.common.rose.RoseAppContextProvider;
import com.almerex.util.CookieUtil;

import java.security.MessageDigest;

import javax.servlet.http.HttpServletRequest;

import net.paoding.rose.scanning.context.RoseAppContext;

public class DealerTools {
	public static String DEALER_ASK_COUNT_FLAG = "dealer_ask_count_flag";
	/** 新开经销商账号的初始密码 */
	public static String DEALER_PASSWORD = "123456";

	/** 经销商密码存的是 MD5(32位小写十六进制) */
	public static String getMD5Str(String str) {
		try {
			StringBuilder hex = new StringBuilder();
			// Each digest byte becomes two hex digits, so the result is always 32 characters, and
			// encoding as UTF-8 gives the same hash for the same text on any platform.
			for (byte b : MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (Exception e) {
			// Checked exceptions from the digest or encoding lookup are rethrown unchecked.
			throw new RuntimeException(e);
		}
	}

	public static String getRemortIP(HttpServletRequest request) {   
	    if (request.getHeader("x-forwarded-for") == null) {   
	        return request.getRemoteAddr();   
	    }   
	    // When the x-forwarded-for header is present it is returned as it is, so it may hold
	    // several comma-separated addresses.
	    return request.getHeader("x-forwarded-for");      
   	}  
	
	public static String getCookieUserName(HttpServletRequest request){
		String name = "匿名用户";
		RoseAppContext roseAppContext = RoseAppContextProvider.getInstance()
				.getRoseAppContext();
		CwUserDAO userDAO = roseAppContext.getBean(CwUserDAO.class);
		
		int userId = CookieUtil.getCwUserId(request);
		// A cookie user id of 0 returns the anonymous name without a database lookup, and so does
		// an id with no stored user.
		if(userId == 0)
			return name;
		CWUserConfig user = userDAO.getCWUserConfigById(userId);
		if(user != null)
			return user.getUsername();
		return name;
	}

}
