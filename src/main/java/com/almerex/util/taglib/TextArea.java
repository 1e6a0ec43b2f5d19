/*
 * Renders one HTML textarea element from tag attributes that the JSP container sets through the
 * setters. doStartTag builds the whole element in a single StringBuilder, adding each attribute
 * only when its field differs from its default, then writes it to the page output and skips any
 * tag body.
 */
package com.almerex.util.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;
import com.lannonex.zixun.core.web.WebUtil;

public class TextArea extends TagSupport 
{
	private static final long serialVersionUID = 6038330322137748829L;
	private String name			;//设置<textarea>标签的name属性
	private String id			;//设置<textarea>标签的id属性
	private String value		;//设置<textarea>标签的内容（默认值）
	private String className	;//设置<textarea>标签的class属性

	/**
	 * The three int flags count as on for any nonzero value, not only 1. Zero, which is also the
	 * default when the attribute is omitted, leaves the attribute out.
	 */
	private int	readOnly		;//设置<textarea>标签的readOnly属性(1|0)
	private int	canFocus		;//设置<textarea>标签的canFocus属性(1|0)
	private int	disabled		;//设置<textarea>标签的disabled属性(1|0)
	/**
	 * -1 means no tabIndex attribute is written; any other value, including 0, is output as given.
	 */
	private int tabIndex 		=-1;
	
	
	public void setName(String value){this.name=value;}
	public void setId(String value){this.id=value;}
	public void setValue(String value){this.value=value;}
	public void setClassName(String value){this.className=value;}
	public void setReadOnly(int value){this.readOnly=value;}
	public void setCanFocus(int value){this.canFocus=value;}
	public void setDisabled(int value){this.disabled=value;}
	public void setTabIndex(int value){this.tabIndex=value;}
	
	
	public int doStartTag() throws JspException
	{
		try
		{
			//------------------------开始页面标签-----------------------
			StringBuilder sb = new StringBuilder();
			sb.append("<textarea");
			if(id!=null)sb.append(" id=\"").append(id).append("\"");
			if(name!=null)sb.append(" name=\"").append(name).append("\"");
			if(className!=null)sb.append(" class=\"").append(className).append("\"");
			if(readOnly!=0)sb.append(" readOnly=true");
			if(canFocus!=0)sb.append(" canFocus=true");
			if(disabled!=0)sb.append(" disabled=true");
			if(tabIndex!=-1)sb.append(" tabIndex=").append(tabIndex);
			// The content passes through WebUtil.filterInHTML before it goes between the tags, and
			// a null value yields an empty textarea.
			sb.append(">").append(value==null?"":WebUtil.filterInHTML(value)).append("</textarea>");			
			JspWriter out = pageContext.getOut(); 
			out.print(sb.toString());
			//-----------------------------标签结束-----------------------

			return(SKIP_BODY);
		}
		catch( Exception e)
		{
			e.printStackTrace();
			// Any failure, including an I/O error from the writer, is rethrown as a
			// JspTagException whose message is the class name joined directly to the cause's
			// message.
			throw new JspTagException("TextArea"+e.getMessage());
		}
	}
	public int doEndTag()
	{						
		return super.EVAL_PAGE;
	}

}
