/*
 * Servlet filter run on each request. It records feed-referral clicks, drops requests from a fixed
 * list of user ids, passes POST requests straight on, and checks a GET request's cookie user id
 * against the stored ticket. Mobile devices asking for the home page or a journal, photo or video
 * page are redirected to the mobile site. Request attributes set here (URLDomain, host,
 * currentHostId, question.thisUrl) are read by later handlers. init must run before doFilter
 * because filterMobile uses the device helper it loads.
 */
package com.almerex.web.filter;

import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwUser;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.util.HttpRequestDeviceUtils;
import com.xiaonei.xce.log.XceLogger;
import com.xiaonei.xce.log.XceLoggerAdapter;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.Logger;

public class LoginFilter implements Filter {
	
	private static final Log logger = LogFactory.getLog(LoginFilter.class);

	/**
	 * Device detector loaded once in init and read by filterMobile on every GET request that does
	 * not set ispc=1.
	 */
	private HttpRequestDeviceUtils httpRequestDeviceUtils;

	public void destroy() {

	}

	public void doFilter(ServletRequest servletRequest,
			ServletResponse servletResponse, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		// Cookie user id: checked against the ban list, then, for GET requests, verified against
		// the ticket before it is published as currentHostId.
		int id = CookieUtil.getCwUserId(request);
		
		String ref = request.getParameter("ref");
		// Clicks are recorded only when ref is hotnewsfeed or hotnews, whether or not the user is
		// logged in.
		if ( ref != null && ( ref.equals("hotnewsfeed") || ref.equals("hotnews") ) ) {//feed click record
			Logger l = Logger.getLogger("www.almerex.access"); 
			XceLogger logger = XceLoggerAdapter.getLogger();
			
			String time = System.currentTimeMillis() + "";
			String ip = CommonUtil.getRemoteIP(request);
			// A comma-separated address list is cut to its first entry, so "a, b" becomes "a"; a
			// comma at index 0 is not cut because the test is > 0.
			if( ip.indexOf(",") > 0 )
				ip = ip.substring(0, ip.indexOf(",") );
			int uid = CookieUtil.getCwUserId(request);
			String url = request.getRequestURL().toString() + "?" + request.getQueryString();
			String rrid = request.getParameter("cwrrid");
			// A blank cwrrid parameter falls back to the stored user's rrid, and to "0" when no
			// user exists for the cookie id.
			if( rrid==null || rrid.trim().isEmpty() )
			{
				CwUser user = AlmerexBiz.getCwUser(uid);
				if( user!=null ) 
					rrid = user.getRrid() + "";
				else
					rrid = "0";
			}
            l.error(time + "|" + rrid + "|" + ip + "|" + url);
            l.fatal(time + "|" + rrid + "|" + ip + "|" + url);
            l.debug(time + "|" + rrid + "|" + ip + "|" + url);
            l.info(time + "|" + rrid + "|" + ip + "|" + url);
            // A space-separated copy is also sent to the Xce logger under the almerex, feed and
            // feedState tags.
            String [] tags = { "almerex","feed","feedState" };
            String message = time + " " + rrid + " " + ip + " " + url;
            logger.addLog(tags, message);
			
		}

		// Ids are wrapped in commas before the lookup so only whole ids match: 603703 matches
		// ",603703,", but 60370 does not. On a match the method returns without calling the chain
		// or writing any response.
		String banList = ",603703,603944,602728,3796771,3797907,3800869,3780826,3803164,3812160,3820429,3832498,3900957,3902082,3901942,3901996,3901781,3901980,3899269,3901942,3822840,3901874,3901791,3900981,3900179,3904169,3899269,3904232,3904339,3904409,3902724,3902082,3904094,3904247,3904280,3902588,3902631,3902698,3902910,3904277,3904298,3904292,3904554,3904670,3903896,";
		if( banList.indexOf("," + id + ",") >=0  )
			return;

		request.setAttribute("URLDomain", "http://www.carsite.example");
		// POST requests skip the ticket check, the host attributes and the mobile redirect, and go
		// straight down the chain.
		if (request.getMethod().equals("POST")) {
			chain.doFilter(request, response);
			return;
		}

		// A positive id survives only when a ticket cookie exists and equals the stored user's
		// ticket. Otherwise id drops to 0 and the cookies are cleared, so later handlers see
		// currentHostId 0.
		if (id > 0) {
			String ticket = CookieUtil.getTicket(request);

			if (ticket == null) {
				id = 0;
				CookieUtil.clearCwCookie(response);
			} else {
				CwUser user = AlmerexBiz.getCwUser(id);
				if (user != null && ticket.equals(user.getTicket())) {
					request.setAttribute("host", user);
					// GO THROUGH
				} else {
					id = 0;
					CookieUtil.clearCwCookie(response);
				}
			}
		}
		request.setAttribute("currentHostId", id);
		// The full current URL, including its query, is URL-encoded as UTF-8 so it can be passed
		// on as a single parameter value.
		request.setAttribute("question.thisUrl", URLEncoder.encode(
				getThisUrl(request), "UTF-8"));
		boolean isPc = "1".equals(request.getParameter("ispc"));
		if (!isPc)
			try{
				String url = filterMobile(request);
				if (url != null) {
						logger.info("redirect url is " + url);
						response.sendRedirect(url);
						return;
				}
				
			}catch(Exception e){
				logger.error("filterMobile errr " + e.getMessage());
			}
		
		chain.doFilter(request, response);
	}

	/**
	 * Appends "?query" only when the query string is non-null and non-empty.
	 */
	private String getThisUrl(HttpServletRequest request) {
		String url = request.getRequestURL().toString();
		String queryString = request.getQueryString();
		if (queryString != null && !queryString.equals("")) {
			url = url + "?" + queryString;
		}
		return url;
	}
	
	//判断客户端是否是移动设备
	private String filterMobile(HttpServletRequest request) {
		// Returns a mobile URL to redirect to, or null to stay. A root or empty URI maps to the
		// mobile home page, and a URI such as /photo/12/345.html, matched in full and
		// case-insensitively, keeps its path on the mobile host. Any other URI, and any non-mobile
		// device, gives null.
		if (httpRequestDeviceUtils.isMobileDevice(request)) {
			String uri = request.getRequestURI();
			if ("/".equalsIgnoreCase(uri) || "".equalsIgnoreCase(uri))
				return "http://m.carsite.example";
			String reg = "/(journal|photo|video)/(\\d+)/(\\d+).html";
			Pattern pattern = Pattern.compile(reg, Pattern.CASE_INSENSITIVE);
			Matcher matcher = pattern.matcher(uri);
			if (matcher.matches()) {
				return "http://m.carsite.example" + uri;
			}
		}
		return null;
	}

	

	/**
	 * Loads the device helper once, when the container initializes the filter.
	 */
	public void init(FilterConfig filterConfig) throws ServletException {
		httpRequestDeviceUtils = HttpRequestDeviceUtils.getInstance();
	}

}
