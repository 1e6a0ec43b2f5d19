/*
 * Renders, as a JSP tag, a small table for the user whose id comes from the request cookie:
 * avatar, username linked to the user page, follow and follower counts, and credit. Only an id of
 * 0 skips output; any failure is rethrown as a JspTagException.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CookieUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HomeMyInfoOld extends TagSupport {
	private static final long serialVersionUID = -8592886855427930628L;
	@SuppressWarnings("unchecked")
	public int doStartTag() throws JspException
	{
		int myId=CookieUtil.getCwUserId((HttpServletRequest)pageContext.getRequest());
		// Only 0 skips here, so an id of -1 goes on to the user query.
		if(0 == myId)
				return SKIP_BODY;
		try 
		{	
			Cw_userBdo bdo = Cw_userBdo.getInstance();             
		    Map<String,Object> p = new HashMap<String,Object>();
		    p.put("id", myId);
		    List<Object> lst = bdo.query(p,null);
			// The first row of the id lookup is taken as the user.
			Cw_userBean dat = (Cw_userBean) lst.get(0);

			StringBuilder sb=new StringBuilder();
			// Each fragment starts with "\r", putting the table rows on separate lines in the page
			// source.
			sb.append("\r<table class=\"personalInfo\">");
			sb.append("\r  <tr>");
			sb.append("\r    <td class=\"pInfoImg\" rowspan=\"3\"><img src=\"").append(dat.getHeadUrl_s()).append("\" alt=\"\"/></td>");
			sb.append("\r    <td class=\"pInfoName\" colspan=\"2\"><a href=\"").append(CwUrlBiz.getUserUrl(myId)).append("\" target=\"_blank\">")
			  						.append(WebUtil.filterInHTML(dat.getUsername())).append("</a></td>");
			sb.append("\r  </tr>");
			sb.append("\r  <tr>");
			// Both count links go to fs.jsp with the user's id, told apart by type=ifollow for
			// follows and type=followme for followers.
			sb.append("\r    <td><span class=\"pInfoHeader\">关注：</span>&nbsp;<a class=\"pInfoAmount\" href=\"")
			  		.append("http://www.site.example").append("/fs.jsp?id=").append(myId).append("&type=ifollow\">")
			  		.append(dat.getFocusnum()).append("</a></td>");
			sb.append("\r    <td><span class=\"pInfoHeader\">粉丝：</span>&nbsp;<a class=\"pInfoAmount\" href=\"")
					.append("http://www.site.example").append("/fs.jsp?id=").append(myId).append("&type=followme\">")
					.append(dat.getFollownum()).append("</a></td>");
			sb.append("\r  </tr>");
			sb.append("\r  <tr>");
			sb.append("\r    <td><span class=\"pInfoHeader\"> 里程：</span>&nbsp;<a class=\"pInfoAmount\">")
								.append(dat.getCredit()).append("</a></td>");
			sb.append("\r    <td></td>");
			sb.append("\r  </tr>");
			sb.append("\r</table>");

	        JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		}
		catch(Exception e)
		{
			e.printStackTrace();
		    // The message is prefixed with "TopUserList" before being rethrown.
		    throw new JspTagException("TopUserList"+e.getMessage());
		}
		return SKIP_BODY;
	}

	public int doEndTag()
	{
		return TagSupport.EVAL_PAGE;
	}

}
