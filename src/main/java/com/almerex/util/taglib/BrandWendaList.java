/*
 * Renders a brand's Q&A block by chaining lookups: the brand by id, its car models, the type-2
 * topics whose obj_id is one of those models, up to 20 question-topic links (id descending), and
 * then the questions themselves, newest first, cut to showCount. Maps keyed by model id, topic id
 * and question id carry each question back to the car model it came from, so every row can show a
 * source link. If any stage comes back empty, nothing is printed. An exception prints only an HTML
 * error comment, because the built HTML is written at the very end.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CommonUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

public class BrandWendaList extends TagSupport {

	private static final long serialVersionUID = 3588440886587691844L;

	
	/**
	 * Used both as the "id" filter for the brand lookup and as the "brandId" filter for the model
	 * lookup.
	 */
	private int brandId = 0;
	
	/**
	 * Placed directly into the SQL limit clause. The default of 0 gives "limit 0, 0".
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

	public int doStartTag() throws JspException {
				
		try {
			StringBuilder sb = new StringBuilder();
			
			Map<String, Object> parms = new HashMap<String, Object>();

			BrandBdo brandBdo = BrandBdo.getInstance();
			parms.put("id", this.brandId);
			List brandLst = brandBdo.queryByBrandId(parms, null);
			BrandBean brandBean = new BrandBean();
			
			if(brandLst == null || brandLst.size() == 0) {
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
				
			brandBean = (BrandBean) brandLst.get(0);
			
			CarModelBdo carModelBdo = CarModelBdo.getInstance();
			// parms still holds the "id" entry from the brand lookup at this point. The map is
			// cleared only before the topic query.
			parms.put("brandId", this.brandId);
			List carModelList = carModelBdo.query(parms, null);
			List carModelIds = new ArrayList();
			
			if(carModelList == null || carModelList.size() == 0) {
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			
			// Model id to CarModelBean. The topic loop uses it to resolve each topic's obj_id back
			// to its model.
			Map<Integer, Object> carModelMap = new HashMap<Integer, Object>();
			for(Object item: carModelList) {
				CarModelBean carModelBean = (CarModelBean)item;
				carModelIds.add(carModelBean.getId());
				carModelMap.put(carModelBean.getId(), carModelBean);
			}
			
			Cw_topicBdo topicBdo =  Cw_topicBdo.getInstance();
			parms.clear();
			// Type 2 with obj_id taken from the model id list selects the topics attached to this
			// brand's models.
			parms.put("type", 2);
			parms.put("obj_id", carModelIds);	
			List lst = topicBdo.queryByObjIdList(parms, null);
			if(lst==null || lst.size() ==0){
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}

			List topicIdList = new ArrayList();
			// Topic id to car model. The entry is null when a topic's obj_id has no match in
			// carModelMap.
			Map<Integer, Object> tidCarModelMap = new HashMap<Integer, Object>();
			for(Object item: lst) {
				Cw_topicBean topicBean = (Cw_topicBean)item;
				topicIdList.add(topicBean.getId());
				tidCarModelMap.put(topicBean.getId(), carModelMap.get(topicBean.getObj_id()));
			}
					
			Cw_question_topicBdo cw_question_topicBdo =  Cw_question_topicBdo.getInstance();
			parms.clear();

			parms.put("topic_id", topicIdList);	
			// At most 20 link rows, newest id first, so no more than 20 question ids reach the
			// final query.
			parms.put("limit", 20);
			
			List question_topiclst= new ArrayList();
			String[] order={" id desc "};
			question_topiclst = cw_question_topicBdo.queryByTidList(parms, order);
			
			String whereSql="";
			String orderbySql=" order by a.create_time desc ";

			String qids = "";			
			// Question id to car model. If a question is linked to several topics, the link
			// iterated last sets the entry.
			Map<Integer, Object> qidCarModelMap = new HashMap<Integer, Object>();
			for(Object item: question_topiclst) {
				Cw_question_topicBean question_topicBean = (Cw_question_topicBean)item;
				qids += question_topicBean.getQuestion_id() + ",";
				qidCarModelMap.put(question_topicBean.getQuestion_id(), tidCarModelMap.get(question_topicBean.getTopic_id()));
				
			}
			
			if(qids !=null && qids.length() != 0){
				qids = qids.substring(0, qids.length()-1);
				whereSql +=" id in (" + qids + " ) ";
			}		

			if(whereSql.length()!=0){
				whereSql =" where "+whereSql+orderbySql+" limit 0, " + this.showCount;
			}else{
				// No links means no ids, so the method returns without printing anything.
				return SKIP_BODY;
			}
			
			Cw_questionBdo questionBdo =  Cw_questionBdo.getInstance();
			List questionLst= new ArrayList();
			
			questionLst = questionBdo.queryByWhereSql(whereSql);				
			
			if (questionLst == null || questionLst.size() == 0) {
				JspWriter out = pageContext.getOut();
				out.print("");
				return SKIP_BODY;
			}
			
			sb.append("<div class='title_h2gm clearfix m_10_t'><h2>" + brandBean.getName() + "问答</h2></div>");
			// Counts the rendered rows so the last row (i equal to the list size) gets the class
			// without line_b.
			int i = 0;
			for (Object item : questionLst) {
				String timeTag="";
				String answerTag="";
				i++;
				Cw_questionBean quesBean = (Cw_questionBean)item;
				String questionUrl = CwUrlBiz.getNewQueDetailBaseUrl(quesBean.getId());
				String personUrl = CwUrlBiz.getNewPerProfile(quesBean.getUser_id());
				
				timeTag = setTimeTag(quesBean.getCreate_time());
				
				answerTag=setAnswerTag(quesBean.getAnswer_num(),questionUrl);
				
				Cw_userBean userBean = Cw_userBdo.getUserById(quesBean.getUser_id());
				
				// If a question has no model entry, carModelBean is null and the next line throws.
				// The catch then prints the error comment instead of the whole block.
				CarModelBean carModelBean = (CarModelBean)qidCarModelMap.get(quesBean.getId());
				
				String carModelUrl = CwUrlBiz.getNewCarModelUrl(carModelBean.getId());
				
				sb.append("<div class='wd_boxagm clearfix'>");
				
				sb.append("<dl class='wd_nr_boxa'>"								
					+"<dt class='a2'>"
					+"<a href='"+personUrl+"'>"+escapeHtml(quesBean.getNickname())+"</a>提出了问题</dt>"
					+"<dd class='dda'><a href='"+questionUrl+"'>"+escapeHtml(quesBean.getTitle())+"</a>");

				// Questions with 10 or more answers get the hot marker.
				if(quesBean.getAnswer_num()>=10){
					sb.append ("<i>热</i>");
				}
								
				sb.append("</dd>");
				if(i==questionLst.size()){
					sb.append("<dd class='ddb a3'><span class='s_time'>"
						+timeTag
						+"</span>"
						+answerTag 
						+" |<span>来源：<a href='"+carModelUrl+"'>"+carModelBean.getName()+"</a></span>"								
						+"</dd>"
					);
					}else{
						sb.append("<dd class='ddb line_b a3'><span class='s_time'>"
							+timeTag
							+"</span>"
							+answerTag 
							+" |<span>来源：<a href='"+carModelUrl+"'>"+carModelBean.getName()+"</a></span>"								
							+"</dd>"
						);						
					}
														
											
											
				sb.append("</dl><a href='"+CwUrlBiz.getNewPerProfile(quesBean.getUser_id())+"' class='wd_pic_boxa'>"
					+"<img src='"+userBean.getHeadUrl_s()+"' /></a>"
				);
				
				sb.append("</div>");
			}
			
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
		} catch (Exception e) {
			// Nothing from sb has been printed yet, so an exception leaves only the error comment
			// on the page.
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--品牌问答页出错！-->");
			} catch (IOException e1) {
			}
		}
		return SKIP_BODY;
	}
	/**
	 * Replaces the five HTML-significant characters with entities. A null input returns null,
	 * which string concatenation writes as "null".
	 */
	private static String escapeHtml(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder b = new StringBuilder(s.length());
		for (int k = 0; k < s.length(); k++) {
			char c = s.charAt(k);
			switch (c) {
			case '&': b.append("&amp;"); break;
			case '<': b.append("&lt;"); break;
			case '>': b.append("&gt;"); break;
			case '"': b.append("&quot;"); break;
			case '\'': b.append("&#39;"); break;
			default: b.append(c);
			}
		}
		return b.toString();
	}
	/**
	 * A count of zero or less gives the "no answer yet, answer it" link. Any other count gives
	 * "view N answers", e.g. 3 gives 查看<i>3</i>条回答. Both strings start with "| ".
	 */
	private String setAnswerTag(int answer_num,String questionUrl){
		String answerTag="";
		if(answer_num<= 0){
			answerTag="| <span>无回答，<a href='"+questionUrl+"'>我要回答</a></span>";
		}else{
			answerTag="| <span><a href='"+questionUrl+"'>查看<i>"+answer_num+"</i>条回答</a></span>";
		}
		return answerTag;
	}
	/**
	 * Parses both createTime and the current time from CommonUtil.getTime14 with "yyyy-MM-dd
	 * HH:mm:ss", so both must be in that form or parse throws to the caller's catch. Up to 60 s
	 * shows seconds, up to 1 h shows minutes (90000 ms gives 1), up to 24 h shows 今天 plus HH:mm,
	 * and anything older shows MM月dd日 HH:mm. A creation time later than now gives a negative
	 * difference, which falls into the seconds branch.
	 */
	private String setTimeTag(String createTime) throws Exception{
		String now = CommonUtil.getTime14();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date1=sdf.parse(createTime).getTime();
		long date2=sdf.parse(now).getTime();
		long sub=(date2-date1);

		String time_str="";

		if (sub<=60000){
			 time_str=sub/1000+"秒前";
		}else if (sub>60000 && sub<=3600000){
			   time_str=sub/60000+"分钟前";
		}else if (sub>3600000 && sub<=86400000){
			  time_str="今天"+createTime.substring(11,16);
		}else{
			  time_str=createTime.substring(5,7)+"月"+createTime.substring(8,10)+"日"+" "+createTime.substring(11,16);
		}
		return time_str;
	}
	@Override
	public int doEndTag() throws JspException {
		// Lets the rest of the JSP page continue after the tag.
		return TagSupport.EVAL_PAGE;
	}
}
