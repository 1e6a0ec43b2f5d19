/*
 * JSP tag that renders up to four child topics of a topic as a two-column table, each cell holding
 * an image, a linked name and a filtered description. The table is headed by the parent topic's
 * name. With no children it prints nothing, and on any error it prints an HTML comment instead.
 */
package com.almerex.util.taglib;

import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.om.CwTopic;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 
 * 品牌车型列表
 *
 */
public class BrandCarList extends TagSupport {

	private static final long serialVersionUID = -571604922662729239L;

	private int topicId = 0;
	
	public void setTopicId(int value){
		this.topicId = value;
	}
	
	@Override
	public int doStartTag() throws JspException {

		try {

			StringBuilder sb = new StringBuilder();
			
			List childList = null;

			// The id is appended straight into the where clause, and limit 4 caps the grid at two
			// rows of two.
			childList = AlmerexBiz.getListCwTopic("where parent_id = " + topicId + " limit 4" , "" , null);
			if (childList != null && childList.size() > 0) {
				
				// Loaded only when children exist, to supply the heading text.
				CwTopic parent = AlmerexBiz.getCwTopic(topicId);
	
				sb = new StringBuilder();
				sb.append("<div class=\"topicListFrame\">");
				sb.append("    <div class=\"topicListTitle\">").append(parent.getName()).append("旗下其他车系").append("</div>");
				sb.append("    <div class=\"topicListContent\">");
				sb.append("    <table>");

				sb.append("        <tr>");
				
				for (int i=0; i<childList.size(); i++) {
					
					CwTopic t = (CwTopic)childList.get(i);
					sb.append("            <td valign=\"top\">");
					sb.append("                <a href=\"").append(CwUrlBiz.getTopicUrl(t.getId())).append("\" target=\"_blank\"><img class=\"carCapt\" src=\"").append(t.getIcon2()).append("\"/></a>");
					sb.append("                <div class=\"nameLink\"><a href=\"").append(CwUrlBiz.getTopicUrl(t.getId())).append("\" target=\"_blank\">").append(t.getName()).append("</a></div>");
					sb.append("                <span class=\"carIntro\">").append(WebUtil.filterInHTML(t.getDescription())).append("</span>");
					sb.append("            </td>");

					// The first row closes after the second cell, so items 0 and 1 share row one
					// and items 2 and 3 share row two.
					if (i == 1) {
						sb.append("</tr><tr>");
					}

				}
				
				// An odd count pads the last row with an empty cell; three children give two
				// cells, then one cell plus the pad.
				if (childList.size()%2 == 1) {
					sb.append("<td></td>");
				}

				sb.append("        </tr>");
				sb.append("    </table>");
				sb.append("    </div>");
				sb.append("</div>");
			}

			// When no children were found, sb is still empty and nothing is written.
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());

		} catch (Exception e) {
			e.printStackTrace();
			try{
				pageContext.getOut().print("<!--品牌车型列表读取出错！-->");
			}catch (IOException e1) {}		
		}

		// The tag body is never evaluated; doEndTag lets the rest of the page run.
		return SKIP_BODY;
	}

	@Override
	public int doEndTag() {

		return EVAL_PAGE;
	}
	
}
