/*
 * Renders one password input element whose attributes come from the tag's setters, and writes each
 * attribute only when it was set.
 */
package com.almerex.util.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

public class Password extends TagSupport{
	
	private static final long serialVersionUID = 5784856675573058420L;
	private String name;
	/**
	 * This private field hides the id that TagSupport declares, so setId stores the value here
	 * rather than in the inherited field.
	 */
	private String id;
	private String value;
	private String className;
	/**
	 * -1 means unset, so no tabIndex is written; maxLength is also left out unless it is positive,
	 * so its default of 0 omits it.
	 */
	private int tabIndex = -1;
	private int maxLength;

	
	public void setName(String s) {
		this.name = s;
	}
	
	public void setId(String s) {
		this.id = s;
	}

	public void setValue(String s) {
		this.value = s;
	}

	public void setClassName(String s) {
		this.className = s;
	}
	
	public void setTabIndex(int i) {
		this.tabIndex = i;
	}
	
	public void setMaxLength(int i) {
		this.maxLength = i;
	}

	
	/**
	 * tag begin
	 */
	public int doStartTag() throws JspException {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("<input type=\"password\"");
			if(id != null) {
				sb.append(" id=\"").append(id).append("\"");
			}
			if(name != null) {
				sb.append(" name=\"").append(name).append("\"");
			}
			if(value != null) {
				sb.append(" value=\"").append(value).append("\"");
			}
			if(className != null) {
				sb.append(" class=\"").append(className).append("\"");
			}
			if(tabIndex != -1) {
				sb.append(" tabIndex=").append(tabIndex);
			}
			if(maxLength > 0) {
				sb.append(" maxLength=").append(maxLength);
			}
			sb.append("/>");
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new JspTagException("Password" + e.getMessage());
		}
		// The element is self-closed and any tag body is skipped.
		return SKIP_BODY;
	}

	/**
	 * tag end
	 */
	public int doEndTag() {
		return Tag.EVAL_PAGE;
	}
}
