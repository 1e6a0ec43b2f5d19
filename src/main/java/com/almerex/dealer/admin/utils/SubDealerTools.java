/*
 * Reads the logged-in dealer from the HTTP session and renders a dealer activity as an HTML
 * fragment.
 */
package com.almerex.dealer.admin.utils;

import com.almerex.autodata.model.DealerActionConfig;
import com.almerex.autodata.model.DealerConfig;
import com.lannonex.zixun.core.web.WebUtil;

import net.paoding.rose.web.Invocation;

/**
 * 经销商子后台工具: 登录经销商(会话中, 键同 cookie 名)与活动展示
 */
public class SubDealerTools {

	/** 经销商登录 cookie 名("用户名|密码"), 也是会话中经销商对象的键 */
	public static String DEALER_COOLIE_KEY = "dealer_login_cookie";

	/**
	 * 当前登录经销商的id, 未登录为0
	 */
	public static Integer getDealerId(Invocation inv) {
		// getSession() creates a session when none exists; an absent attribute, or any object that
		// is not a DealerConfig, yields 0.
		Object obj = inv.getRequest().getSession().getAttribute(DEALER_COOLIE_KEY);
		if (obj instanceof DealerConfig) {
			return ((DealerConfig) obj).getId();
		}
		return 0;
	}

	/**
	 * 活动的展示html: 名称、起止时间、图片、内容
	 */
	public static String mergeActionShowHtml(DealerActionConfig action) {
		if (action == null) {
			return "";
		}
		StringBuilder html = new StringBuilder();
		html.append("<div class=\"action\"><h3>").append(WebUtil.filterInHTML(action.getName())).append("</h3>");
		html.append("<p>").append(action.getStartTime()).append(" - ").append(action.getStopTime()).append("</p>");
		// The image tag is added only when adImage is neither null nor empty. The name and the
		// image path go through WebUtil.filterInHTML, while the times and the content are appended
		// as they are.
		if (action.getAdImage() != null && !action.getAdImage().isEmpty()) {
			html.append("<img src=\"").append(WebUtil.filterInHTML(action.getAdImage())).append("\"/>");
		}
		html.append("<div>").append(action.getContent()).append("</div></div>");
		return html.toString();
	}
}
