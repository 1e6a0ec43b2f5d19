/*
 * Renders a topic's pages and answers its ajax and form actions. doBusiness loads the topic named
 * by the form id and exposes it to the view. It hands dealer and province lookups to TryDriveLogic
 * when no topic is found, and gives type-3 topics to DealerLogic first. If those return null, it
 * dispatches on the inherited fn to page rendering, feed operations or the private helpers. Each
 * helper leaves its output in request attributes and returns a view name such as "ajax".
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.NewInformationBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.NewInformationBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.util.CookieUtil;
import com.almerex.util.UserActionUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.RoleForm;
import com.almerex.web.form.TopicForm;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class TopicLogic extends Blogic {

	/**
	 * Returns a view name, or null when no branch handles fn. Request attributes set here
	 * ("topic", "tab") are read by every later view, so they are stored before any delegation.
	 */
	@Override
	public String doBusiness(ActionForm form) {
		
		TopicForm topicForm = (TopicForm)form;
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		Cw_topicBean topic = bdo.getSingleTopic(topicForm.getId());
		request.setAttribute("topic", topic);
		
		// 参数指定tab
		int tab = WebUtil.getIntPara(request, "tab", 0);
		// tab defaults to 0, so the attribute is set only when the parameter gives a non-zero
		// value.
		if ( tab!=0 ) {
			request.setAttribute("tab", tab);
		}
		
		String ret = null;
		
		// A null ret from either delegate means it did not handle fn, so control falls through to
		// the dispatch below. A type-3 topic whose DealerLogic returns a view skips that dispatch
		// entirely.
		if ( topic==null && ( "getAllDealer".equals(fn)
									||
									"getAllProvince".equals(fn))
		) {
			TryDriveLogic dl = new TryDriveLogic();
			dl.setContext(request, response);
			ret = dl.doBusiness(form);
		} else if ( topic!=null && topic.getType()==3 ){
			DealerLogic dl = new DealerLogic();
			dl.setContext(request, response);
			ret = dl.doBusiness(form);
		}
		
		if ( ret==null ) {
			// A null fn means the plain topic page. Because this test catches null, the fn.equals
			// calls in the later branches never run on null.
			if ( fn==null || "goinit".equals(fn) 
									||
									"showDealer".equals(fn)) {
				
				// The page routes need a topic, so a missing one ends here with a system error
				// before any init work.
				if ( topic==null ) return this.returnSysError("话题不存在");
				TopicInitLogic init = new TopicInitLogic();
				init.setContext(request, response);
				// 大图切换模板
				TopicForm tf = (TopicForm)form;
				int id = tf.getId();
				// "3".equals is null-safe. A value of "3" picks doBusinessNew3, and anything else,
				// including null, uses doBusinessNew.
				if("3".equals(topic.getBrand_railing_num())){
					ret = init.doBusinessNew3(form);
				}else{

					ret = init.doBusinessNew(form);
				}
				// Visits are logged only for a non-zero uid, and topicTag is read after init has
				// run. Tag 1 maps type 1→5, 2→6 and 0→7. Tag 2→8, 3→9, 5→10, and 4→12 only for
				// type 2. Other tags or types log nothing.
				if ( this.uid!=0 ) {
					int tag = WebUtil.getIntAttr(request, "topicTag");
					if ( topic!=null ) {
						if ( tag==1 ) { //进入到话题的页面
							if ( topic.getType()==1) {
								//品牌画面
								UserActionUtil.keepLog(5, topic.getId()+"", "访问"+topic.getName()+"品牌页", this.uid);
							}
							if ( topic.getType()==2) {
								//车型画面
								UserActionUtil.keepLog(6, topic.getId()+"", "访问"+topic.getName()+"车型页", this.uid);
							}
							if ( topic.getType()==0) {
								//话题画面
								UserActionUtil.keepLog(7, topic.getId()+"", "访问"+topic.getName()+"话题页", this.uid);
							}
						} else if ( tag==2 ) {//问答
	                        UserActionUtil.keepLog(8, topic.getId()+"", "访问"+topic.getName()+"问答页", this.uid);
	                    } else if ( tag==3 ) {//资讯
	                        UserActionUtil.keepLog(9, topic.getId()+"", "访问"+topic.getName()+"资讯页", this.uid);
	                    } else if ( tag==4 ) {//车型报价
	                        if ( topic.getType()==2 ) {
	                            UserActionUtil.keepLog(12, topic.getId()+"", "访问"+topic.getName()+"参数报价页", this.uid);
	                        }
	                    } else if ( tag==5 ) {//图片
	                        UserActionUtil.keepLog(10, topic.getId()+"", "访问"+topic.getName()+"图片页", this.uid);
	                    }
					}
				}
			} else if ( fn.equals("para") ) {// 参数报价
				ret = "showPara";
			} else if ( fn.equals("getNews") ) {// 该车系相关资讯
				ret = this.getNews(topicForm);
			} else if ( fn.equals("delFeedReply") ) { // 删除话题或评论
				// Each feed action builds its own CwFeedRecordLogic from the current request and
				// response; moreNewFeeds passes only the page number, not the form.
				CwFeedRecordLogic frLogic = new CwFeedRecordLogic(request, response);
				ret = frLogic.delFeedReply(topicForm);
			} else if ( fn.equals("replyFeed") ) { // 回复话题或评论
				CwFeedRecordLogic frLogic = new CwFeedRecordLogic(request, response);
				ret = frLogic.replyFeed(topicForm);
			} else if ( fn.equals("getAllReply") ) { // 获取全部话题、评论
				CwFeedRecordLogic frLogic = new CwFeedRecordLogic(request, response);
				ret = frLogic.getFeedReplyList(topicForm);
			} else if ( fn.equals("moreNewFeeds")) {	// 讨论详细页查看更多话题
				CwFeedRecordLogic frLogic = new CwFeedRecordLogic(request, response);
				ret = frLogic.getFeedList(topicForm.getPageNo());
			}  else if ( fn.equals("addNews")) {//添加新问题
				ret = this.addNews(topicForm);	
			} else if ( fn.equals("updateNews")) {//更新新问题
				ret = this.updateNews(topicForm);	
			} else if ( fn.equals("deleteNews")) {//假删除新问题
				ret = this.deleteNews(topicForm);	
			} else if ( fn.equals("checkNews")) {//频道概览设置资讯
				ret = this.checkNews(topicForm);	
			} else if ( fn.equals("getNewsByDyna")) {//车型车顶部显示两条问约
				ret = this.getNewsByDyna(topicForm);	
			} else if ( fn.equals("addTry")) {
				TryDriveLogic dl = new TryDriveLogic();
				dl.setContext(request, response);
				ret = dl.doBusiness(form);
			} 
		}
		return ret;
	}

	//车型车顶部显示两条问约
	private String getNewsByDyna(TopicForm tf) {

		// Builds the HTML for the two newest questions shown at the top of a model page and
		// returns "ajax" with it in ajaxData.
		NewInformationBdo bdo = NewInformationBdo.getInstance();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("lb", 0);
		parms.put("le", 2);
		parms.put("topic_id", tf.getId());
		List<Object> lst = null;
		try {
			// Results are ordered by create_time descending, and only the first two items are ever
			// read.
			lst = bdo.queryByTopicQ(parms,new String[]{"a.create_time desc "});
		
			NewInformationBean dat0 = new NewInformationBean();
			NewInformationBean dat1 = new NewInformationBean();
			// Missing slots get a placeholder with id 0 and user 0. For example, one result fills
			// dat0 from the list and dat1 with the placeholder, while an empty or null list fills
			// both with it.
			if(lst ==null || lst.size() ==0){
				dat0.setId(0);
				dat0.setUser_id(0);
				dat0.setTitle("该车系没有问题");
				dat0.setHeadUrl_s("http://img.portal.example/pics/2013/01/08/0201301081501235064.jpg");
				dat1.setId(0);
				dat1.setUser_id(0);
				dat1.setTitle("该车系没有问题");
				dat1.setHeadUrl_s("http://img.portal.example/pics/2013/01/08/0201301081501235064.jpg");
			}else{
				dat0 = (NewInformationBean)lst.get(0);
				if(lst.size()>1){
					dat1 = (NewInformationBean)lst.get(1);
				}else{
					dat1.setId(0);
					dat1.setUser_id(0);
					dat1.setTitle("该车系没有问题");
					dat1.setHeadUrl_s("http://img.portal.example/pics/2013/01/08/0201301081501235064.jpg");
				}
			}
			
			// Avatar URLs and titles pass through WebUtil.filterInHTML; profile and question links
			// come from CwUrlBiz using the ids, which are 0 for placeholders.
			String html="";
			html=html+"<li style=\"height:32px;margin-top:14px;_margin-top:10px;\"><a href=\""+CwUrlBiz.getNewPerProfile(dat0.getUser_id())+"\" target='_blank' style=\"display:block;width:30px;height:30px;border:1px solid #b9bcba;\">"+
			"<img src=\""+WebUtil.filterInHTML(dat0.getHeadUrl_s())+"\" height=\"30\" width=\"30\" /></a>"+
			"<p class=\"ptl\"><a href='"+CwUrlBiz.getQuestionUrl(dat0.getId())+"' target='_blank' style=\"margin-top:6px;margin-left:10px;display:inline;\">"+
			WebUtil.filterInHTML(dat0.getTitle())+" </a></p></li> "+
			
			"<li><a href=\""+CwUrlBiz.getNewPerProfile(dat1.getUser_id())+" \" target='_blank' style=\"display:block;width:30px;height:30px;border:1px solid #b9bcba;\">"+
			"<img src=\""+WebUtil.filterInHTML(dat1.getHeadUrl_s())+"\" height=\"30\" width=\"30\" /></a>"+
			"<p class=\"ptl\"><a href='"+CwUrlBiz.getQuestionUrl(dat1.getId())+"' target='_blank' style=\"margin-top:6px;margin-left:10px;display:inline;\">"+
			WebUtil.filterInHTML(dat1.getTitle())+"</a></p>";
			
			request.setAttribute("ajaxData", html);
		} catch (Exception e) {
			// If the query throws, ajaxData is never set, yet "ajax" is still returned.
			e.printStackTrace();
		}
		
		return "ajax";
	}

	private String getNews(TopicForm tf) {
		// Page number, page size and topic id are passed to CommonLogic.getNews, and the resulting
		// JSON array is set as the ajax data.
		JSONArray ja = CommonLogic.getNews(tf.getPageNo()
												,tf.getPageCapability()
												,tf.getId(),request);
		return this.setAjaxDataArray(ja);
	}

	private String addNews(TopicForm topicForm) {
		
		
		//判断当前用户是否具备指定角色权限
		try {
			// RoleForm.isShow decides access from this.uid, the topic id and the action string;
			// false returns the error message view.
			if(!RoleForm.isShow(this.uid, 0, topicForm.getId(), "info?fn=add")){
				return this.returnErrorMessage("无法执行此操作");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		String topicName = request.getParameter("topicName");
		// The user shown on the form is loaded from the cookie id, not from this.uid.
		int uid = CookieUtil.getCwUserId(request);
		Cw_userBean  cw_userBean = Cw_userBdo.getUserById(uid);
		request.setAttribute("user", cw_userBean);
		request.setAttribute("topicName", topicName);
		request.setAttribute("topicId",topicForm.getId()); 
		return "addNews";
	}
	
	private String updateNews(TopicForm topicForm) {
		
		//判断当前用户是否具备指定角色权限
		try {
			if(!RoleForm.isShow(this.uid, 0, topicForm.getId(), "info?fn=update")){
				return this.returnErrorMessage("无法执行此操作");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		String qId = request.getParameter("qId");
		String topicName = request.getParameter("topicName");
		int uid = CookieUtil.getCwUserId(request);
		Cw_userBean  cw_userBean = Cw_userBdo.getUserById(uid);
		Map<String,Object> parms = new HashMap<String,Object>();
		  parms.put("id", qId);
		  Cw_questionBdo bdo = Cw_questionBdo.getInstance();
		  Cw_questionBean cw = null;
		  try {
		   // qId goes in as the raw string parameter; cq is the first match, or null when nothing
		   // matches or the query throws.
		   List<Object> list = bdo.querySelectByQid(parms,null);
		   if(list !=null && list.size()>0){
			   cw = (Cw_questionBean) list.get(0);
		   }
		  } catch (Exception e) {
		   e.printStackTrace();
		  }
		request.setAttribute("cq", cw);
		request.setAttribute("user", cw_userBean);
		request.setAttribute("topicName", topicName);
		request.setAttribute("topicId",topicForm.getId()); 
		return "updateNews";
	}
	
	private String deleteNews(TopicForm topicForm) {
		//判断当前用户是否具备指定角色权限
		try {
			if(!RoleForm.isShow(uid, 0, topicForm.getId(), "info?fn=delete")){
				return this.returnErrorMessage("无法执行此操作");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			return null;
		}
		return null;
		
	}

	private String checkNews(TopicForm tf) {
		// The deploy result from CWFeed is returned to the ajax caller as the text "true" or
		// "false".
		int type = WebUtil.getIntPara(request, "type");
		Boolean isCheck=CWFeed.deployNews(tf.getId(),type);
		return this.setAjaxData(isCheck.toString());
	}

}
