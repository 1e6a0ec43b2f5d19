/*
 * JSP tag that prints a titled list of the newest shared videos for a brand topic, or for the
 * topic linked to a car model when a car model id is set. It first resolves the topic id, then
 * fetches showCount videos ordered by creation time. It builds a header whose title and "more"
 * link depend on which id was given, followed by one list item per video. An empty lookup prints
 * nothing, and any exception prints an HTML comment instead of failing the page.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.VideoShareBean;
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
 * 标题：VdosList<br>
 * 说明：输出车系视频列表 
 */
public class VdosList extends TagSupport {
	
	private static final long serialVersionUID = -7739728516692239283L;
	/**
	 * Replaced inside doStartTag by the topic of carModelId whenever carModelId is non-zero.
	 */
	private int topicId = 0;
	private int carModelId = 0;
	/**
	 * Used both as the size of the video query and as a minimum: if fewer videos come back,
	 * nothing is printed.
	 */
	private int showCount ;					//显示多少条.
	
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
	
	
	/**
	 * 调用视频列表
	 */
	public int doStartTag() throws JspException {
		
		try {
			StringBuilder sb = new StringBuilder();
	    	Map<String,Object> parms = new HashMap<String,Object>();
	    	List lst = new ArrayList();
			// A car model id takes precedence: the topic with type 2 and obj_id equal to the model
			// id is looked up, and the first match's id overwrites topicId.
			if(carModelId!=0){
				Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
				parms.put("type", 2);
				parms.put("obj_id", carModelId);
				lst = topicBdo.queryByObjId(parms, null);
				if(lst==null || lst.size()==0){
					pageContext.getOut().print("");
					return SKIP_BODY;
				}
				Cw_topicBean topicBean = (Cw_topicBean)lst.get(0);
				this.topicId = topicBean.getId();
				
			}
			VideoShareBdo vdoBdo = VideoShareBdo.getInstance();
			List vdoLst = new ArrayList();
			// The same map is reused, so it is cleared first to keep the topic lookup keys out of
			// the video query.
			parms.clear();
			parms.put("topicId", topicId);
			parms.put("lb", 0);
			parms.put("le", showCount);
			vdoLst =vdoBdo.getVdoLstByTidOrdByCreaTime(parms);
			// For example, showCount 6 with only 4 videos found prints an empty string rather than
			// a short list.
			if(vdoLst==null || vdoLst.size()<showCount){
				pageContext.getOut().print("");
				return SKIP_BODY;
			}
			if(carModelId!=0){
				CarModelBdo cmBdo = CarModelBdo.getInstance();
				//得到车系对象
				Map<String,Object> par = new HashMap<String, Object>();
				par.put("id", carModelId);
				List<Object> cmList = cmBdo.querySelectById(par, null);
				// Only the first row of the id lookup supplies the car model name for the title.
				CarModelBean cmBean = (CarModelBean) cmList.get(0);
				sb.append("<div class='title_h2gm clearfix m_20_t a2'>").
				append("<span><a href='").append(CwUrlBiz.getNewVdoLstUrl4CarMod(carModelId)).
				append("'>").append("更多").append("</a></span>").
				append("<h2><a href='").append(CwUrlBiz.getNewVdoLstUrl4CarMod(carModelId)).append("'>").
				append(cmBean.getName()).append("视频</a></h2>").append("</div>");
			}else{
				//品牌标题.
				Cw_topicBdo ctBdo=Cw_topicBdo.getInstance();
				Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
				sb.append("<div class='title_h2gm clearfix m_20_t a2'>").
				append("<span><a href='").append(CwUrlBiz.getNewVdoLstUrl4Brand(topicId)).
				append("'>").append("更多").append("</a></span>").
				append("<h2><a href='").append(CwUrlBiz.getNewVdoLstUrl4Brand(topicId)).
				append("'>").append(ctBean.getName()).append("视频</a></h2>").append("</div>");
			}

			sb.append("<ul class='video_boxa clearfix m_10_t'>");
			for(Object obj:vdoLst){
				VideoShareBean vdoBean = (VideoShareBean)obj;
				// Takes characters 0-3 and 5-6 of the create time, so a value shaped yyyy-MM-dd...
				// yields yyyyMM, which the share URL uses together with the video id.
				String vdoCreateTime = vdoBean.getCreateTime().substring(0, 4) + 
									vdoBean.getCreateTime().substring(5, 7);
				sb.append("<li>").append("<a href='").
				append(CwUrlBiz.getNewShareVideoUrl(vdoBean.getId(), vdoCreateTime)).
				append("' target=_blank title = '").append(vdoBean.getTitle()).append("'>").
				append("<img src='").append(vdoBean.getCover()).append("' alt = '").
				append(vdoBean.getTitle()).append("'").append(" />").append("<span class='png'></span>").
				append(vdoBean.getTitle()).append("</a></li>");
			}
			sb.append("</ul>");
			
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			return SKIP_BODY;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				// A failure leaves a marker comment in the page instead of throwing; an I/O error
				// while writing that comment is ignored and SKIP_BODY is still returned.
				pageContext.getOut().print("<!--车系视频页出错！-->");
			} catch (IOException e1) {
				
			}
		}
	return SKIP_BODY;		
	}

	
	/**
	 * 结束标签
	 */
	public int doEndTag() throws JspException {
		return EVAL_PAGE;
	}

}
