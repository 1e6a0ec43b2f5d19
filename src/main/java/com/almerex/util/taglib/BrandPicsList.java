/*
 * Renders a brand's latest picture albums as HTML. doStartTag resolves the brand, gathers its car
 * model ids, and finds the topics for those models. It then fetches albums with state 1 for those
 * topics, newest createTime first, and writes one picture cell per album. Any lookup that returns
 * null or nothing ends the tag with empty output. The album query is not limited; showCount is
 * enforced only by a countdown in the rendering loop.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.CwUrlBiz;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 品牌相关图片
 * 
 */
public class BrandPicsList extends TagSupport {

	private static final long serialVersionUID = -4971991592157151065L;

	/**
	 * Defaults to 0; it is passed as "id" to the brand lookup and as "brandId" to the model
	 * lookup.
	 */
	private int brandId = 0;// 品牌id

	/**
	 * Read only as the starting value of the countdown in doStartTag.
	 */
	private int showCount;

	
	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
	
	public int getShowCount() {
		return showCount;
	}

	public void setShowCount(int showCount) {
		this.showCount = showCount;
	}

	/**
	 * Always returns SKIP_BODY; it prints the rendered block, nothing, or an error comment, and
	 * never evaluates the body.
	 */
	public int doStartTag() throws JspException {
		try {
			StringBuilder sb = new StringBuilder();
			Map<String, Object> parms = new HashMap<String, Object>();
			// 品牌
			BrandBdo brandBdo = BrandBdo.getInstance();
			parms.put("id", this.brandId);
			// Only the first brand row is used, and only for its name in the heading.
			List brandLst = brandBdo.queryByBrandId(parms, null);
			BrandBean brandBean = new BrandBean();
			if (brandLst == null || brandLst.size() == 0) {
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			brandBean = (BrandBean) brandLst.get(0);

			// 根据品牌id取得车型id列表
			CarModelBdo carModelBdo = CarModelBdo.getInstance();
			// The earlier "id" entry stays in parms, so the model query sees both keys.
			parms.put("brandId", this.brandId);
			List carModelList = carModelBdo.query(parms, null);
			List carModelIds = new ArrayList();
			if (carModelList == null || carModelList.size() == 0) {
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			CarModelBean carModelBean = null;
			for (Object obj : carModelList) {
				carModelBean = (CarModelBean) obj;
				carModelIds.add(carModelBean.getId());
			}

			// 获取车型相关话题
			Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
			// Cleared before the topic query so the brand keys are not sent with it.
			parms.clear();
			parms.put("type", 2);
			parms.put("obj_id", carModelIds);
			List lst = topicBdo.queryByObjIdList(parms, null);
			if (lst == null || lst.size() == 0) {
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			List topicIdList = new ArrayList();
			Cw_topicBean topicBean = null;
			for (Object obj : lst) {
				topicBean = (Cw_topicBean) obj;
				topicIdList.add(topicBean.getId());
			}
			
			// 取得相册列表
			AlbumInfoBdo albumBdo = AlbumInfoBdo.getInstance();
			List albumLst = new ArrayList();
			// Newest albums come first; the order string is passed to queryByTids exactly as
			// written.
			String[] sOrder = { " a.createTime desc " };
			parms.clear();
			parms.put("topicId", topicIdList);
			// Albums for all topic ids are requested at once, restricted to state 1.
			parms.put("state", 1);
			albumLst = albumBdo.queryByTids(parms,sOrder);
			
			if (albumLst == null || albumLst.size() == 0) {
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			// The brand name enters the heading unescaped, while image URLs and album names go
			// through escapeHtml.
			sb.append("<div class='title_h2gm m_20_t'><h2>"+brandBean.getName()+"最新图片</h2></div>");
			sb.append("<div class='cw_pics_boxa clearfix'>");
			AlbumInfoBean albumBean = null;
			// Decremented once per rendered album, and the loop breaks at zero, so showCount 3
			// renders the first three albums. The check runs after an album is rendered, so a
			// showCount of 0 or below still renders one album.
			int index = showCount;
			for (Object obj : albumLst) {
				albumBean = (AlbumInfoBean) obj;
				sb.append("<div class='cw_pics_gm'>");
				sb.append("<table cellspacing='0' cellpadding='0' class='pic_boxa'>");
						sb.append("<tr>");
							// The same album URL wraps both the image and the name paragraph below
							// it.
							sb.append("<td><a href='"+CwUrlBiz.getNewPicUrlByAlbumId(albumBean.getId())+"'>");
								sb.append("<img src='"+escapeHtml(albumBean.getImgUrl())+"'/></a>");
							sb.append("</td>");
						sb.append("</tr>");
				sb.append("</table>");
				sb.append("<p class='cw_pics_pa'><a href='"+CwUrlBiz.getNewPicUrlByAlbumId(albumBean.getId())+"'>"+ escapeHtml(albumBean.getAlbumName()) +"</a></p>");
				sb.append("<p class='cw_pics_pa'>共"+ albumBean.getImgCount() +"张</p>");
				sb.append(" </div> ");
				index--;
				if(index <=0)
					break;
			}
			sb.append("</div>");
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			// The error is printed and replaced by an HTML comment; an IOException while writing
			// that comment is ignored.
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--品牌图片页出错！-->");
			} catch (IOException e1) {
			}
		}
		return SKIP_BODY;
	}

	/**
	 * EVAL_PAGE lets the page continue after the tag.
	 */
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

	/**
	 * Entity-encodes <, >, &, double quote and apostrophe; null returns null, which later appends
	 * as the text "null".
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '<': buf.append("&lt;"); break;
			case '>': buf.append("&gt;"); break;
			case '&': buf.append("&amp;"); break;
			case '"': buf.append("&quot;"); break;
			case '\'': buf.append("&#39;"); break;
			default: buf.append(c);
			}
		}
		return buf.toString();
	}

}
