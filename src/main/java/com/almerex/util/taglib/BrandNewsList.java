/*
 * Renders a brand's latest-news block as HTML. doStartTag resolves the brand from brandId,
 * collects that brand's car models, and finds the topics whose obj_id matches those model ids. It
 * then fetches journal entries for those topics, newest first, and writes one list item per entry
 * whose question has status 2. Any lookup that returns null or nothing ends the tag with empty
 * output. The two maps built along the way let each item link to the car model behind its entry's
 * topic.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_page_journalBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_page_journalBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.repository.PageJournalRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
	 *品牌资讯页资讯列表
 */
public class BrandNewsList extends TagSupport{

	private static final long serialVersionUID = -6296820767080439698L;

	/**
	 * Defaults to 0 when the attribute is not set; it is passed unchanged as "id" to the brand
	 * lookup and as "brandId" to the model lookup.
	 */
	private int brandId = 0;

	/**
	 * Sent as "le", with "lb" set to 0, to the journal query; the rendering loop itself does not
	 * count entries.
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


	@Override
	public int doStartTag() throws JspException {
		try {
			StringBuilder sb = new StringBuilder();
			Map<String,Object> parms = new HashMap<String,Object>();
			//车型品牌
			BrandBdo brandBdo = BrandBdo.getInstance();
			parms.put("id", this.brandId);
			// Only the first row is used as the brand, and only for its name in the heading.
			List brandLst =  brandBdo.queryByBrandId(parms,null);
			BrandBean brandBean = new BrandBean();
			if(brandLst == null || brandLst.size() ==0 ){
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			brandBean = (BrandBean)brandLst.get(0);
			
			//根据品牌id取得车型id列表
			CarModelBdo carModelBdo = CarModelBdo.getInstance();
			// parms still holds "id" from the brand lookup, so the model query receives both keys.
			parms.put("brandId", this.brandId);
			List carModelList = carModelBdo.query(parms, null);
			// Maps each model id to its bean so that topics can later be tied back to their model.
			Map<Integer,Object> carModelMap = new HashMap<Integer,Object>();
			List carModelIds = new ArrayList();
			if(carModelList == null || carModelList.size() ==0 ){
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			CarModelBean carModelBean = null;
			for(Object obj:carModelList){
				carModelBean = (CarModelBean)obj;
				carModelIds.add(carModelBean.getId());
				carModelMap.put(carModelBean.getId(), carModelBean);
			}
			
			//获取车型相关话题
			Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
			// Cleared so the model keys are not sent with the topic query.
			parms.clear();
			parms.put("type", 2);
			// The whole id list goes in as one value; with models 5 and 8 the query gets obj_id
			// [5, 8].
			parms.put("obj_id", carModelIds);
			List lst = topicBdo.queryByObjIdList(parms,null);
			if(lst==null||lst.size()==0){
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			List topicIdList = new ArrayList();
			Map<Integer,Object> tidCarModelMap = new HashMap<Integer,Object>();
			Cw_topicBean topicBean = null;
			for(Object obj:lst){
				topicBean = (Cw_topicBean)obj;
				topicIdList.add(topicBean.getId());
				// Keyed by topic id; if a topic's obj_id matches no model, the stored value is
				// null.
				tidCarModelMap.put(topicBean.getId(), carModelMap.get(topicBean.getObj_id()));
			}
			
			//通过话题id取出最新资讯
			Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo.getInstance();
			parms.clear();
			parms.put("topic_id", topicIdList);
			// lb 0 and le showCount are handed to the query together with the create_time desc
			// order.
			parms.put("lb", 0);
			parms.put("le", showCount);
			String[] sOrder = {"create_time desc"};
			List pjList = new ArrayList();
			pjList = cw_page_journalBdo.querySelectByTidListLim(parms,sOrder);
			
			if(pjList == null || pjList.size() == 0){
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			PageJournalRepository pj = PageJournalRepository.getInstance();
			Cw_page_journalBean pjBean = null;
			Cw_questionBean qBean = null;
			// The brand name goes into the heading as is; only question titles go through
			// escapeHtml.
			sb.append("<div class='title_h2gm clearfix m_10_t'><h2>"+brandBean.getName()+"最新资讯</h2></div>");
			sb.append("<ul class='cw_news_boxa m_10_t'>");
			for(Object obj:pjList){
				
				pjBean = (Cw_page_journalBean)obj;
				// The question is fetched by the key "cw_questionBean" followed by the question
				// id, e.g. "cw_questionBean42".
				qBean = (Cw_questionBean)pj.getQuestion("cw_questionBean"+pjBean.getQuestion_id()+"");
				// Entries whose question is missing or whose status is not 2 are dropped, so the
				// list can hold fewer items than showCount.
				if(qBean != null && qBean.getStatus() == 2){
					// Characters 0–3 and 5–6 of create_time form the year-month segment of the
					// detail URL; a value shaped like "yyyy-MM-..." gives "yyyyMM".
					String year = qBean.getCreate_time().substring(0,4);
					String month = qBean.getCreate_time().substring(5,7);
					String ym = year + month;
					// The model comes from the topic-to-model map built above and supplies the
					// second link and its label.
					CarModelBean carModelBean1 = (CarModelBean)tidCarModelMap.get(pjBean.getTopic_id());
					String newsUrl = CwUrlBiz.getNewPageJournalDetailUrl(qBean.getId(),ym);
					sb.append("<li><a href='"+newsUrl+"'>"+escapeHtml(qBean.getTitle())+"</a><em><a href='"+CwUrlBiz.getNewCarModelUrl(carModelBean1.getId())+"'>"+carModelBean1.getName()+"</a></em></li>");
				}
			}
			sb.append("</ul>");
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			// The error is printed and replaced by an HTML comment in the page; an IOException
			// while writing that comment is ignored.
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--品牌资讯页出错！-->");
			} catch (IOException e1) {
			}
		}
		return SKIP_BODY;
	}

	@Override
	public int doEndTag() throws JspException {
		// EVAL_PAGE lets the rest of the page render after the tag.
		return EVAL_PAGE;
	}

	/**
	 * Replaces the five HTML-significant characters with entities, so Tom's <b> becomes Tom&#39;s
	 * &lt;b&gt;. A null input comes back as null, which StringBuilder.append writes as the text
	 * "null".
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
