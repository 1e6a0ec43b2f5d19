/*
 * Renders a pager block for a PageDTO. It shows a status line with the row range and the row
 * total, and, when there is more than one page, first and previous links, a window of numbered
 * links around the current page, and next and last links. The container sets the attributes
 * through the setters before doStartTag, which builds the block in one StringBuilder and prints it
 * once; getUrl turns each page number into an href.
 */
package com.almerex.util.taglib;

import com.lannonex.zixun.core.data.PageDTO;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class PageControl<T> extends TagSupport {
	private static final long serialVersionUID = 1772386995916727392L;
	private int type;
	private String className = null;
	private PageDTO<T> page;
	private String linkUrl;
	private String unit = "条";
	/**
	 * 设置type类型
	 * 
	 * @param value
	 *            1:页面的上部
	 */
	public void setType(int value) {
		this.type = value;
	}

	/**
	 * 设置className
	 * 
	 * @param value
	 */
	public void setClassName(String value) {
		this.className = value;
	}

	/**
	 * 设置pagedto
	 * 
	 * @param value
	 */
	public void setPageDTO(PageDTO<T> value) {
		this.page = value;
	}

	/**
	 * 设置跳转的Url
	 * 
	 * @param value
	 */
	public void setLinkUrl(String value) {
		this.linkUrl = value;
	}
	
	/**
	 * 设置单位
	 * 
	 * @param value
	 */
	public void setUnit(String value) {
		this.unit = value;
	}


	public int doStartTag() throws JspException {
		StringBuilder sb = new StringBuilder();
		// A null className, or an explicit "pageControlerUp", is derived again from type: 1 gives
		// "pageControlerUp" and any other value gives "pageControlerDown".
		if(className == null || "pageControlerUp".equals(className)) {
			className = type == 1 ? "pageControlerUp" : "pageControlerDown";
		}
		int total = page.getTotalPage();
		int totRow = page.getTotalRowCount();
		int cur = page.getCurPage();
		int per = page.getRowsPerPage();
		
		if(type==3){
			sb.append("<div style='width:650px' class=\"").append(className).append("\">");
		}else{
			sb.append("<div class=\"").append(className).append("\">");
		}
		
		// With cur 3, per 10 and 25 rows this reads 21-25; the min stops the last page from going
		// past the row total.
		sb.append("<span class=\"PCStatusText\">当前显示").append((cur - 1) * per + 1).append("-")
			.append(Math.min(cur * per, totRow)).append(unit).append("/共").append(totRow).append(unit).append("</span>");
		if(total > 1) {
			sb.append("<div class=\"PCPageNavi\">");
			if(cur > 3 && total > 5) {
				sb.append("<a href=\"").append(getUrl(1)).append("\">第一页</a>");
			}
			if(cur > 1) {
				sb.append("<a href=\"").append(getUrl(cur - 1)).append("\">上一页</a>");
			}
			
			// The backward span widens near the end so that about five numbers stay visible: total
			// 10 and cur 10 give 2 extra, so the start is 6 and pages 6 to 9 come before the
			// current page; cur 5 gives only 3 and 4.
			int pbefore = Math.max(1, cur - (2 + Math.max(0, 2 - (total - cur))));
			for(int i=pbefore; i<cur; i++) {
				sb.append("<a href=\"").append(getUrl(i)).append("\">").append(i).append("</a>");
			}
			sb.append("<span class=\"curPage\">").append(cur).append("</span>");
			// The same rule applies at the start: cur 1 gives 1+2+2=5, so pages 2 to 5 follow;
			// total caps the span.
			int pafter = Math.min(total, cur + 2 + Math.max(0, 3 - cur));
			for(int i=cur+1; i<=pafter; i++) {
				sb.append("<a href=\"").append(getUrl(i)).append("\">").append(i).append("</a>");
			}
			if(cur + 1 <= total) {
				sb.append("<a href=\"").append(getUrl(cur + 1)).append("\">下一页</a>");
			}
			if(cur < total - 2 && total > 5) {
				sb.append("<a href=\"").append(getUrl(total)).append("\">最后页</a>");
			}
			sb.append("</div>");
		}
		sb.append("<div class=\"clear\"></div>");
		sb.append("</div>");
		try {
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			throw new JspTagException(getClass().getName() + e.getMessage());
		}
		return 0;
	}

	public int doEndTag() {
		return 6;
	}

	/**
	 * linkUrl must contain "$1", and every occurrence is replaced, e.g. "/list?p=$1" with page 4
	 * gives "/list?p=4".
	 */
	private String getUrl(int pg) {
		return linkUrl.replace("$1", String.valueOf(pg));
	}
}
