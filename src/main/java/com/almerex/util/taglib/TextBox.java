/*
 * Renders one self-closing text input element from tag attributes, in the same pattern as the
 * textarea tag. Each optional attribute is appended only when set, and doStartTag prints the
 * finished markup and skips the tag body. On top of the common attributes, it writes a format
 * attribute, a min/max pair parsed from one comma-separated range string, and an autocomplete
 * switch.
 */
package com.almerex.util.taglib;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class TextBox extends TagSupport 
{
	private static final long serialVersionUID = 6571740560793312755L;
	private String name			;//设置<input>标签的name属性
	private String id			;//设置<input>标签的id属性
	private String value		;//设置<input>标签的value属性（默认值）
	private String className	;//设置<input>标签的class属性
	private String format		;//设置<input>标签的format属性
	/**
	 * Expected as two comma-separated parts, for example "0,100".
	 */
	private String range		;//设置<input>标签的min和max属性

	private int	readOnly		;//设置<input>标签的readOnly属性(1|0)
	private int	canFocus		;//设置<input>标签的canFocus属性(1|0)
	private int	disabled		;//设置<input>标签的disabled属性(1|0)
	private int tabIndex 		=-1;
	private String autocomplete;
	
	
	public void setName(String value){this.name=value;}
	public void setId(String value){this.id=value;}
	public void setValue(String value){this.value=value;}
	public void setClassName(String value){this.className=value;}
	public void setFormat(String value){this.format=value;}
	public void setReadOnly(int value){this.readOnly=value;}
	public void setCanFocus(int value){this.canFocus=value;}
	public void setDisabled(int value){this.disabled=value;}
	public void setTabIndex(int value){this.tabIndex=value;}
	public void setRange(String value){this.range=value;}
	public void setAutocomplete(String autocomplete) {this.autocomplete = autocomplete;}
	
	
	public int doStartTag() throws JspException
	{
		try
		{
			//------------------------开始页面标签-----------------------
			StringBuilder sb = new StringBuilder();
			sb.append("<input type=\"text\"");
			if(id!=null)sb.append(" id=\"").append(id).append("\"");
			if(name!=null)sb.append(" name=\"").append(name).append("\"");
			// A null value omits the attribute entirely, while an empty string still writes
			// value="".
			if(value!=null)sb.append(" value=\"").append(value).append("\"");
			if(className!=null)sb.append(" class=\"").append(className).append("\"");
			if(format!=null)sb.append(" format=\"").append(format).append("\"");
			//range="0,100"
			if(range!=null)
			{
				// With range "0,100" this gives min=0 max=100. A range with no comma, or one like
				// "5," whose trailing empty part split drops, leaves r with one element. Then r[1]
				// throws and the catch below turns it into a JspTagException. Parts after the
				// second are ignored.
				String[] r = range.split(",");
				sb.append(" min=").append(r[0]).append(" max=").append(r[1]);
			}
			
			if(readOnly!=0)sb.append(" readOnly=true");
			if(canFocus!=0)sb.append(" canFocus=true");
			if(disabled!=0)sb.append(" disabled=true");
			if(tabIndex!=-1)sb.append(" tabIndex=").append(tabIndex);
			// Only the exact string "off" produces the attribute; any other value, including "on"
			// or null, writes nothing.
			if ("off".equals(autocomplete))
			{
				sb.append(" autocomplete=\"off\"");
			}
			sb.append("/>");			
			JspWriter out = pageContext.getOut(); 
			out.print(sb.toString());
			//-----------------------------标签结束-----------------------

			return(SKIP_BODY);
		}
		catch( Exception e)
		{
			e.printStackTrace();
			// Failures reach the page as a JspTagException whose message starts with the class
			// name.
			throw new JspTagException("TextBox"+e.getMessage());
		}
	}
	public int doEndTag()
	{						
		return super.EVAL_PAGE;
	}

}
