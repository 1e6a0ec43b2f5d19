/*
 * Renders a single HTML button element from the tag's attributes. Each attribute is written only
 * when set: strings when non-null, canFocus and disabled when non-zero, and tabIndex when not -1.
 * Text is used as the label when non-empty, otherwise the image; with neither, the button is
 * empty. Any failure is rethrown as a JspTagException.
 */
package com.almerex.util.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 按钮
 */
public class Button extends TagSupport {

	private static final long serialVersionUID = -316591549728788440L;
	private String name;
	private String id;
	private String text;
	private String className;
	private int canFocus;
	private int disabled;
	/**
	 * The -1 sentinel means no tabIndex attribute is written.
	 */
	private int tabIndex = -1;
	private String image;

	public void setName(String s) {
		name = s;
	}

	public void setId(String s) {
		id = s;
	}

	public void setText(String s) {
		text = s;
	}

	public void setClassName(String s) {
		className = s;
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

	public void setImage(String s) {
		image = s;
	}

	/**
	 * 开始方法
	 */
	public int doStartTag() throws JspException {
		try {
			StringBuilder sb = new StringBuilder();
			sb.append("<button");
			if (id != null) {
				sb.append(" id=\"").append(id).append("\"");
			}
			if (name != null) {
				sb.append(" name=\"").append(name).append("\"");
			}
			if (className != null) {
				sb.append(" class=\"").append(className).append("\"");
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
			sb.append(">");
			// Empty text counts as missing, so the image is used instead if one is set.
			if (text != null && text.length() > 0) {
				sb.append(text);
			} else if (image != null) {
				sb.append("<img src=\"").append(image).append("\"/>");
			}			
			sb.append("</button>");
			
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			return SKIP_BODY;
		} catch (Exception e) {
			 e.printStackTrace();
			 // The message is "Button" followed directly by the cause's message, with no
			 // separator.
			 throw new JspTagException("Button" + e.getMessage());
		}
	}

	/**
	 * 结束方法
	 */
	public int doEndTag() {
		return TagSupport.EVAL_PAGE;
	}
	
}
