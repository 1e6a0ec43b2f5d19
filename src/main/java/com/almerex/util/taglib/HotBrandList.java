/*
 * Renders, as a JSP tag, a ranked table of hot brand topics taken from every row HotBrandTopicBdo
 * returns, up to showCount rows (5 by default). An optional header with a link to the full letter
 * list comes first, then one row per topic with a rank image, an icon and name link, and a follow
 * count link. Any failure is rethrown as a JspTagException.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.HotBrandTopicBdo;
import com.almerex.bean.almerex.HotBrandTopicBean;
import com.almerex.biz.CwUrlBiz;

import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class HotBrandList extends TagSupport {
	private static final long serialVersionUID = -9119301100587260922L;
	
	private int showCount = 5;
	private boolean showHeader = true;
	
	public void setShowCount(int value) {
		showCount = value;
	}
	
	/**
	 * Only the value 1 turns the header on; 0 or any other number hides it.
	 */
	public void setShowHeader(int value) {
		showHeader = (value == 1);
	}
	
	public int doStartTag() throws JspException {
		try {
			HotBrandTopicBdo bdo = HotBrandTopicBdo.getInstance();
			// No filter is passed, so all rows come back and are shown in the order returned.
			List<Object> dataList = bdo.query(null, null);
			
			StringBuilder sb = new StringBuilder();
			sb.append("\r<table class=\"hotList\">");
			
			if (showHeader) {
				//热门品牌列表的表头
				sb.append("\r  <tr>");
				sb.append("\r    <td class=\"headerLeft\" colspan=\"2\">热门品牌</td>");
				sb.append("\r    <td class=\"headerRight\"><a target=\"_blank\" href=\"")
						.append("http://www.site.example").append("/letterList\">查看全部&gt;&gt;</a></td>");
				sb.append("\r  </tr>");
				sb.append("\r  <tr>");
				sb.append("\r    <td class=\"hotListTLeft\" colspan=\"2\">品牌</td>");
				sb.append("\r    <td class=\"hotListTRight\">一周关注</td>");
				sb.append("\r  </tr>");
			}
			sb.append("\r  <tr>");
			sb.append("\r    <td class=\"hotListHr\" colspan=\"3\">&nbsp;</td>");
			sb.append("\r  </tr>");
			
			//热门品牌话题列表，最多显示 showCount 条
			int len = dataList.size();
			// Stops at whichever limit is smaller: with 8 rows and showCount 5, rows 0 to 4 are
			// rendered.
			for(int i=0; i<len && i<showCount; i++) {
				HotBrandTopicBean dat = (HotBrandTopicBean)dataList.get(i);
				
				sb.append("\r  <tr>");
				// Rank images are numbered from 1, so the first row uses toplist_1.gif.
				sb.append("\r   <td class=\"hotListIndex\" valign=\"top\"><img src=\"/resources/images/toplist_")
					.append(String.valueOf(i + 1)).append(".gif\"/></td>");
				sb.append("\r   <td class=\"hotListName\" valign=\"top\"><a target=\"_blank\" href=\"")
					.append(CwUrlBiz.getNewTopicUrl(dat.getTopicId())).append("\"><img");
				// From the fourth row on (i = 3), the icon gets the noDisplay class.
				if (i > 2) {
					sb.append(" class=\"noDisplay\"");
				}
				sb.append(" src=\"").append(dat.getTopicIcon()).append("\"/>");
				sb.append(dat.getTopicName()).append("</a></td>");
				// The name links through getNewTopicUrl while the count links through getTopicUrl,
				// both with the same topic id.
				sb.append("\r   <td class=\"visitCount\" valign=\"top\"><a target=\"_blank\" href=\"")
					.append(CwUrlBiz.getTopicUrl(dat.getTopicId())).append("\">").append(dat.getFollowCount()).append("</a></td>");
				sb.append("\r </tr>");
			}
			sb.append("\r</table>");
	        JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		}
		catch(Exception e) {
			e.printStackTrace();
		    // The message is prefixed with "HotCarList" before being rethrown.
		    throw new JspTagException("HotCarList"+e.getMessage());
		}
		return SKIP_BODY;
	}
	
	public int doEndTag()
	{
		return TagSupport.EVAL_PAGE;
	}

}
