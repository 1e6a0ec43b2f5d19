/*
 * Writes an HTML head element around the tag body. doStartTag prints the opening tag, a title and
 * keyword and description metas taken from request attributes, a fixed UTF-8 content-type meta
 * and, for certain cssName values, an included JSP. doEndTag prints the closing tag.
 */
package com.almerex.util.taglib;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class PageHead extends TagSupport {
	private static final long serialVersionUID = -3354784048961324369L;
	/**
	 * 指定要使用的css样式名称
	 */
	private String cssName = "";
	

	public String getCssName() {
		return cssName;
	}

	public void setCssName(String cssName) {
		this.cssName = cssName;
	}

	/**
	 * tag start
	 */
	public int doStartTag() throws JspException {
		try {
			JspWriter out = pageContext.getOut();
			out.println("<head>");
			StringBuilder sb = new StringBuilder();
			String value = (String) pageContext.getRequest().getAttribute("pageTitle");
			// Each of pageTitle, pageKeywords and pageDescription is optional; a missing attribute
			// just leaves out its element, while the charset meta is always written.
			if(value != null) {
				sb.append("<title>").append(value).append("</title>");
			}
			sb.append("\r<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />");
			value = (String) pageContext.getRequest().getAttribute("pageKeywords");
			if(value != null) {
				sb.append("\r<meta name=\"Keywords\" content=\"").append(value).append("\" />");
			}
			value = (String) pageContext.getRequest().getAttribute("pageDescription");
			if(value != null) {
				sb.append("\r<meta name=\"Description\" content=\"").append(value).append("\" />");
			}
			out.println(sb.toString());
			// Only the four names tested below include a shared JSP; any other value adds nothing.
			if(cssName != null && cssName != "") {
				if("cw_facade".equals(cssName)) {
					pageContext.include("/mod2012/common/include.jsp");
				} else if("cw_user".equals(cssName)) {
					pageContext.include("/mod2012/common/include_cw_user.jsp");
				} else if("cw_search".equals(cssName)) {
					pageContext.include("/mod2012/common/include_cw_search.jsp");
				} else if("car_doctor".equals(cssName)) {
					pageContext.include("/mod2012/common/include_car_doctor.jsp");
				}
			}
			
		} catch (Exception e) {
			e.printStackTrace();
			throw new JspTagException("PageHead" + e.getMessage());
		}
		// EVAL_BODY_INCLUDE places the tag body inside the head, so it is written before doEndTag
		// closes the element.
		return EVAL_BODY_INCLUDE;
	}

	 /**
	 * tag end
	 */
	public int doEndTag() throws JspException {
		JspWriter out = pageContext.getOut();
		try {
			out.println("</head>");
		} catch (IOException e) {
			e.printStackTrace();
			throw new JspTagException("PageHead" + e.getMessage());
		}
		return EVAL_PAGE;
	}
}
