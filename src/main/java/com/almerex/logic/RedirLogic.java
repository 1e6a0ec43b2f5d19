package com.almerex.logic;

import com.almerex.Constants;
import com.almerex.bdo.almerex.RedirLogBdo;
import com.almerex.bean.almerex.RedirLogBean;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.RedirForm;

import java.sql.SQLException;

public class RedirLogic extends Blogic{

	@Override
	public String doBusiness(ActionForm form) {
		RedirForm rf = (RedirForm)form;
		// 只跳转到本站的地址
		if(rf.getTo() == null || !rf.getTo().matches("(?i)(/(?![/\\\\])|https?://([\\w-]+\\.)*" + Constants.DOMAIN_NOWWW.substring("http://".length()).replace(".", "\\.") + "([/?#]|$)).*")) return "error";
		RedirLogBdo bdo = RedirLogBdo.getInstance();
		RedirLogBean dat = new RedirLogBean();
		dat.setToUrl(rf.getTo());
		dat.setUserId(CookieUtil.getCwUserId(request));
		dat.setIp(CommonUtil.getRemoteIP(request));
		String from = rf.getFrom();
		
		if(from == null)
		{
			from = request.getHeader("referer");
		}
		dat.setFromUrl(from);
		try {
			bdo.insert(dat);
			bdo.commit();
			
		} catch (SQLException e) {
			e.printStackTrace();
		}
		String toUrl = rf.getTo().replace(";", "%3b");

		request.setAttribute("toUrl", toUrl);
		
		
		return "redir";
	}

}
