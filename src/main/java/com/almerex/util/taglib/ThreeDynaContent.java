/*
 * Prints stored content for a topic and type pair. It acts only when both attributes are
 * non-blank: it parses the topic id as an integer, fetches one record through the singleton data
 * object and writes that record's content. A non-numeric id, a null record or a write error is
 * printed to the error stream, and the tag then outputs nothing instead of failing the page.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.ThreeDynaContentBdo;
import com.almerex.bean.almerex.ThreeDynaContentBean;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class ThreeDynaContent extends TagSupport {

	private static final long serialVersionUID = 1L;
	private String cw_topicId;
	private String type;

	public void setCw_topicId(String cw_topicId) {
		this.cw_topicId = cw_topicId;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int doStartTag() throws JspException {
		if (this.cw_topicId != null && this.cw_topicId.trim().length() > 0
				&& this.type != null && this.type.trim().length() > 0) {
			try {
				JspWriter out = this.pageContext.getOut();
				int newCw_topicId = Integer.parseInt(this.cw_topicId);
				ThreeDynaContentBdo dao = ThreeDynaContentBdo.getInstance();
				ThreeDynaContentBean dat = dao.querySingle(newCw_topicId,
						this.type);
				out.print(dat.getContent());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return SKIP_BODY;
	}

}
