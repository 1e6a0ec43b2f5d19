/*
 * Renders, as a JSP tag, a profile box for the user whose id comes from the request cookie, and
 * writes nothing when that id is 0 or -1. It loads the user row, counts followed topics of type 1
 * and type 2 (shown as brands and car models), and counts the user's question actions of types 3,
 * 5, 4 (shown as answered) and of types 1, 2 (shown as followed). The counts and profile fields
 * are then built into one HTML string and printed; any failure is rethrown as a JspTagException.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.om.CwTopic;
import com.almerex.om.CwUserFollow;
import com.almerex.om.CwUserQuestionAction;
import com.almerex.util.CookieUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HomeMyInfo extends TagSupport {
	private static final long serialVersionUID = -8592886855427930628L;
	@SuppressWarnings("unchecked")
	public int doStartTag() throws JspException
	{
		int myId=CookieUtil.getCwUserId((HttpServletRequest)pageContext.getRequest());
		// Both 0 and -1 are treated as no usable login, and the tag outputs nothing.
		if(0 == myId || -1 == myId)
				return SKIP_BODY;
		try 
		{	
			Cw_userBdo bdo = Cw_userBdo.getInstance();             
		    Map<String,Object> p = new HashMap<String,Object>();
		    p.put("id", myId);
		    List<Object> lst = bdo.query(p,null);
			// The first row of the id lookup is taken as the user.
			Cw_userBean dat = (Cw_userBean) lst.get(0);
			int fo1=0;
			int fo2=0;
			int sup=0;
			int ans=0;
			// The two params bind in order to the two placeholders: user_id to the user's id and
			// type to 1, with status fixed at 0 in the clause.
			String whereSql="where user_id = ? and type = ?"+" and status = 0";
			List  params = new ArrayList(); 
			params.add(dat.getId());
			params.add(1);   
			List farmKey = new ArrayList();
			farmKey.add(dat.getId());
			List followList = AlmerexBiz.getListCwUserFollow(whereSql, null, params, farmKey);
			
			int[] idArr = null;
			if (followList != null && followList.size() > 0) 
			{
				// Follow ids are collected in the order the follow list returns them, and idArr
				// stays null when the list is empty.
				idArr = new int[followList.size()];
				for (int i = 0; i < followList.size(); i++) 
				{
					CwUserFollow follow = (CwUserFollow) followList.get(i);
					idArr[i] = follow.getFollowId();
				}
			}
			if (idArr != null) 
			{
				Map<String, CwTopic> topicMap = AlmerexBiz.getCwTopicsMap(idArr);
				if (topicMap != null && topicMap.size() > 0) 
				{
					// The loop also stops at the map's size, so with 5 ids and only 3 topics
					// found, only the first 3 ids are checked.
					for (int i=0; i< idArr.length && i < topicMap.size(); i++) 
					{
						int idTemp = idArr[i];
						CwTopic topic = topicMap.get(String.valueOf(idTemp));
						// Type 1 topics go to fo1 (brands) and type 2 to fo2 (car models); missing
						// topics and other types are not counted.
						if (topic != null && topic.getType() == 1) 
						{
							fo1++;
						}
						else if (topic != null && topic.getType() == 2)
						{
							fo2++;
						}
					}
				}
			}
			List<CwUserQuestionAction> actionList = AlmerexBiz.getListUserQuestionActionLessThanId(dat.getId(), 0, new int[] { 3,5,4},Integer.MAX_VALUE);
			List<CwUserQuestionAction> actionListP = AlmerexBiz.getListUserQuestionActionLessThanId(dat.getId(), 0, new int[] { 1,2},Integer.MAX_VALUE);
			// A null result from either action query counts as 0.
			if(actionList==null)
				ans=0;
			else
				ans=actionList.size();
			if(actionListP==null)
				sup=0;
			else
				sup=actionListP.size();
			
			StringBuilder sb=new StringBuilder();
			// A null small avatar URL falls back to the fixed /img/tx.jpg.
			String img=dat.getHeadUrl_s()==null?"/img/tx.jpg":dat.getHeadUrl_s();
			sb.append("<div class='R_nmainA'>");
		    sb.append("<div class='R_nmainAimg'><a href='http://www.site.example/profile/"+dat.getId()+".html' target='_blank'><img src='"+img+"' width='50' height='50' /></a></div>");
		 	sb.append("<div class='R_nmainAname'>");
		 	// Only the username is passed through WebUtil.filterInHTML; ids and counts are numbers
		 	// inserted directly.
		 	sb.append("<table width='0' border='0' height='20'><tr><td><span id='M_Qtitle'><a href='http://www.site.example/profile/"+dat.getId()+".html' target='_blank'>"+WebUtil.filterInHTML(dat.getUsername())+"</a></span></td></tr></table>");
		 	sb.append("<table width='0' border='0' height='35'>");
		 	sb.append("<tr><td ><span id='red'><a href='http://www.site.example/fs.jsp?id="+dat.getId()+"&type="+"followme"+"' target='_blank'>"+dat.getFollownum()+"</a></span><br />");
		 	sb.append("粉丝</td>");
		 	sb.append("<td><img src='/img/namebg.jpg' width='5' height='23' />&nbsp;&nbsp;</td>");
		 	sb.append("<td  valign='center'><span id='red'><a href='"+CwUrlBiz.getScoreUrl()+"' target='_blank'>"+dat.getCredit()+"</a></span><br />");
		 	sb.append("里程</td>");
		 	sb.append("</tr></table></div></div>");
		 	sb.append("<div class='R_nmainB'><ul>");
		 	// fo1 fills the brand line and fo2 the car model line, followed by sup for followed
		 	// questions and ans for answered ones.
		 	sb.append("<li>我关注的品牌&nbsp;&nbsp;<span id='blue'><a href='http://www.site.example/gz.jsp?id="+dat.getId()+ "'  target='_blank'/>("+fo1+"</span>)</a></li>");
		 	sb.append("<li>我关注的车型&nbsp;&nbsp;<span id='blue'><a href='http://www.site.example/gz.jsp?id="+dat.getId()+ "'  target='_blank'/>("+fo2+"</span>)</a></li>");
		 	sb.append("</ul><ul><li>我关注的问题&nbsp;&nbsp;<span id='blue'><a href='http://www.site.example/profile/"+dat.getId()+ "/2.html'/ target='_blank'>("+sup+"</span>)</a></li>");
		 	sb.append("<li>我回答的问题&nbsp;&nbsp;<span id='blue'><a href='http://www.site.example/profile/"+dat.getId()+"/3.html' target='_blank'/>("+ans+"</span>)</a></li></ul></div>");	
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
