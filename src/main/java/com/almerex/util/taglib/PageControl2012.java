/*
 * Renders a compact pager from a PageDTO stored as a request attribute, and writes nothing when
 * there is at most one page. doStartTag clamps the current page, fills a six-slot array with the
 * page numbers to show, then walks it to emit links, ellipses, previous and next controls and a
 * keyboard hint.
 */
package com.almerex.util.taglib;

import com.lannonex.zixun.core.data.PageDTO;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspTagException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class PageControl2012 extends TagSupport {
	private static final long serialVersionUID = 1772386995916727392L;
	private String dtoName = null;
	private String link = null;

	/**
	 * 设置pagedto名称
	 * 
	 * @param value
	 */
	public void setDtoName(String value) {
		this.dtoName = value;
	}

	/**
	 * 设置跳转的Url
	 * 
	 * @param value
	 */
	public void setLink(String value) {
		this.link = value;
	}

	public int doStartTag() throws JspException {
		if (dtoName == null) {
			dtoName = "pageDTO";
		}
		
		StringBuilder sb = new StringBuilder();
		PageDTO<?> page = (PageDTO<?>) pageContext.getRequest().getAttribute(
				dtoName);
		int totalPages = page.getTotalPage();
		int currentPage = page.getCurPage();
		// Clamped into 1..totalPages; with zero pages the second test leaves it at 0, but in that
		// case nothing is rendered.
		if(currentPage<1){
			currentPage=1;
		}
		if(currentPage>totalPages){
			currentPage=totalPages;
		} 
		// Slot 0 is always page 1, slot 5 is the last page and slots 1 to 4 hold the window; a
		// slot left at 0 is skipped when rendering.
		int[] iPageRender = new int[6];
		iPageRender[0] = 1;
		if (totalPages > 1) {
			iPageRender[5] = totalPages;
		}
		// The window starts one page before the current page and is pulled back to totalPages-3
		// near the end. The loop skips i <= 1 and stops below totalPages because those pages have
		// fixed slots. For 10 pages and page 5 the array is [1,4,5,6,7,10], which renders 1 ... 4
		// 5 6 7 ... 10.
		int start = currentPage - 1;
		if (totalPages - start < 3) {
			start = totalPages - 3;
		}
		int cnt = 1;
		for (int i = start; i < (start + 4) && i < totalPages; ++i)
			if (i <= 1) {
				// first and last page are already set
			} else {
				iPageRender[cnt++] = i;
			}
		if (totalPages > 1) {
			
			sb.append("<div class='page'>");
			if (currentPage == 1) {
				sb.append("<a class=gm>已在首页</a>");
			} else {
				sb.append("<a href='")
				.append(getUrl(currentPage - 1)).append("'>上一页</a>");
			}
			int last = 0;
			for (int i = 0; i < iPageRender.length; ++i) {

				if (iPageRender[i] == 0) {
					continue;
				}
				// Puts an ellipsis before the last page only when there is a gap after the
				// previous nonzero slot, which is held in last.
				if ((i == iPageRender.length - 1)
						&& ((iPageRender[i] - 1) > last))
					sb.append("<a class='dian'>...</a>");

				if (iPageRender[i] == currentPage) {
					sb.append("<a class='on'>")
					.append(iPageRender[i]).append("</a>");
				}else if(iPageRender[i]>0){
					sb.append("<a href='")
					.append(getUrl(iPageRender[i])).append("'>")
					.append(iPageRender[i]).append("</a>");
				}

				// Puts an ellipsis after page 1 when slot 1 is more than one higher; a 0 in slot 1
				// never triggers it.
				if (i == 0 && iPageRender[0] + 1 < iPageRender[1]) {
					sb.append("<a class='dian'>...</a>");
				}
				last = iPageRender[i];
			}

			if (currentPage == totalPages) {
				sb.append("<a class=gm>已在末页</a>");			
			} else {
				sb.append("<a href='")
				.append(getUrl(currentPage + 1)).append("'>下一页</a>");
			}
			sb.append("</div>");
			sb.append("<div class='jian_p m_20_t'>提示：支持键盘“&larr; &rarr;”翻页</div>");
			try {
				
				JspWriter out = pageContext.getOut();
				out.print(sb.toString());
				
			} catch (Exception e) {
				e.printStackTrace();
				throw new JspTagException(getClass().getName() + e.getMessage());
			}
			
		}
		return 0;
	}

	public int doEndTag() {
		return 6;
	}

	private String getUrl(int pg) {
		return link.replace("$1", String.valueOf(pg));
	}
}
