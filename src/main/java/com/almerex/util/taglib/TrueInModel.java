/*
 * Custom JSP tag that writes a fixed block of HTML for a test-report panel. The block holds a
 * header with a "more" link, a first table with an issue number and title, and a second table with
 * description, time and standard rows. It ends with a button link. It reads no attributes and no
 * request data, so every use prints the same markup.
 */
package com.almerex.util.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 标题：TrueInModel<br>
 * 说明：输出车系车真相检测
 */
public class TrueInModel extends TagSupport {

	private static final long serialVersionUID = -5814836392399311105L;

	/**
	 * 输出检测报告
	 */
	public int doStartTag() throws JspException {
		try {
			// The whole block is assembled in memory first and then written to the page in a
			// single print call.
			StringBuilder sb = new StringBuilder();

			// The int 1 appended inside the <i> element renders as the issue number digit; the
			// rest of the chain is literal text and tags.
			sb.append("<div class=\"title_h2gm clearfix m_20_t a2\">")
					.append("<span><a href=\"#\">").append("更多")
					.append("</a></span><h2><a href=\"#\">")
					.append("车真相检测报告")
					.append("</a></h2></div>")
					.append("<div class=\"clearfix\"><div class=\"czx_cx_boxa\">")
					// 第一块.
					.append("<table class=\"czx_cx_taba\" cellspacing=\"0\" cellpadding=\"0\">")
					.append("<tbody><tr><th colspan=\"2\"><span class=\"title_a\">")
					.append("第 <i>").append(1).append("</i>期</span>")
					.append("车内致癌物--多环芳烃检测").append("</th></tr>")
					.append("<tr><td align=\"right\" style=\"padding:14px 0 0;\"><i>")
					.append("结果：")
					.append("</i></td>")
					.append("<td style=\"padding:14px 0 0\"><div class=\"jg3\"></div></td>")
					.append("</tr></tbody></table>")
					// 第二块.
					.append("<table class=\"czx_cx_taba\" cellspacing=\"0\" cellpadding=\"0\"><tbody>")
					.append("<tr><td width=\"10%\" valign=\"top\" align=\"right\"><i>")
					.append("检测：")
					.append("</i></td><td width=\"90%\">")
					.append("由全球首家以真实用户好友关系为基础的汽车问答全互动网站示例网举办的“首届中国汽车健康")
					.append("由全球首家以真实用户好友关系为基础的汽车问答全互动网站示例网举办的“首届中国汽车健康")
					.append("...")
					.append("<a href=\"#\">")
					.append("详情>></a></td></tr>")
					// 第三块.
					.append("<tr><td align=\"right\"><i>")
					.append("时间：")
					.append("</i></td><td>2012年3月18日检测</td></tr>")
					// 第四块.
					.append("<tr><td align=\"right\"><i>")
					.append("标准：")
					.append("</i></td><td>")
					.append("<div class=\"bz\">").append("多环芳烃含量")
					.append("</div></td></tr>").append("</tbody></table>")

					.append("</div>").append("<a class=\"czx_btn_c\" href=\"#\">")
					.append("查看其他车型").append("</a>").append("</div>");

			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			// SKIP_BODY means any content placed between the tag's start and end in the JSP is not
			// evaluated.
			return SKIP_BODY;
		} catch (IOException e) {
			e.printStackTrace();
			// An I/O failure from the page writer is logged and rethrown as a JspTagException
			// whose message is the class name followed directly by the cause's message.
			throw new JspTagException("TrueInModel" + e.getMessage());
		}

	}

	/**
	 * 结束标签
	 */
	public int doEndTag() {
		// EVAL_PAGE lets the rest of the JSP page continue after this tag.
		return EVAL_PAGE;
	}

}
