/*
 * Renders the main-selling brand and model topics of the dealer linked to topicId as an HTML
 * block. doStartTag loads the dealer record and resolves each of its three main-sell ids to a
 * topic. It then writes one linked icon, name and description per topic, and writes an empty
 * string when no topic is found. Any failure is printed to the error stream and replaced by an
 * HTML comment, so the page still renders.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.DealerInfoBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.DealerInfoBean;
import com.almerex.biz.CwUrlBiz;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 输出品牌下主营品牌和车型
 */
public class DealerCarList extends TagSupport {
	private static final long serialVersionUID = -571604922662729239L;
	/**
	 * Topic id of the dealer page, set from the tag attribute before doStartTag runs; it stays 0
	 * when the attribute is absent.
	 */
	private int topicId = 0;
	
	public void setTopicId(int value){
		this.topicId = value;
	}
			
	public int doStartTag() throws JspException {
		try{
			StringBuilder sb = new StringBuilder();
			
			List<Cw_topicBean>	childList = new ArrayList<Cw_topicBean>();
			DealerInfoBean dBean = DealerInfoBdo.getInstance().getDealerInfoByTopic(this.topicId);
			// A main-sell id of 0 or less marks an empty slot, and an id whose topic lookup
			// returns null is also skipped, so the list holds 0 to 3 topics in slot order.
			if(dBean.getMainSell1()>0){
				Cw_topicBean topicBean = Cw_topicBdo.getInstance().getSingleTopic(dBean.getMainSell1());
				if(topicBean != null){
					childList.add(topicBean);
				}
			}
			if(dBean.getMainSell2()>0){
				Cw_topicBean topicBean = Cw_topicBdo.getInstance().getSingleTopic(dBean.getMainSell2());
				if(topicBean != null){
					childList.add(topicBean);
				}
			}
			if(dBean.getMainSell3()>0){
				Cw_topicBean topicBean = Cw_topicBdo.getInstance().getSingleTopic(dBean.getMainSell3());
				if(topicBean != null){
					childList.add(topicBean);
				}
			}
			if(childList!=null&&childList.size()>0){
			sb = new StringBuilder();
			sb.append("<div class=\"topicListFrame\">");
			sb.append("    <div class=\"topicListTitle\">").append("主营品牌车型").append("</div>");
			sb.append("    <div class=\"topicListContent\">");
			sb.append("    <table>");
			sb.append("        <tr>");
			for(int i=0; i<childList.size(); i++){
				Cw_topicBean t = childList.get(i);
				sb.append("            <td valign=\"top\">");
				// The topic URL is built twice, once for the icon link and once for the name link;
				// icon and name pass through escapeHtml, while the description goes through
				// WebUtil.filterInHTML instead.
				sb.append("                <a href=\"").append(CwUrlBiz.getTopicUrl(t.getId())).append("\" target=\"_blank\">")
				  .append("<img class=\"carCapt\" src=\"").append(escapeHtml(t.getIcon2())).append("\"/></a>")
				  .append("</td><td>");
				sb.append("                <div class=\"nameLink\"><a href=\"")
				  .append(CwUrlBiz.getTopicUrl(t.getId()))
				  .append("\" target=\"_blank\">").append(escapeHtml(t.getName())).append("</a></div>");
				sb.append("                <span class=\"carIntro\">")
				  .append(WebUtil.filterInHTML(t.getDescription())).append("</span>");
				sb.append("            </td></tr>");
			}
			sb.append("    </table>");
			sb.append("    </div>");
			sb.append("</div>");
			}
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			// Returning 0 equals SKIP_BODY, so no tag body is evaluated.
			return 0;
		}catch(Exception e){
			e.printStackTrace();
			try{
				JspWriter out = pageContext.getOut();
				out.print("<!--品牌车型列表读取出错！-->");
			}catch(IOException ex){
			}
			return 0;
		}
	}
			
	public int doEndTag()  {
		return EVAL_PAGE;
	}

	/**
	 * Replaces the five HTML-special characters with entities, so "A&B<" becomes "A&amp;B&lt;"; a
	 * null input returns null, which StringBuilder.append writes as the text null.
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder r = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '&': r.append("&amp;"); break;
			case '<': r.append("&lt;"); break;
			case '>': r.append("&gt;"); break;
			case '"': r.append("&quot;"); break;
			case '\'': r.append("&#39;"); break;
			default: r.append(c);
			}
		}
		return r.toString();
	}
}
