/*
 * JSP tag that lists the competing brands stored for a topic as a single table row, each cell
 * holding an image, a linked name and a filtered description. With no rows it prints a placeholder
 * HTML comment, and on an error it prints a different comment.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.BrandCompetitionBdo;
import com.almerex.bean.almerex.BrandCompetitionBean;
import com.almerex.biz.CwUrlBiz;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 
 * 竞争车型
 *
 */
public class BrandCompetition extends TagSupport {

	private static final long serialVersionUID = 2323983632254656255L;
	
	private int topicId = 0;
	
	public void setTopicId(int value){
		this.topicId = value;
	}

	@Override
	public int doStartTag() throws JspException {

		try {

			StringBuilder sb = new StringBuilder();
			
			// This default output is kept only when the query returns no rows; otherwise sb is
			// replaced.
			sb.append("<!--没有竞争品牌-->");

			BrandCompetitionBdo bBdo = BrandCompetitionBdo.getInstance();
			HashMap<String, Object> p = new HashMap<String, Object>();
			p.put("topic_id", topicId);
			// Rows are matched on topic_id, and every row returned is rendered, with no cap.
			List<Object> datList = bBdo.query(p, null);
			if (datList != null && datList.size() > 0) {

				sb = new StringBuilder();
				sb.append("<div class=\"topicListFrame\">");
				sb.append("    <div class=\"topicListTitle\">竞争品牌</div>");
				sb.append("    <div class=\"topicListContent\">");
				sb.append("    <table>");

				sb.append("        <tr>");

				// All cells stay in one row, so the row grows with the number of entries returned.
				for (int i = 0; i < datList.size(); i++) {

					BrandCompetitionBean t = (BrandCompetitionBean) datList.get(i);
					sb.append("            <td valign=\"top\">");
					// Links pass the row's own id to the topic URL builder, the same builder the
					// child-topic tag uses.
					sb.append("                <a href=\"").append(CwUrlBiz.getTopicUrl(t.getId()))
							.append("\" target=\"_blank\"><img class=\"carCapt\" src=\"")
							.append(t.getIcon2()).append("\"/></a>");
					sb.append("                <div class=\"nameLink\"><a href=\"").append(CwUrlBiz.getTopicUrl(t.getId()))
							.append("\" target=\"_blank\">").append(t.getName()).append("</a></div>");
					sb.append("                <span class=\"carIntro\">").append(WebUtil.filterInHTML(t.getDescription())).append("</span>");
					sb.append("            </td>");
				}

				// Only a single entry gets an empty padding cell, which makes a two-cell row; two
				// or more entries are not padded.
				if (datList.size() == 1) {
					sb.append("<td></td>");
				}

				sb.append("        </tr>");
				sb.append("    </table>");
				sb.append("    </div>");
				sb.append("</div>");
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

		// The body is skipped, and doEndTag continues the page.
		return SKIP_BODY;
	}

	@Override
	public int doEndTag() {
		return EVAL_PAGE;
	}

}
