/*
 * Prints the content of the first code record returned by queryByTypeEnable, with type 1 and
 * status 0 passed as fixed filter values. If the query fails or returns nothing, an HTML error
 * comment is printed instead.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.Cw_codeBdo;
import com.almerex.bean.almerex.Cw_codeBean;

import java.io.IOException;
import java.util.HashMap;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class CodeContent extends TagSupport {

	private static final long serialVersionUID = -9040011964992714929L;

	private int type = 0;

	private int status = 0;
	
	public void setType(int value) {
		type = value;
	}

	public void setStatus(int value) {
		status = value;
	}

	public int doStartTag() throws JspException {
			try {
			Cw_codeBean bean = new Cw_codeBean();
			 HashMap<String, Object> parms = new HashMap<String, Object>();
			 parms.put("type", 1);
			 parms.put("status", 0);
			 
			// get(0) on an empty result throws. The catch then prints the error comment, so the
			// tag never prints an empty value.
			bean =  (Cw_codeBean)Cw_codeBdo.getInstance().queryByTypeEnable(parms, null).get(0);
			 
			JspWriter out = pageContext.getOut();
			// The stored content is written as it is, with no escaping.
			out.print(bean.getContent());
		} catch (Exception e) {
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--今日焦点读取出错！-->");
			} catch (IOException e1) {
			}
		}
		
		return SKIP_BODY;
	}

	public int doEndTag() {
		return TagSupport.EVAL_PAGE;
	}

}
