/*
 * JSP tag that prints the newest questions tied to a brand topic, or to the topic of a car model.
 * Each question shows the asker, title, a hot marker, relative time, an answer summary and an
 * avatar. The tag resolves the topic id, collects every question id linked to that topic and loads
 * those questions through a raw where clause. The clause keeps status 0 only, orders newest first
 * and limits to showCount. Empty results print nothing and exceptions print an HTML comment.
 */
package com.almerex.util.taglib;

import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.util.CommonUtil;
import com.lannonex.zixun.core.web.WebUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 标题：WendaList<br>
 * 说明：输出车系问答列表
 */
public class WendaList extends TagSupport {

	private static final long serialVersionUID = -7739728516692239283L;
	private int topicId = 0;
	private int carModelId = 0;
	/**
	 * Placed directly into the limit clause, so at most this many questions are rendered.
	 */
	private int showCount; // 显示多少条.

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
	 * 调用问答列表
	 */
	public int doStartTag() throws JspException {
		try {
			StringBuilder sb = new StringBuilder();
			Map<String, Object> parms = new HashMap<String, Object>();
			// A car model id takes precedence over topicId: the first topic with type 2 and obj_id
			// equal to the model id replaces topicId.
			if (carModelId != 0) {
				Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
				parms.put("type", 2);
				parms.put("obj_id", carModelId);
				List lst = new ArrayList();
				lst = topicBdo.queryByObjId(parms, null);
				if (lst == null || lst.size()==0) {
					pageContext.getOut().print("");
					return SKIP_BODY;
				}
				Cw_topicBean topicBean = (Cw_topicBean) lst.get(0);
				this.topicId = topicBean.getId();
			}
			Cw_question_topicBdo cw_question_topicBdo =Cw_question_topicBdo.getInstance();
			
			parms.clear();
			parms.put("topic_id", topicId);
			List question_topiclst = new ArrayList();
			String[] order = new String[1];
			order[0] = " id desc ";
			question_topiclst = cw_question_topicBdo.queryByTidNolimit(parms, null);
			
			String whereSql = "";
			String orderbySql = " order by a.create_time desc " ;
			
			String qids="";
			if(question_topiclst==null || question_topiclst.size() == 0){
				pageContext.getOut().print("");
				return SKIP_BODY;
			}
			// Ids are joined with a trailing comma, which the substring below drops; ids 5 and 9
			// become "5,9," and then "5,9".
			for(Object object:question_topiclst){
				Cw_question_topicBean bean = (Cw_question_topicBean)object;
				qids += bean.getQuestion_id()+",";
			}
			if(qids!=null && qids.length()!=0){
				qids = qids.substring(0,qids.length()-1);
				whereSql += " id in (" + qids + " ) ";
			}
			if(whereSql.length() !=0 ){
				// The list is non-empty at this point, so whereSql always has content; with
				// showCount 10 it becomes " where status = 0 and  id in (5,9 )  order by
				// a.create_time desc  limit 0, 10".
				whereSql = " where status = 0 and " + whereSql + orderbySql + " limit 0, " + this.showCount;
			}
			Cw_questionBdo questionBdo = Cw_questionBdo.getInstance();
			List questionLst = new ArrayList();
			questionLst = questionBdo.queryByWhereSql(whereSql);
			if(questionLst == null || questionLst.size()==0){
				pageContext.getOut().print("");
				return SKIP_BODY;
			}
			
			if (carModelId != 0) {	//车系问答标题.
				
				//车系对象信息
				CarModelBdo carModelBdo = CarModelBdo.getInstance();
				parms.clear();
				parms.put("id", this.carModelId);
				// Only the first car model row is read; an empty result throws and the error
				// comment is printed instead.
				CarModelBean carModelInfo = (CarModelBean) carModelBdo.querySelectById(parms,null).get(0);					
				// The ask link passes level=1 and the car model id to checklogin, while the brand
				// header below passes level=2 and the topic id.
				sb.append("<div class='title_h2gm clearfix m_10_t a2'><span><a href='javascript:void(0);' onclick='checklogin(\"")
						.append(CwUrlBiz.getNewAskUrl())
						.append("?level=1&relatedId=").append(carModelId).append("\")'>")
						.append("我要提问").append("</a>").
						append("|<a href='").append(CwUrlBiz.getNewQueLstUrl4CarModel(carModelId)).append("'>")
						.append("更多").append("</a>").append("</span><h2>").
						append("<a href='").append(CwUrlBiz.getNewQueLstUrl4CarModel(carModelId)).append("'>").
						append(carModelInfo.getName()).append("问答</a></h2>").append("</div>");
			} else { //品牌问答标题.
				Cw_topicBdo ctBdo=Cw_topicBdo.getInstance();
				Cw_topicBean ctBean = ctBdo.getSingleTopic(topicId);
				sb.append("<div class='title_h2gm clearfix m_10_t a2'><span><a href='javascript:void(0);' onclick='checklogin(\"")
				.append(CwUrlBiz.getNewAskUrl())
				.append("?level=2&relatedId=").append(topicId).append("\")'>")
						.append("我要提问").append("</a>")
				.append("|<a href='").append(CwUrlBiz.getNewQueLstUrl4Topic(topicId)).append("'>")
				.append("更多").append("</a>").append("</span><h2>").append("<a href='").
				append(CwUrlBiz.getNewQueLstUrl4Topic(topicId)).append("'>").
				append(ctBean.getName()).append("问答</a></h2>").append("</div>");
			}
			
			// i counts rendered items so that the last one can drop the line_b class from its
			// footer.
			int i = 0 ;
			for(Object obj:questionLst){
				i++;
				Cw_questionBean quesBean = (Cw_questionBean)obj;
				String questionUrl = CwUrlBiz.getNewQueDetailBaseUrl(quesBean.getId());
				String personUrl = CwUrlBiz.getNewPerProfile(quesBean.getUser_id());
				String timeTag = setTimeTag(quesBean.getCreate_time());
				String answerTag = setAnswerTag(quesBean.getAnswer_num(),questionUrl);
				Cw_userBean userBean = Cw_userBdo.getUserById(quesBean.getUser_id());
				sb.append("<div class='wd_boxagm clearfix'>");
				sb.append("<dl class='wd_nr_boxa'>");
				sb.append("<dt class='a2'>");
				// The nickname and title pass through WebUtil.filterInHTML before output, while
				// the URLs and time text come from this class and CwUrlBiz.
				sb.append("<a href='"+personUrl+"' target=_blank >"+WebUtil.filterInHTML(quesBean.getNickname())+"</a>"+"提出了问题</dt>");
				sb.append("<dd class='dda'>"+"<a href='"+questionUrl+"' target=_blank >"+WebUtil.filterInHTML(quesBean.getTitle())+"</a>");
				// Ten or more answers add the hot marker next to the title.
				if(quesBean.getAnswer_num()>=10){
					sb.append("<i>热</i>");
				}
				sb.append("</dd>");
				if(i ==questionLst.size()){
					sb.append("<dd class='ddb a3'>"+"<span class='s_time'>"+timeTag+"</span>"+answerTag+"</dd>");
				}else {
					sb.append("<dd class='ddb line_b a3'>"+"<span class='s_time'>"+timeTag+"</span>"+answerTag+"</dd>");
				}
				
				sb.append("</dl>");
				// The avatar needs a user record; if Cw_userBdo returns null, the dereference
				// throws and the whole list is replaced by the error comment.
				sb.append("<a href='"+CwUrlBiz.getNewPerProfile(quesBean.getUser_id())+"' class='wd_pic_boxa' target=_blank >"+"<img src='"+userBean.getHeadUrl_s()+"' /></a>");
				sb.append("</div>");
			}
			JspWriter out = pageContext.getOut();
			out.print(sb.toString());
			return SKIP_BODY;
		} catch (Exception e) {
			e.printStackTrace();
			try {
				pageContext.getOut().print("<!--车系问答页出错！-->");
			} catch (IOException e1) {

			}
		}
		return SKIP_BODY;
	}

