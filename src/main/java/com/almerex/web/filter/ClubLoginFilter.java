/*
 * Servlet filter that lets a request continue only when the cookie gives a non-null, non-zero user
 * id; otherwise it redirects to /club/redirectwww and stops.
 */
package com.almerex.web.filter;

import com.almerex.util.CookieUtil;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ClubLoginFilter implements Filter {

	public void init(FilterConfig filterConfig) throws ServletException {

	}

	public void doFilter(ServletRequest filterrequest,
			ServletResponse filterresponse, FilterChain filterchain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) filterrequest;
		HttpServletResponse response = (HttpServletResponse) filterresponse;
		request.getSession();
		request.getRequestURI();
		boolean bool = true;
		// The id comes back as an Integer, so null is tested before 0; either value ends in the
		// redirect.
		Integer loginUserId = CookieUtil.getCwUserId(request);
		if ( loginUserId == null || loginUserId == 0) {
			response.sendRedirect("/club/redirectwww");
			bool = false;
		}
		// The chain runs only when no redirect was sent, since sendRedirect has already committed
		// the response.
		if (bool)
			filterchain.doFilter(request, response);
	}

	public void destroy() {

	}

}
