/*
 * Serves two actions chosen by fn: a JSON list of a question's answers for asynchronous loading,
 * and the single-question page. The page handler loads the question, decorates its title and
 * content through HotWordTools and derives breadcrumb arrays from the question's first topic
 * according to that topic's type. It then lists answers by creation time and fills two side lists
 * of related questions. The side lists are stored in the servlet context under keys built from the
 * question id, so later requests for the same question, from any session, reuse them.
 */
package com.almerex.logic.product;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.almerex.Cw_answerBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.almerex.Cw_answerBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.hotword.HotWordTools;
import com.almerex.logic.Blogic;
import com.almerex.pojo.QuestionPojo;
import com.almerex.pojo.TopicPojo;
import com.almerex.service.business.QuestionService;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.product.QuestionForm;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import org.json.JSONArray;
import org.json.JSONObject;

public class QuestionLogic extends Blogic {

	@Override
	public String doBusiness(ActionForm f) {
		if(f.getFn().equals("queSingle")){
			return getSingleQue(f);
		}
		
		if(f.getFn().equals("getAnswers")){
			return getAllAnswers(f);
		}
		
		return null;
	}
	
	/**
	 * 异步返回回答
	 * @param af
	 */
	public String getAllAnswers(ActionForm af){
		try{
			QuestionForm qf = (QuestionForm)af;
			int qid = qf.getQid();
			int mark = qf.getMark();
			// mark 0 orders by creation time and any other value by vote count. The fragment is
			// passed as-is to queryByQidOrd.
			String order="";
			if(mark ==0){
				order = " a.create_time";
			}else{
				order =" a.vote_num";
			}
			
			System.out.println("=======================qid:"+qid);
			System.out.println("=======================mark:"+mark);
			System.out.println("=======================order:"+order);
			
			JSONObject jo = new JSONObject();
			JSONArray array=new JSONArray();
			Cw_answerBdo bdo = Cw_answerBdo.getInstance();
			List<Object> answersList = bdo.queryByQidOrd(qid, order);
			for(int i=0;i<answersList.size();i++){
					JSONObject obj = new JSONObject();
					Cw_answerBean bean = (Cw_answerBean)answersList.get(i);
					// The user is read through the static getUserById. If it returns null,
					// getIdentity throws, the catch prints the error, and the method returns null
					// without setting ajax data.
					int uid = bean.getUser_id();
					Cw_userBdo.getInstance();
					Cw_userBean uBean = Cw_userBdo.getUserById(uid);
					obj.put("comm", bean.getContent());
					obj.put("time", CommonUtil.getTimeStr(bean.getCreate_time()));
					obj.put("level", uBean.getIdentity());
					array.put(obj);
			}
			// The response shape is {"answer":[{comm, time, level}, ...]}, in query order.
			jo.put("answer", array);
			this.setAjaxData(jo);
			return "ajax";
		}catch(Exception e){
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * 获取单条问题
	 * @param af
	 * @return
	 */
	public String getSingleQue(ActionForm af) {
		try{
			QuestionForm qf = (QuestionForm)af;
			int qid = qf.getQid();
			request.setAttribute("qid", qid);
			
			Cw_questionBean  bean = Cw_questionBdo.queryByQId(qid);
			// Only an existing question whose status is not 1 is shown; otherwise msg is set and
			// the error view returned.
			if(bean!=null && bean.getStatus()!=1){//问题存在
				QuestionPojo question = QuestionService.getInstance().getQuestion(CookieUtil.getCwUserId(request) ,qid, 20);//question  info
				String ctime = question.getCreateTime();
				// substring(5, 17) keeps twelve characters starting at index 5 of the formatted
				// time. A shorter string throws and ends in the catch below.
				question.setCreateTime(CommonUtil.getYMDHMSStr(ctime).substring(5, 17));
				// The undecorated title is kept for the title attribute before hot words are added
				// to the question's own title.
				String title = question.getQuestionTitle();
				question.setQuestionTitle(HotWordTools.getInstance().addHotWord(question.getQuestionTitle(), HotWordTools.QuestionType, question.getQuestionId()));
				question.setQuestionContent(HotWordTools.getInstance().addHotWord(question.getQuestionContent(), HotWordTools.QuestionContentType, question.getQuestionId()));
				request.setAttribute("question", question);
				request.setAttribute("title", title);
			}else{
				request.setAttribute("msg", "您访问的问题不存在");
				return "error";
			}
			
			List<TopicPojo> list = QuestionService.getInstance().getTopicPojos(qid);
			// With no topics, topicType 1 is set and the page returns without breadcrumbs, answers
			// or side lists.
			if(null == list || list.isEmpty() ){
				request.setAttribute("topicType", 1);
				return "queSingle";
			}else{
				request.setAttribute("topics", list);
			}
			
			String levelLabel[] = new String[3];
			int  relateId[] = new int[3];
			
			// Only the first topic drives the breadcrumb and the related-question lists.
			int topidId = list.get(0).getId();
			request.setAttribute("topicId", topidId);
			Cw_topicBdo topBdo = Cw_topicBdo.getInstance();
			Cw_topicBean topBean = topBdo.getSingleTopic(topidId);
			// For type 2, slot 1 gets the topic name and obj_id and slot 0 the brand found via the
			// parent topic's obj_id. A missing parent or brand sets topicType 1 and leaves slot 0
			// empty. Type 1 fills slot 0 with level 0, type 0 fills slot 2 with level 2, and any
			// other type sets no level attribute.
			if(topBean.getType()==2){//车型话题
				levelLabel[1]=topBean.getName();
				relateId[1]=topBean.getObj_id();
				Cw_topicBean ctopBean = topBdo.getSingleTopic(topBean.getParent_id());
				if(null ==ctopBean){
					request.setAttribute("topicType", 1);
				}else{
					BrandBdo bBdo = BrandBdo.getInstance();
					BrandBean bBean = bBdo.queryById(ctopBean.getObj_id());
					if(null == bBean){
						request.setAttribute("topicType", 1);
					}else{
						levelLabel[0]=bBean.getName();
						relateId[0]=bBean.getId();
					}
				}
				request.setAttribute("level", 1);
			}else if(topBean.getType()==1){
				levelLabel[0]=topBean.getName();
				relateId[0]=topidId;
				request.setAttribute("level", 0);
			}else if(topBean.getType()==0){
				levelLabel[2]=topBean.getName();
				relateId[2]=topidId;
				request.setAttribute("level", 2);
			}
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
			request.setAttribute("classify", 9);
				
			Cw_answerBdo bdo = Cw_answerBdo.getInstance();
			// The page always lists answers by creation time, whatever order the asynchronous call
			// uses.
			List<Object> answersList = bdo.queryByQidOrd(qid," a.create_time");
			request.setAttribute("questionAnswers", answersList);
			request.setAttribute("qcount", AlmerexBiz.getCountCwUserFollowed(qid, 2));
		
			
			ServletContext application = request.getSession().getServletContext();
			
			// Both cached lists are rebuilt and rewritten when either key is missing.
			if((application.getAttribute(""+qid+"anwersQues")==null) ||(application.getAttribute(""+qid+"otherQues")==null)){
				Cw_question_topicBdo ctBdo = Cw_question_topicBdo.getInstance();
				List<Object> ctList = ctBdo.queryByTidOth(topidId);
				List<Cw_questionBean> otherQuestions = new ArrayList<Cw_questionBean>();
				List<Cw_questionBean> anwersQuestions = new ArrayList<Cw_questionBean>();
				boolean isanwers=false;
				boolean isother=false; 
				// Scans the topic's question links, costing one question query each. Status-0
				// questions with no answers fill anwersQuestions up to 9, and status-0 questions
				// with answers fill otherQuestions up to 3. The loop breaks once each list has
				// been offered one candidate past its limit.
				for(int i=0;i<ctList.size();i++){
					Cw_question_topicBean ctBean = (Cw_question_topicBean)ctList.get(i);
					Cw_questionBean cqBean = Cw_questionBdo.queryByQId(ctBean.getQuestion_id());
					if(null != cqBean){
						if(cqBean.getStatus()==0 && cqBean.getAnswer_num()==0){//0答案
							if(anwersQuestions.size()<9){
								anwersQuestions.add(cqBean);
							}else{
								isanwers=true;
							}
						}else if(cqBean.getStatus()==0 && cqBean.getAnswer_num()!=0){//已有回答的问题
							if(otherQuestions.size()<3){
								otherQuestions.add(cqBean);
							}else{
								isother=true;
							}
						}
						if(isanwers && isother){
							break;
						}
					}
				}
				
				application.setAttribute(""+qid+"otherQues", otherQuestions);
				application.setAttribute(""+qid+"anwersQues", anwersQuestions);
			}
			
			//右侧
			request.setAttribute("otherQues", application.getAttribute(""+qid+"otherQues"));
			request.setAttribute("anwersQues", application.getAttribute(""+qid+"anwersQues"));
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return "queSingle";
	}

}
