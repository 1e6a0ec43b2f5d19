/*
 * Renders the latest news list for a topic, or for a car model's topic, as HTML for a JSP page.
 * doStartTag first resolves the topic: a non-zero carModelId is looked up as a type-2 topic, and
 * that topic's id replaces topicId. It then loads up to showCount journal rows for the topic,
 * newest first. It writes a heading that links to the model or topic journal page, then lists each
 * published question as a dated link. Empty lookups print nothing, and exceptions print an HTML
 * comment instead.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_page_journalBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_page_journalBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.repository.PageJournalRepository;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
  * <p>Title: 车轮资讯</p>
  * <p>Description: 用于显示“车轮资讯”部分</p>
  * <p>调用方式:
  * <pre>
  * &lt;cw:NewsList topicId="20"/&gt;
  * </pre>
  * <br>topicId:话题的ID<br>
  * <br>调用：
  * <br>1.找到该话题id<br>
  * <br>2.按创建时间倒序取前几个新闻返回<br>
  */
public class NewsList extends TagSupport {

	private static final long serialVersionUID = -1747850096509946410L;

	private int topicId = 0;
	
	private int carModelId = 0;
	
	/**
	 * Has no default, so an unset attribute leaves it at 0, and that 0 is passed as the query's le
	 * value.
	 */
	private int showCount;
	

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public int getShowCount() {
		return showCount;
	}

	public void setShowCount(int showCount) {
		this.showCount = showCount;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int doStartTag() throws JspException {
		try {
			Map<String, Object> parms = new HashMap<String, Object>();
			StringBuilder sb = new StringBuilder();
			
			// 根据车系ID找话题ID
			
			if(carModelId != 0){
				Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
				parms.put("type", 2);// 车系
				parms.put("obj_id", carModelId);
				List lst = new ArrayList();
				lst = topicBdo.queryByObjId(parms, null);
				
				// When the model has no topic, the tag writes an empty string and ends without a
				// heading.
				if (lst == null || lst.size() == 0) {
					JspWriter out = pageContext.getOut();
					out.print("");
					return TagSupport.SKIP_BODY;
				}
				Cw_topicBean topicBean = (Cw_topicBean) lst.get(0);
				// This overwrites any topicId set by the attribute, so carModelId takes
				// precedence.
				topicId = topicBean.getId();
			}
			
			Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo
					.getInstance();

			parms.clear();
			parms.put("topic_id", topicId);
			parms.put("lb", 0);
			// 取showCount条数据
			parms.put("le", showCount);
			String[] sOrder = { "create_time desc" };
			List pjList = new ArrayList();

			pjList = cw_page_journalBdo.querySelectByTidLim(parms, sOrder);
			
			if (pjList == null || pjList.size() == 0) {
				JspWriter out = pageContext.getOut();
				out.print("");
				return TagSupport.SKIP_BODY;
			}
			
			PageJournalRepository pj = PageJournalRepository.getInstance();

			//车型资讯标题
			if(carModelId != 0){
				CarModelBdo cmBdo = CarModelBdo.getInstance();
				Map<String, Object> par = new HashMap<String, Object>();
				par.put("id", carModelId);
				List<Object> cmList = cmBdo.querySelectById(par, null);
				// get(0) expects the model to exist. An empty result throws into the error comment
				// below.
				CarModelBean cmBean = (CarModelBean) cmList.get(0);
				sb.append("<div class='title_h2gm clearfix m_20_t a2'><span><a href='/model"+carModelId+"/journal.html'>更多</a></span>" +
						"<h2><a href='/model"+carModelId+"/journal.html'>"+cmBean.getName()+"资讯</a></h2></div>");
			}else{
				Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
				Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
				sb.append("<div class='title_h2gm clearfix m_20_t a2'><span><a href='/topic/"+topicId+"/journal.html'>更多</a></span>" +
						"<h2><a href='/topic/"+topicId+"/journal.html'>"+ctBean.getName()+"资讯</a></h2></div>");
			}
			
			sb.append("<ul class='cw_news_boxa m_10_t'>");
			int index = 1;
			for (Object obj : pjList) {
				Cw_page_journalBean pjBean = (Cw_page_journalBean) obj;
				// 读取出新闻的title
				Cw_questionBean qBean = (Cw_questionBean) pj.getQuestion("cw_questionBean"
						+ pjBean.getQuestion_id() + "");
				if(qBean==null){
					// A journal row whose question is missing from the repository is skipped and
					// does not advance index.
					continue;
				}
				// create_time is cut at fixed positions, so it must start with a four-digit year,
				// a separator, a two-digit month, a separator and a two-digit day. A value laid
				// out as YYYY-MM-DD hh:mm:ss gives the label YYYY年MM月DD日 and the URL key YYYYMM.
				String year = qBean.getCreate_time().substring(0, 4);
				String month = qBean.getCreate_time().substring(5, 7);
				String date = qBean.getCreate_time().substring(8, 10);
				String ymd = year+"年"+month+"月"+date+"日";
				String ym = year+month;
				// Only status 2 questions are listed; any other status is skipped without
				// advancing index.
				if(qBean!=null && qBean.getStatus()==2){
					// index counts listed items from 1, so items 5, 9, 13 and so on get the m_10_t
					// class. For 5, 5%4 is 1 and 5/4 is 1, so it qualifies; item 1 fails because
					// 1/4 is 0.
					if(index%4==1&&index/4>=1){
						sb.append("<li class='m_10_t'><a href='"+CwUrlBiz.getNewPageJournalDetailUrl(qBean.getId(), ym)+"' target=_blank  >"+WebUtil.filterInHTML(qBean.getTitle())+"</a>" +
						"<em>"+ymd+"</em></li>");
					}else{
						sb.append("<li><a href='"+CwUrlBiz.getNewPageJournalDetailUrl(qBean.getId(), ym)+"' target=_blank  >"+WebUtil.filterInHTML(qBean.getTitle())+"</a>" +
						"<em>"+ymd+"</em></li>");
					}
					index++;
				}
				
			}
			
			sb.append("</ul>");
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// An IOException from this fallback write is ignored, and the tag still returns
				// SKIP_BODY.
				pageContext.getOut().print("<!--车系资讯页出错！-->");
			} catch (IOException e1) {
			}
		}

		return TagSupport.SKIP_BODY;
	}

	public int doEndTag() throws JspException {
		return TagSupport.EVAL_PAGE;
	}
}