	/**
	 * 生成回答数标签。
	 * @param answer_num 回答数
	 * @param questionUrl 问题地址
	 * @return 回答数html
	 */
	private String setAnswerTag(int answer_num,String questionUrl) {
		String answerTag = "";
		if(answer_num<=0){
			answerTag = "| <span>无回答，<a href='"+questionUrl+"'>"+"我要回答</a></span>";
		}else {
			answerTag = "| <span><a href='"+questionUrl+"'>查看<i>"+answer_num+"</i>条回答</a></span>";
		}
		return answerTag;
	}
	/**
	 * 得到相差的时间。
	 * @param createTime 创建时间
	 * @return 时间描述
	 */
	private String setTimeTag(String createTime) throws Exception {
		String now = CommonUtil.getTime14();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long date1 = sdf.parse(createTime).getTime();
		long date2 = sdf.parse(now).getTime();
		long sub = date2-date1;
		String time_str = "";
		// Up to one minute shows seconds, up to one hour shows whole minutes (150000 ms gives 2),
		// up to one day shows "today" plus HH:mm, and anything older shows month and day with the
		// 月 and 日 markers plus HH:mm.
		if(sub<= 60 * 1000){
			time_str = sub/1000 + "秒前";
		}else if(sub>60*1000 && sub <= 60*60*1000){
			time_str = sub/(60*1000) + "分钟前";
		}else if(sub>3600*1000 && sub<=24*3600*1000){
			time_str = "今天" + createTime.substring(11, 16);
		}else {
			time_str = createTime.substring(5,7) + "月" + createTime.substring(8,10) +"日" 
						+" "+createTime.substring(11, 16);
		}
		return time_str;
	}

	/**
	 * 结束标签
	 */
	public int doEndTag() throws JspException {
		// EVAL_PAGE lets the rest of the JSP page continue after this tag.
		return EVAL_PAGE;
	}
}
