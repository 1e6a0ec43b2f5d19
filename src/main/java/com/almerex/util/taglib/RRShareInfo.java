/*
 * Writes a hidden image and a hidden text span taken from the request attribute "RRShareInfo", so
 * a sharing service can pick them up from the page. Nothing is written when the attribute is
 * absent.
 */
package com.almerex.util.taglib;

import com.almerex.om.other.RRShare;
import com.lannonex.zixun.core.web.WebUtil;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class RRShareInfo extends TagSupport {

	private RRShare rrs;
	
	public void setRrs(RRShare value) {
		this.rrs = value;
	}
	
	private static final long serialVersionUID = 2748225287752287522L;

	@Override
    public int doStartTag() throws JspException {
		
		// The request attribute overwrites whatever setRrs stored, so only the attribute decides
		// the output.
		this.rrs = (RRShare) this.pageContext.getRequest().getAttribute("RRShareInfo");
		
		if(this.rrs!=null) {
			try {
				StringBuffer sb = new StringBuffer();
				
				sb.append("\n<!-- 为了让人人分享能提取到视频图片，把视频缩略图放到最前 -->");
				sb.append("\n<img src=\"").append(WebUtil.filterInHTML(this.rrs.getImgUrl())).append("\" style=\"display:none\"/>");
				sb.append("\n<span style=\"display:none\">");
				// The description is used when it is non-null and not blank after trimming;
				// otherwise the title is used. Both are escaped.
				if(this.rrs.getDesc()!=null && !this.rrs.getDesc().trim().equals("")) 
					sb.append(WebUtil.filterInHTML(this.rrs.getDesc())).append("</span>");
				else
					sb.append(WebUtil.filterInHTML(this.rrs.getTitle())).append("</span>");
				
				
				JspWriter out = pageContext.getOut();
				out.print(sb.toString());
				
				
			} catch(Exception e) {
				e.printStackTrace();
				// Failures are rethrown as JspTagException with the class name prefixed to the
				// message.
				throw new JspTagException("RRShareInfo" + e.getMessage()); 
			}
			
		}
		
		return SKIP_BODY;
	}
	
	@Override
    public int doEndTag() {
		return EVAL_PAGE;
	}
}
