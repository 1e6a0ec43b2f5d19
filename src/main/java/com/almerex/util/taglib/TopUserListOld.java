/*
 * Renders the user ranking as a series of small tables, one per user up to showCount. Each shows
 * the avatar, an expert level badge, the filtered user name with province and city, a follow
 * control and the filtered expert description. Every call queries and renders anew, and no state
 * is shared between requests.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.user.UserQuestionCountBdo;
import com.almerex.bean.user.UserQuestionCountBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CookieUtil;
import com.lannonex.zixun.core.web.WebUtil;
import com.xiaonei.platform.core.model.UserBasic;
import com.xiaonei.platform.core.opt.ice.WUserBasicAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class TopUserListOld extends TagSupport {

	private static final long serialVersionUID = -5729459592420608411L;
	
	private int showCount = 5;
	private boolean showHeader = true;
	
	public void setShowCount(int value) {
		this.showCount = value;
	}

	public void setShowHeader(int value) {
		// Only the value 1 shows the header; anything else hides it.
		this.showHeader = (value==1);
	}
	
	public int doStartTag() throws JspException {
		try {
			// ------------------------开始页面标签-----------------------
			StringBuilder sb = new StringBuilder();
			if (showHeader) {
				sb.append("\r<table class=\"userListHeader\">");
				sb.append("\r  <tr>");
				sb.append("\r    <td class=\"uHeaderLeft\">用户排行</td>");
				sb.append("\r    <td class=\"uHeaderRight\"></td>");
				sb.append("\r  </tr>");
				sb.append("\r</table>");
			}
			
			// The viewer's id feeds both the ranking query and the followed check further down.
			int uid = CookieUtil.getCwUserId((HttpServletRequest)this.pageContext.getRequest());
			List<Object> dataList = getTopUserData(uid);
			
			int len = dataList.size();

			for (int i = 0; i < len && i < showCount; i++) {
				UserQuestionCountBean dat = (UserQuestionCountBean) dataList
						.get(i);
				
				sb.append("\r<table class=\"topUserList\">");
				sb.append("\r  <tr>");
				sb.append("\r    <td class=\"userFace\" rowspan=\"2\">").append(TagUtil.getUHIHtml(dat.getId(), dat.getHeadUrl_s())).append("</td>");
				sb.append("\r    <td class=\"userName\">");
				// Levels 1 to 3 each map to a badge image; any other level, including 0, shows no
				// badge.
				switch(dat.getExpert_level())
				{
					case 1:sb.append("<img src=\"/img/tong.png\"/>");break;
					case 2:sb.append("<img src=\"/img/yin.png\"/>");break;
					case 3:sb.append("<img src=\"/img/jin.png\"/>");break;
					default:break;
				}
				
				sb.append("<div><a target=\"_blank\" href=\"").append(CwUrlBiz.getUserUrl(dat.getId())).append("\">").append(WebUtil.filterInHTML(dat.getUsername())).append("</a>");
				// Province and city come from getTopUserData. A bean whose profile lookup returned
				// null and which holds no values of its own prints the text null here, since
				// StringBuilder appends null that way.
				sb.append("<span class=\"userLoca\">").append(dat.getProvince()).append("&nbsp;").append(dat.getCity()).append("</span></div>");
				sb.append("</td>");
				// Followed state is shown only when the viewer is logged in, that is, uid above
				// zero.
				boolean followed = (dat.getIsFollowed() && uid>0);
				sb.append("\r    <td rowspan=\"2\" class=\"userFollow\">").append(TagUtil.getFUHtml(followed, dat.getId())).append("</td>");
				sb.append("\r  </tr>");
				sb.append("\r  <tr>");
				sb.append("\r    <td class=\"userTitle\">");
				sb.append(WebUtil.filterInHTML(dat.getExpert_desc())).append("</td>");
				sb.append("\r  </tr>");
				sb.append("\r</table>");
				sb.append("\r<div class=\"userListHr\"></div>");
			}
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			// -----------------------------标签结束-----------------------
			return (SKIP_BODY);
		} catch (Exception e) {
			e.printStackTrace();
			throw new JspTagException("TopUserList"+ e.getMessage());
		}
	}

	public int doEndTag() {
		return super.EVAL_PAGE;
	}
	
	
	/**
	 * Queries by viewer id, then fills province and city from the profile lookup keyed by rrid,
	 * skipping users whose lookup returns null; the list is changed in place and returned.
	 */
	private List<Object> getTopUserData(int uid) throws Exception
	{
		UserQuestionCountBdo bdo = UserQuestionCountBdo.getInstance();
		Map<String, Object> p = new HashMap<String, Object>();
		p.put("user_id", uid);
		List<Object> lst = bdo.query(p, null);
		
		int len = lst.size();
		for (int i = 0; i < len; i++) {
			UserQuestionCountBean dat = (UserQuestionCountBean) lst.get(i);
			UserBasic userBasic = WUserBasicAdapter.getInstance()
					.get(dat.getRrid());
			if (userBasic != null) {
				dat.setProvince(userBasic.getHomeProvince());
				dat.setCity(userBasic.getHomeCity());
			}
		}
		return lst;
	}
	
	
	
}
