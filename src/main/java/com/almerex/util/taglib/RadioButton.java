/*
 * JSP tag that writes one radio input. When text is set, the input is wrapped in a label with the
 * text after it. Each attribute is written only when its field is set, and the tag body is
 * skipped.
 */
package com.almerex.util.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class RadioButton extends TagSupport {

	private static final long serialVersionUID = 5229130635233215285L;

	private String name;
	private String value;
	private String className;
	private int checked;
	private String text;
	private int canFocus;
	private int disabled;
	
	/**
	 * -1 means no tabIndex attribute is written; any other value, including 0, is written.
	 */
	private int tabIndex = -1;
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setValue(String value) {
		this.value = value;
	}
	
	public void setClassName(String className) {
		this.className = className;
	}
	
	public void setText(String text) {
		this.text = text;
	}
	
	public void setChecked(int checked) {
		this.checked = checked;
	}
	
	public void setCanFocus(int canFocus) {
		this.canFocus = canFocus;
	}
	
	public void setDisabled(int disabled) {
		this.disabled = disabled;
	}
	
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}
	
	@Override
    public int doStartTag() throws JspException {
		 
		 try {
			 StringBuilder sb = new StringBuilder();
			 
			 // The label is opened only when text is non-null, matching the closing tag written
			 // after the input.
			 if(text!=null) sb.append("<label>"); 
			 
			 sb.append("<input type=\"radio\"");
		
			 // id is the field inherited from TagSupport, set by the tag's id attribute.
			 if(super.id!=null) sb.append(" id=\"").append(super.id).append("\"");
			 if(name!=null) sb.append(" name=\"").append(name).append("\"");
			 if(value!=null) sb.append(" value=\"").append(value).append("\"");
			 if(className!=null) sb.append(" class=\"").append(className).append("\"");
			 // checked must be exactly 1, while canFocus and disabled react to any non-zero value.
			 // Example: checked=2 leaves the box unchecked, but disabled=2 disables it.
			 if(checked==1) sb.append(" checked=true");
			 if(canFocus!=0) sb.append(" canFocus=true");
			 if(disabled!=0) sb.append(" disabled=true");
			 if(tabIndex!=-1) sb.append(" tabIndex=").append(tabIndex); 
			 sb.append("/>");
			 
			 if(text!=null)sb.append(text).append("</label>");
			 
			 JspWriter out = pageContext.getOut();
			 out.print(sb.toString());

		 } catch(Exception e) { 
			 e.printStackTrace();
			 throw new JspTagException("RadioButton" + e.getMessage()); 
		 }
		 return SKIP_BODY;
	}
	
	@Override
    public int doEndTag() {
		return EVAL_PAGE;
	}
}
