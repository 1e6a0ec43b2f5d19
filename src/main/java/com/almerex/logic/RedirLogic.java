/*
 * Allows a redirect only to a site-relative path or an http(s) URL on the site's domain or its
 * subdomains, logs the jump with user id, client IP and source page, then passes the target to the
 * redir view.
 */
package com.almerex.logic;

import com.almerex.Constants;
import com.almerex.bdo.almerex.RedirLogBdo;
import com.almerex.bean.almerex.RedirLogBean;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.RedirForm;

import java.sql.SQLException;
import java.util.regex.Pattern;

public class RedirLogic extends Blogic{

	/** 本站的地址：站内路径，或本站域名(含子域名)下的 http(s) 地址 */
	private static final Pattern SITE_URL = Pattern.compile("(?i)(/(?![/\\\\])|https?://([\\w-]+\\.)*"
			+ Pattern.quote(Constants.DOMAIN_NOWWW.substring("http://".length())) + "([/?#]|$)).*");

	@Override
	public String doBusiness(ActionForm form) {
		RedirForm rf = (RedirForm)form;
		// 只跳转到本站的地址
		if(rf.getTo() == null || !SITE_URL.matcher(rf.getTo()).matches()) return "error";
		RedirLogBdo bdo = RedirLogBdo.getInstance();
		RedirLogBean dat = new RedirLogBean();
		dat.setToUrl(rf.getTo());
		dat.setUserId(CookieUtil.getCwUserId(request));
		dat.setIp(CommonUtil.getRemoteIP(request));
		String from = rf.getFrom();
		
		if(from == null)
		{
			// An explicit from parameter wins; the Referer header is used only when it is absent,
			// and may itself be null.
			from = request.getHeader("referer");
		}
		dat.setFromUrl(from);
		try {
			bdo.insert(dat);
			bdo.commit();
			
		} catch (SQLException e) {
			// A failed log write is only printed, and the redirect still proceeds.
			e.printStackTrace();
		}
		// The log keeps the raw target, while the view gets semicolons encoded as %3b.
		String toUrl = rf.getTo().replace(";", "%3b");

		request.setAttribute("toUrl", toUrl);
		
		
		return "redir";
	}

}
