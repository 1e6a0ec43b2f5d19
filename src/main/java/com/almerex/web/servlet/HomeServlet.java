/*
 * Builds the home page: it reads the visitor's id from the request cookies, stores the visitor's
 * user record and a series of lists from HomeService and AlmerexBiz as request attributes, and
 * forwards to /xhome.jsp. For logged-in visitors it also decides whether the image prompt is
 * shown, reading a toggleImage cookie through getCookie and writing it through setCookie with the
 * path from getPath. Any exception is only logged.
 */
package com.almerex.web.servlet;

import com.almerex.biz.AlmerexBiz;
import com.almerex.service.business.HomeService;
import com.almerex.util.CookieUtil;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class HomeServlet extends HttpServlet {

	private static final Logger log = Logger.getLogger(HomeServlet.class);

	@Override
	public void doGet(HttpServletRequest request,
			HttpServletResponse response) {
		try {
			System.currentTimeMillis();
			// 如果用户已经登录,查出visitorId
			int visitorId = CookieUtil.getCwUserId(request);
			request.setAttribute("host", AlmerexBiz.getCwUser(visitorId));
			request.setAttribute("visitorId", visitorId);
			request.setAttribute("speList", HomeService.getInstance()
					.getSpeList(visitorId));
			// 查询出小记列表
			request.setAttribute("chip", AlmerexBiz.getCwChip(1));
			// 热点问题列表
			request.setAttribute("bingQes", HomeService.getInstance()
					.getBingQuestions());
			// 热词 问题列表
			request.setAttribute("hotQes", HomeService.getInstance()
					.getHotQes());
			// 热点车系列表
			request.setAttribute("hotCars", HomeService.getInstance()
					.getHotCar());
			// 热点品牌列表
			request.setAttribute("hotBrands", HomeService.getInstance()
					.getHotBrand());
			// top榜
			request.setAttribute("topUsers", HomeService.getInstance()
					.getUserTop(visitorId, 4));
			// 车系左侧列表
			request.setAttribute("carList", HomeService.getInstance()
					.getCarList(1));
			// 品牌左侧列表
			request.setAttribute("brandList", HomeService.getInstance()
					.getCarList(2));
			// 图片二维码提示框

			Cookie imageCookie = getCookie(request, "toggleImage");

			// Only visitors with an id above zero reach this logic, so anonymous visitors get no
			// closeImage attribute. A missing cookie, or one with a null value, shows the prompt
			// and sets toggleImage to 1 for 86400 seconds (one day). Any later request carrying
			// the cookie hides the prompt until the cookie expires.
			if (CookieUtil.getCwUserId(request) > 0) {
				if (null == imageCookie) {
					request.setAttribute("closeImage", false);
					setCookie(request, response, "toggleImage", "1", 86400);
				} else {
					String toggleImage = imageCookie.getValue();
					if (null == toggleImage) {
						request.setAttribute("closeImage", false);
						setCookie(request, response, "toggleImage", "1", 86400);
					} else {
						request.setAttribute("closeImage", true);
					}
				}
			}

			// The cookie is added before the forward, because once the JSP has committed the
			// response, new headers would not reach the client.
			request.getRequestDispatcher("/xhome.jsp").forward(request,
					response);
		} catch (Exception e) {
			log.error("", e);
		}
	}

	private void setCookie(HttpServletRequest request,
			HttpServletResponse response, String name, String value,
			int maxAge) {

		Cookie cookie = new Cookie(name, (value == null) ? "" : value);
		cookie.setMaxAge(maxAge);
		cookie.setPath(getPath(request));// 设置路径
		response.addCookie(cookie);
	}

	/**
	 * Returns the first cookie whose name matches exactly. It returns null when the request has no
	 * cookies, when the name is null or empty, or when nothing matches.
	 */
	public static Cookie getCookie(HttpServletRequest request, String name) {

		Cookie[] cookies = request.getCookies();
		if (cookies == null || name == null || name.length() == 0) {
			return null;
		}
		for (Cookie cooky : cookies) {
			if (name.equals(cooky.getName())) {
				return cooky;
			}
		}
		return null;
	}

	private static String getPath(HttpServletRequest request) {

		String path = request.getContextPath();
		// The root context gives an empty path, which becomes "/" so the cookie covers the whole
		// site. A context such as /app is used as is.
		return (path == null || path.length() == 0) ? "/" : path;
	}

}
