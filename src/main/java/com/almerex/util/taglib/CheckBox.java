/*
 * Renders one checkbox input from the tag's attributes. When text is non-null, the input is
 * wrapped in a label with the text after it. Each attribute is written only when set, and any
 * failure is rethrown as a JspTagException.
 */
package com.almerex.util.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 复选框
 */
public class CheckBox extends TagSupport {

	private static final long serialVersionUID = -6511934230565982638L;
	private String name;
	private String value;
	private String className;
	/**
	 * Only the value 1 writes checked. canFocus and disabled, by contrast, are written for any
	 * non-zero value.
	 */
	private int checked;
	private String text;
	private String id;
	private int canFocus;
	private int disabled;
	/**
	 * The -1 sentinel means no tabIndex attribute is written.
	 */
	private int tabIndex = -1;

	public void setName(String s) {
		name = s;
	}

	public void setValue(String s) {
		value = s;
	}

	public void setClassName(String s) {
		className = s;
	}

	public void setText(String s) {
		text = s;
	}

	public void setChecked(int i) {
		checked = i;
	}

	public void setId(String s) {
		id = s;
	}

	public void setCanFocus(int i) {
		canFocus = i;
	}

	public void setDisabled(int i) {
		disabled = i;
	}

	public void setTabIndex(int i) {
		tabIndex = i;
	}

	/**
	 * 开始方法
	 */
	public int doStartTag() throws JspException {
		try {
			StringBuilder sb = new StringBuilder();
			// Opened here and closed at the end under the same condition, so the tags always pair.
			// An empty string still produces an empty label wrapper.
			if (text != null) {
				sb.append("<label>");
			}
			sb.append("<input type=\"checkbox\"");
			if (id != null) {
				sb.append(" id=\"").append(id).append("\"");
			}
			if (name != null) {
				sb.append(" name=\"").append(name).append("\"");
			}
			if (value != null) {
				sb.append(" value=\"").append(value).append("\"");
			}
			if (className != null) {
				sb.append(" class=\"").append(className).append("\"");
			}
			
			if(checked==1){
				sb.append(" checked=true");
			}
			if (canFocus != 0) {
				sb.append(" canFocus=true");
			}
			if (disabled != 0) {
				sb.append(" disabled=true");
			}
			if (tabIndex != -1) {
				sb.append(" tabIndex=").append(tabIndex);
			}

			sb.append("/>");

			if (text != null) {
				sb.append(text).append("</label>");
			}
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			return SKIP_BODY;
		} catch (Exception e) {
			 e.printStackTrace();
			 // The message is "CheckBox" followed directly by the cause's message.
			 throw new JspTagException("CheckBox" + e.getMessage());
		}
	}

	/**
	 * 结束方法
	 */
	public int doEndTag() {
		return TagSupport.EVAL_PAGE;
	}
	
}
