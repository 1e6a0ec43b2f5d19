/*
 * Shows up to two competing models for a topic. It reads the first CwCompeteTopic row for topicId,
 * loads each competitor topic whose id is positive, and renders them as cells in a one-row table.
 * The output defaults to a "no competitors" HTML comment, which is replaced only when at least one
 * competitor id is positive. Failures print an error comment instead.
 */
package com.almerex.util.taglib;

import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.om.CwCompeteTopic;
import com.almerex.om.CwTopic;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class CarCompetition extends TagSupport {

	private static final long serialVersionUID = -2066265102757658331L;

	private int topicId = 0;

	public void setTopicId(int value) {
		topicId = value;
	}

	public int doStartTag() throws JspException {

		try {
			StringBuilder sb = new StringBuilder();

			// This placeholder is what gets printed when there is no row or both competitor ids
			// are 0 or less.
			sb.append("<!--没有竞争车型-->");
						
			CwCompeteTopic compete = null;
			
			// The int topicId is concatenated into the where clause. "limit 1" returns at most one
			// row.
			List<?> list = AlmerexBiz.getListCwCompeteTopic("where topic_id = " + this.topicId, "limit 1", null);
			if(list != null && list.size() > 0){
				compete = (CwCompeteTopic)list.get(0);
			}
			
			if(compete != null){
				ArrayList<CwTopic> tList = new ArrayList<CwTopic>();
				
				if(compete.getCompeteTopicId1() > 0){
					tList.add(AlmerexBiz.getCwTopic(compete.getCompeteTopicId1()));
				}
				if(compete.getCompeteTopicId2() > 0){
					tList.add(AlmerexBiz.getCwTopic(compete.getCompeteTopicId2()));
				}
				
				if(tList.size() > 0){
					// A fresh builder drops the placeholder comment before the table is built.
					sb = new StringBuilder();
					
					sb.append("<div class=\"topicListFrame\">");
					sb.append("    <div class=\"topicListTitle\">竞争车型</div>");
					sb.append("    <div class=\"topicListContent\">");
					sb.append("    <table>");
					sb.append("        <tr>");
					for(CwTopic t: tList){
						sb.append("            <td valign=\"top\">");
						sb.append("                <a href=\"").append(CwUrlBiz.getTopicUrl(t.getId())).append("\" target=\"_blank\"><img class=\"carCapt\" src=\"").append(t.getIcon2()).append("\"/></a>");
						sb.append("                <div class=\"nameLink\"><a href=\"").append(CwUrlBiz.getTopicUrl(t.getId())).append("\" target=\"_blank\">").append(t.getName()).append("</a></div>");
						// Only the description goes through WebUtil.filterInHTML. The name and
						// icon are appended as they are.
						sb.append("                <span class=\"carIntro\">").append(WebUtil.filterInHTML(t.getDescription())).append("</span>");
						sb.append("            </td>");
					}					
					// Pads a second empty cell so a single competitor still lays out as two
					// columns.
					if(tList.size() == 1){
						sb.append("<td></td>");
					}
					sb.append("        </tr>");
					sb.append("    </table>");
					sb.append("    </div>");
					sb.append("</div>");
				}
			}
			
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--竞争车型列表读取出错！-->");
			} catch (IOException e1) {
			}
		}
		return SKIP_BODY;
	}

	public int doEndTag() {
		return TagSupport.EVAL_PAGE;
	}
}
