/*
 * JSP tag that writes the recommended-expert list in a single entry format with optional framing.
 * showHeader 1 adds a header table and a separator div after every entry. showHeader 2 wraps the
 * entries in topic-frame divs, and any other value writes the entries alone. Rows come from
 * getProData, are capped at showCount, and an empty result prints only an HTML comment.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.Cw_specialistBdo;
import com.almerex.bdo.user.UserFollowBdo;
import com.almerex.bean.almerex.Cw_specialistBean;
import com.almerex.bean.user.UserFollowBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CookieUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class ProListOld extends TagSupport {

	private static final long serialVersionUID = -5729459592420608411L;
	
	/**
	 * Maximum number of entries written; the loop stops at the smaller of this and the row count.
	 */
	private int showCount = 3;
	
	/**
	 * When positive, only that topic's specialists are listed.
	 */
	private int topicId = 0;
	
	/**
	 * 1 adds the header and separators, 2 adds the frame divs, and other values add neither.
	 */
	private int showHeader = 1;

	public void setShowCount(int value) {
		this.showCount = value;
	}
	
	public void setTopicId(int value) {
		this.topicId = value;
	}
	
	public void setShowHeader(int value) {
		this.showHeader = value;
	}
	
	@Override
    public int doStartTag() throws JspException {
		try {
			
			StringBuilder sb = new StringBuilder();
			
		
				
				// Header markup is built before the data is fetched, so it is discarded when the
				// query returns no rows.
				if(showHeader==1){
					// 显示标题栏
					sb.append("\r<table class=\"userListHeader\">");
					sb.append("\r  <tr>");
					sb.append("\r    <td class=\"uHeaderLeft\">推荐专家</td>");
					sb.append("\r    <td class=\"uHeaderRight\"><a target=\"_blank\" href=\"/tjspecialists.jsp\">查看全部&gt;&gt;</a></td>");
					sb.append("\r  </tr>");
					sb.append("\r</table>");
				}
				else if(showHeader==2){
					sb.append("\r		<div class=\"topicListFrame\">");
					sb.append("\r			<div class=\"topicListTitle\"><a class=\"titleLink\" href=\"#\">车问推荐专家</a></div>");
					sb.append("\r			<div class=\"topicListContent\">");
				
				}
				
					
					
				// The cookie user id drives both the follow-state query and the rule below that
				// clears followed for anonymous viewers.
				int uid = CookieUtil.getCwUserId((HttpServletRequest)pageContext.getRequest());
				List<Object> dataList = getProData(uid);
				int len =  dataList.size();
				for(int i=0; i<len && i<showCount; i++) {
					UserFollowBean dat = (UserFollowBean)dataList.get(i);
			    	sb.append("\r<table class=\"topUserList\">");
				    sb.append("\r  <tr>");
				    sb.append("\r    <td class=\"userFace\" rowspan=\"2\">").append(TagUtil.getUHIHtml(dat.getId(), dat.getHeadUrl_s())).append("</td>");
				    sb.append("\r    <td valign=\"top\" class=\"userName\">");
				    switch(dat.getExpert_level()){
					  case 1:
						  sb.append("<img src=\"/img/tong.png\"/>");
						  break;
					  case 2:
						  sb.append("<img src=\"/img/yin.png\"/>");
						  break;
					  case 3:
						  sb.append("<img src=\"/img/jin.png\"/>");
						  break;
					  default:break;
				  }
				  sb.append("<div><a target=\"_blank\" href=\"").append(CwUrlBiz.getUserUrl(dat.getId())).append("\">").append(WebUtil.filterInHTML(dat.getUsername())).append("</a></div>");
				  // The flag is true only when the bean says followed and the viewer id is
				  // positive.
				  boolean followed = dat.getIsFollowed()&&uid>0;
				    sb.append("\r    <td rowspan=\"2\" class=\"userFollow\">").append(TagUtil.getFUHtml(followed, dat.getId())).append("</td>");
					sb.append("\r  </tr>");
					sb.append("\r  <tr>");
					sb.append("\r    <td class=\"userTitle\">");
					sb.append(WebUtil.filterInHTML(dat.getExpert_desc())).append("</td>");
					sb.append("\r  </tr>");
					sb.append("\r</table>");
					// The separator follows every entry, including the last.
					if(showHeader==1)
					sb.append("\r<div class=\"userListHr\"></div>");
				}
				// Closes the two divs opened in the showHeader 2 branch before the loop.
				if(showHeader==2){
					sb.append("\r			</div>");
					sb.append("\r		</div>");
				}
				
				//显示结果
			JspWriter out = pageContext.getOut();
			if(dataList.size()>0) {
				out.print(sb.toString());
			} else {
				out.print("<!--没有匹配的专家-->");
			}
			
		} catch(Exception e) {
			e.printStackTrace();
			try {
				// Any failure becomes an HTML comment; an IOException while writing it is ignored.
				JspWriter out = pageContext.getOut();
				out.print("<!--专家列表读取出错！-->");
			} catch (IOException e1) {
			}
		}
		return SKIP_BODY;
	}
	
	@Override
    public int doEndTag() {
		return EVAL_PAGE;
	}
	
	/**
	 * When topicId is positive, topic specialist ids are collected and passed as idList with the
	 * viewer id to queryMulti, and an empty id list returns a new empty list. Otherwise every row
	 * for the viewer id is queried.
	 */
	private List<Object> getProData(int uid) throws Exception {
		
		if(topicId > 0) {
			
			Cw_specialistBdo cbdo = Cw_specialistBdo.getInstance();
			
			HashMap<String,Object> p = new HashMap<String,Object>();
			p.put("topic_id", topicId);
			
			List<Object> uList = cbdo.query(p, null);
			
			ArrayList<Integer> pList = new ArrayList<Integer>();
			
			for(int i=0; i<uList.size(); i++) {
				Cw_specialistBean d = (Cw_specialistBean)uList.get(i);
				pList.add(d.getUser_id());
			}
			
			if(pList.size()>0) {
				p.clear();
				p.put("idList", pList);
				p.put("user_id", uid);
				
				UserFollowBdo bdo = UserFollowBdo.getInstance();
				return bdo.queryMulti(p, null);
			}
			
			
			return new ArrayList<Object>();
			
		} else {
			UserFollowBdo bdo = UserFollowBdo.getInstance();
			Map<String, Object> p = new HashMap<String, Object>();
			p.put("user_id", uid);
			return bdo.query(p, null);
		}
		
	}
	
}
