/*
 * Lets a request through to the next filter only if its session already holds a dealer, or if a
 * cookie holding a user name and password matches a dealer in the database. Any other request is
 * redirected to the login page. The login page, the login check and the resource paths are exempt.
 */
package com.almerex.dealer.admin.utils;

import com.almerex.autodata.dao.DealerConfigDAO;
import com.almerex.autodata.model.DealerConfig;
import com.almerex.util.CookieUtil;
import jp.gummy.tools.common.rose.RoseAppContextProvider;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.paoding.rose.scanning.context.RoseAppContext;

/**
 * 
 * 登录校验过滤器
 *
 */
public class LoginFilter implements Filter{
	
	@Override
	public void destroy() {

	}

	@Override
	public void doFilter(ServletRequest filterrequest,
			ServletResponse filterresponse, FilterChain filterchain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) filterrequest;
		HttpServletResponse response = (HttpServletResponse) filterresponse;
		HttpSession session = request.getSession();
		
		// Path info is null when the servlet mapping matches the whole path, so it is treated as
		// empty.
		String requestUrl = request.getServletPath() + (request.getPathInfo() == null ? "" : request.getPathInfo());
		boolean flag = true;
		if (!requestUrl.equals("/admin/login.jsp") && !requestUrl.equals("/admin/logincheck")&& !requestUrl.startsWith("/admin/resources/")) {
			// Once a dealer is in the session, the cookie and database lookup are skipped.
			Object obj = session.getAttribute(SubDealerTools.DEALER_COOLIE_KEY);
			if (obj == null) {
				String cookieValue = CookieUtil.getCookie(request, SubDealerTools.DEALER_COOLIE_KEY);
				if (cookieValue != null) {
					// The pipe is escaped because split takes a regex: "bob|secret" becomes
					// ["bob","secret"], while a value with no pipe gives length 1 and is
					// redirected.
					String[] tmp = cookieValue.split("\\|");
					if (tmp.length > 1) {
						String username = tmp[0];
						String passwd = tmp[1];
						RoseAppContext roseAppContext = RoseAppContextProvider.getInstance().getRoseAppContext();
						DealerConfigDAO dealerDAO = roseAppContext .getBean(DealerConfigDAO.class);
						DealerConfig dealer = dealerDAO.getDealerByUserNameAndPass(username, passwd);
						if(dealer == null){
							response.sendRedirect("/admin/login.jsp");
							flag = false;
						}else {
							// Caching the dealer here lets later requests in this session pass at
							// the check above.
							session.setAttribute(SubDealerTools.DEALER_COOLIE_KEY, dealer);
						}
					}else {
						response.sendRedirect("/admin/login.jsp");
						flag = false;
					}
				}else {
					response.sendRedirect("/admin/login.jsp");
					flag = false;
				}
			}
		}
		// A false flag means a redirect was already sent, so the chain must not also write a
		// response.
		if(flag){
			filterchain.doFilter(request, response);
		}
	}


	@Override
	public void init(FilterConfig filterConfig) throws ServletException {

	}
}
