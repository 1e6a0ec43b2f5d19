package com.almerex.dealer.utils;

import com.almerex.almerex_user.dao.CwUserDAO;
import com.almerex.almerex_user.model.CWUserConfig;
import com.almerex.dealer.admin.utils.RoseAppContextProvider;
import com.almerex.util.CookieUtil;

import javax.servlet.http.HttpServletRequest;

import net.paoding.rose.scanning.context.RoseAppContext;

public class DealerTools {
	public static String DEALER_ASK_COUNT_FLAG = "dealer_ask_count_flag";
	public static String getRemortIP(HttpServletRequest request) {   
	    if (request.getHeader("x-forwarded-for") == null) {   
	        return request.getRemoteAddr();   
	    }   
	    return request.getHeader("x-forwarded-for");      
   	}  
	
	public static String getCookieUserName(HttpServletRequest request){
		String name = "匿名用户";
		RoseAppContext roseAppContext = RoseAppContextProvider.getInstance()
				.getRoseAppContext();
		CwUserDAO userDAO = roseAppContext.getBean(CwUserDAO.class);
		
		int userId = CookieUtil.getCwUserId(request);
		if(userId == 0)
			return name;
		CWUserConfig user = userDAO.getCWUserConfigById(userId);
		if(user != null)
			return user.getUsername();
		return name;
	}

}
