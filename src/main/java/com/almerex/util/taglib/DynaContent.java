/*
 * Prints a stored content fragment selected by contentId. One id prints a value cached in
 * DynaRepository, and one prints the stored content with a marked section cut out. Any other id
 * prints stored content after recording the current time in a static ConcurrentHashMap, shared by
 * every tag instance and thread and readable through the public static getTimeFlag and
 * setTimeFlag. Blank ids print nothing; errors become a JspTagException.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.DynaContentBdo;
import com.almerex.bean.almerex.DynaContentBean;
import com.almerex.repository.DynaRepository;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 输出动态内容片段
 */
public class DynaContent extends TagSupport {
	/**
	 * Keyed by the raw contentId, not by the "DynaContent"-prefixed cache key; values are epoch
	 * milliseconds from Date.getTime.
	 */
	private static Map<String, Long> timeFlagMap		= new java.util.concurrent.ConcurrentHashMap<String, Long>();	
	private static final long serialVersionUID	= 1256354015101775117L;
	private String contentId;

	public static long getTimeFlag(String key) {
		return timeFlagMap.get(key);
	}
	
	public static void setTimeFlag(String key, long timeFlag) {
		DynaContent.timeFlagMap.put(key, timeFlag);
	}	
	
	public void setContentId(String s) {
		this.contentId = s;
	}

	public int doStartTag() throws JspException {
		// A null or whitespace-only id writes nothing and returns 0 (SKIP_BODY).
		if (contentId == null || contentId.trim().length() <= 0) {
			return 0;
		}

		try {
			String key = "DynaContent"+contentId;
			JspWriter out = pageContext.getOut();
			
			if(contentId.equals("130")) {//直接输出Repository中缓存的内容
				out.print((String)DynaRepository.getInstance().getCacheValue(key));
			}
			else if (contentId.equals("324")){
				DynaContentBdo bdo = DynaContentBdo.getInstance();
				DynaContentBean bean = bdo.querySingle(contentId);				
				
				if (bean!=null){
				//去掉showTwoStart与showTwoEnd标记之间的片段
				String cutOff = "";
				// Cuts from the start marker through the end of the end marker, so
				// "a<!--showTwoStart -->b<!--showTwoEnd -->c" becomes "ac"; replace then removes
				// every copy of that exact span.
				cutOff = bean.getContent().substring(bean.getContent().indexOf("<!--showTwoStart -->"),bean.getContent().indexOf("<!--showTwoEnd -->")+"<!--showTwoEnd -->".length());
				bean.setContent(bean.getContent().replace(cutOff, ""));
				out.print(bean.getContent()); 
				}
			} else {
				DynaContentBdo bdo = DynaContentBdo.getInstance();
				DynaContentBean bean = bdo.querySingle(contentId);				

				java.util.Date d = new java.util.Date();
				// The time is recorded before the null check, so an id with no stored bean still
				// gets a time flag.
				DynaContent.setTimeFlag(contentId,d.getTime());				
				
				if (bean!=null){
					out.print(bean.getContent());
				}	
			}
		} catch (Exception e) {
			//输出页面错误信息
			e.printStackTrace();

			throw new JspTagException("DynaContent" + e.getMessage());
		}

		return 0;
	}

	public int doEndTag() {
		return EVAL_PAGE;
	}
}
