/*
 * Fills request attributes for a topic page and returns the view name, in three layouts:
 * doBusiness gives "init", doBusinessNew gives "initNew" and doBusinessNew3 gives "initNew3". Each
 * one sets the follow flag, gets the topic, then loads car prices and a picture flag for type-2
 * topics or child topics for other types. It then builds the question feed, or hands off to
 * imgBusiness when an album or the picture tab is requested. All methods work on the request,
 * response and uid inherited from Blogic, and the helper logic objects they create get that same
 * request and response through setContext.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.CarPriceBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.NewInformationBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.FeedBiz;
import com.almerex.feed.QItemInfo;
import com.almerex.om.CwQuestion;
import com.almerex.om.other.RRShare;
import com.almerex.util.CommonUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.ImgInfoForm;
import com.almerex.web.form.TopicForm;
import com.lannonex.auto.data.service.AutodataService;
import com.lannonex.zixun.core.bizservice.BizServiceManager;
import com.lannonex.zixun.core.web.WebUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class TopicInitLogic extends Blogic {

	/**
	 * Value of the form's t parameter that selects the picture tab; comparisons call
	 * TAB_PIC.equals, so a null t simply means "not the picture tab".
	 */
	final String TAB_PIC = "pic";
	/**
	 * Classic layout: it sets the answer tab on by default, gets the topic, and takes the
	 * question-feed branch unless an album or the picture tab was asked for, in which case
	 * imgBusiness overwrites the tab attributes.
	 */
	@Override
	public String doBusiness(ActionForm form) {
		TopicForm tf = (TopicForm)form;
		int topicId = tf.getId();
		// Defaults put the answer tab (tClass0) on and the picture tab (tClass5) off; imgBusiness
		// swaps these only when it takes one of its picture branches.
		request.setAttribute("tClass0", "tpTabOn");
		request.setAttribute("tClass", "tpTabOff");
		request.setAttribute("tClass5", "tpTabOff");
		request.setAttribute("showTabType", 0);
		int showTabIdx = 0;
		// The follow flag is only set for a logged-in user (uid > 0); anonymous requests leave
		// "followed" unset rather than 0.
		if(uid > 0){
			boolean isFollowed = AlmerexBiz.isFollowedByThisUser(uid, 1,topicId);
			request.setAttribute("followed", isFollowed?1:0);
		}
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		Cw_topicBean topic = (Cw_topicBean)request.getAttribute("topic");
		// A topic already placed in the request by an earlier step is reused; only if it is absent
		// is it loaded by id, and if that also fails the system error view is returned before any
		// other topic attribute is set.
		if (topic == null && (topic = bdo.getSingleTopic(topicId)) == null) return returnSysError("话题不存在");
		request.setAttribute("topic", topic);
		// Type-2 topics have a parent topic, whose name and URL are exposed so the page can link
		// back to it.
		if (topic.getType() == 2){
			Cw_topicBean parentT = bdo.getSingleTopic(topic.getParent_id());
			request.setAttribute("parentName", parentT.getName());
			String parentLink = CwUrlBiz.getTopicUrl(topic.getParent_id());	
			request.setAttribute("parentLink", parentLink);
			request.setAttribute("carType", true);
		}
		
		//用户信息
		request.setAttribute("userBean", Cw_userBdo.getUserById(uid));
		// For type 2 the topic's obj_id is the modelId for the car price query; a query exception
		// is printed and cpList stays unset, so the page still renders.
		if (topic.getType() == 2){
			CarPriceBdo cpBdo = CarPriceBdo.getInstance();
			
			HashMap<String, Object> parms = new HashMap<String, Object>();
			parms.put("modelId", topic.getObj_id());
			try {
				List<Object> cpList = cpBdo.query(parms, null);
				request.setAttribute("cpList", cpList);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 外观
			AutodataService autodataService = (AutodataService)BizServiceManager.getInstance().getService("autodataService");
			// Asks for at most one picture with type = 1 for the model; tp becomes 1 when one
			// exists and 5 when the list is null or empty.
			List<?> wgPicList = autodataService.getListPic(" where modelId = "+topic.getObj_id()+" and type = 1", " limit 1 ", null);
			int tp = 1;
			if (wgPicList == null || wgPicList.isEmpty()){
				tp = 5;
			}
			request.setAttribute("tp", tp);
		} else {
			// Non-type-2 topics list their children by parent_id instead of car prices.
			HashMap<String, Object> parms = new HashMap<String, Object>();
			parms.put("parent_id", topic.getId());
			try {
				List<Object> bcList = bdo.querySelectByParentId(parms, null);
				request.setAttribute("bcList", bcList);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		// The feed branch runs only when albumId <= 0 and t is not "pic"; for example albumId 7 or
		// t = "pic" goes to imgBusiness instead.
		if(tf.getAlbumId() <= 0 && !TAB_PIC.equals(tf.getT())){
			// A null result is replaced by an empty list so that sizing qidArr and the loop below
			// work with zero items.
			List<QItemInfo> itemList = FeedBiz.getTagFeed(topic.getId(), 20, 0, 0);
			if(itemList == null){
				itemList = Collections.emptyList();
			}
			// qidArr is filled in the same order as itemList, one question id per feed item, and
			// items whose latest answer id is positive are also collected into haveAnswerItemList.
			int[] qidArr = new int[itemList.size()];
			List<QItemInfo> haveAnswerItemList = new ArrayList<QItemInfo>();
			for(int i = 0;i < itemList.size();i++){
				QItemInfo item = itemList.get(i);
				qidArr[i] = item.getQid();
				if (item.getLatestAnswerid() > 0){
					haveAnswerItemList.add(item);
				}
			}
			// The returned map is keyed by the question id as a String, which is why the lookup
			// below uses String.valueOf; qid 42 is found under "42". A null map becomes an empty
			// one so the lookup cannot throw.
			Map<String, CwQuestion> questionMap = AlmerexBiz.getCwQuestionsMap(qidArr);
			if(questionMap == null){
				questionMap = Collections.emptyMap();
			}
			CwQuestion firstQuestion = null;
			if (itemList.size() > 0){
				QItemInfo ifo = itemList.get(0);
				// Only the first feed item's question supplies firstQTitle; if that question is
				// missing from the map the attribute is not set at all.
				firstQuestion = questionMap.get(String.valueOf(ifo.getQid()));
				if (firstQuestion != null) {
					String firstQTitle = firstQuestion.getTitle();
					request.setAttribute("firstQTitle", "，最新问题：" + firstQTitle);
				}
			}
			//showTabType=0 回答 1为图片列表 2为图片 ---------3 所有车系的图片
			
			request.setAttribute("showTabIdx", showTabIdx);
				// The feed logic must get this request and response through setContext before
				// getFeedList, because it writes its results into the same request the view reads.
				CwFeedRecordLogic frLogic = new CwFeedRecordLogic();
				frLogic.setContext(request, response);
				frLogic.getFeedList(1);	
			
			request.setAttribute("serverTime", new Date());
			return "init";
		}else{
			imgBusiness(tf);
		}
		
		return "init";
	}	
	
	/**
	 * Newer layout: the topicTag parameter (default 1) is passed to CommonUtil.dealTag and selects
	 * extra content, 3 for paged news and 7 for type-3 topics. Unlike doBusiness, the topic must
	 * already be in the request.
	 */
	public String doBusinessNew(ActionForm form) {
		TopicForm tf = (TopicForm)form;
		int topicId = tf.getId();
		int topicTag = WebUtil.getIntPara(request, "topicTag", 1);
		CommonUtil.dealTag(request, topicTag);
		request.setAttribute("showTabType", 0);
		int showTabIdx = 0;
		if(uid > 0){
			boolean isFollowed = AlmerexBiz.isFollowedByThisUser(uid, 1,topicId);
			request.setAttribute("followed", isFollowed?1:0);
		}
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		//未获取到专题不显示
		Cw_topicBean topic = (Cw_topicBean)request.getAttribute("topic");
		// Without a topic in the request this method returns null rather than an error view, and
		// sets nothing topic-related.
		if(topic == null){
			return null;
		}
		if (topic.getType() == 2){
			Cw_topicBean parentT = bdo.getSingleTopic(topic.getParent_id());
			request.setAttribute("parentName", parentT.getName());
			request.setAttribute("parentId", parentT.getId());
			String parentLink = CwUrlBiz.getTopicUrl(topic.getParent_id());	
			request.setAttribute("parentLink", parentLink);
			request.setAttribute("carType", true);
		}
		
		//用户信息
		request.setAttribute("userBean", Cw_userBdo.getUserById(uid));
		if (topic.getType() == 2){
			CarPriceBdo cpBdo = CarPriceBdo.getInstance();
			
			HashMap<String, Object> parms = new HashMap<String, Object>();
			parms.put("modelId", topic.getObj_id());
			try {
				List<Object> cpList = cpBdo.query(parms, null);
				request.setAttribute("cpList", cpList);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 外观
			AutodataService autodataService = (AutodataService)BizServiceManager.getInstance().getService("autodataService");
			List<?> wgPicList = autodataService.getListPic(" where modelId = "+topic.getObj_id()+" and type = 1", " limit 1 ", null);
			int tp = 1;
			if (wgPicList == null || wgPicList.isEmpty()){
				tp = 5;
			}
			request.setAttribute("tp", tp);
		} else {
			HashMap<String, Object> parms = new HashMap<String, Object>();
			parms.put("parent_id", topic.getId());
			try {
				List<Object> bcList = bdo.querySelectByParentId(parms, null);
				request.setAttribute("bcList", bcList);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(tf.getAlbumId() <= 0 && !TAB_PIC.equals(tf.getT())){
			List<QItemInfo> itemList = FeedBiz.getTagFeed(topic.getId(), 20, 0, 0);
			if(itemList == null){
				itemList = Collections.emptyList();
			}
			int[] qidArr = new int[itemList.size()];
			List<QItemInfo> haveAnswerItemList = new ArrayList<QItemInfo>();
			for(int i = 0;i < itemList.size();i++){
				QItemInfo item = itemList.get(i);
				qidArr[i] = item.getQid();
				if (item.getLatestAnswerid() > 0){
					haveAnswerItemList.add(item);
				}
			}
			Map<String, CwQuestion> questionMap = AlmerexBiz.getCwQuestionsMap(qidArr);
			if(questionMap == null){
				questionMap = Collections.emptyMap();
			}
			CwQuestion firstQuestion = null;
			if (itemList.size() > 0){
				QItemInfo ifo = itemList.get(0);
				firstQuestion = questionMap.get(String.valueOf(ifo.getQid()));
				if (firstQuestion != null) {
					String firstQTitle = firstQuestion.getTitle();
					request.setAttribute("firstQTitle", "，最新问题：" + firstQTitle);
				}
			}
			//showTabType=0 回答 1为图片列表 2为图片 ---------3 所有车系的图片
			request.setAttribute("showTabIdx", showTabIdx);
				CwFeedRecordLogic frLogic = new CwFeedRecordLogic();
				frLogic.setContext(request, response);
				frLogic.getFeedList(1);	
			
				request.setAttribute("serverTime", new Date());
				if(topicTag == 3){
					// 相关车闻
					if(tf.getPageNo() == 0){
						tf.setPageNo(1);
					}
					NewInformationBdo bdoN = NewInformationBdo.getInstance();

					Map<String, Object> parms = new HashMap<String, Object>();
					// Row offset from page number and page size; for example page 3 with a
					// capability of 10 gives lb = 20 and le = 10, that is rows 21 to 30.
					int lb = (tf.getPageNo() - 1) * tf.getPageCapability();
					parms.put("lb", lb);
					parms.put("le", tf.getPageCapability());
					parms.put("topic_id", tf.getId());
					List<Object> lst = null;
					try {
						// A positive form id limits the news to this topic; otherwise the query is
						// run without queryByTopic.
						if(tf.getId() > 0){
							lst = bdoN.queryByTopic(parms, null);
						}else{
							lst = bdoN.query(parms, null);
						}
						request.setAttribute("lst", lst);
						request.setAttribute("", tf);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if(topicTag == 7){
					HashMap<String, Object> parms = new HashMap<String, Object>();
					parms.put("type", 3);
					try {
						// Type-3 topics are listed newest first through the create_time desc
						// ordering.
						List list = Cw_topicBdo.getInstance().queryByType(
								parms, new String[] { "create_time desc" });
						request.setAttribute("list", list);
					} catch (Exception e) {
						e.printStackTrace();
					}
					request.setAttribute("topicId", tf.getId());
				}
				// isShow is copied into the request only when it is non-blank, so a blank
				// parameter leaves the attribute unset.
				String isShow = request.getParameter("isShow");
				if(StringUtils.isNotBlank(isShow)){
					request.setAttribute("isShow", isShow);
				}
				// showTabIdx is still 0 in this method, so the share info built from the topic's
				// icon and description is added on this path.
				if(showTabIdx != 5){
					// 加入分享
					RRShare rrs = new RRShare();
					
					rrs.setImgUrl(topic.getIcon());
					rrs.setDesc(topic.getDescription());
					request.setAttribute("RRShareInfo", rrs);
				}
				
				return "initNew";
		}else{
			imgBusiness(tf);
		}
		return "initNew";
	}	
	
	/**
	 * Same flow as doBusinessNew, but the feed logic also loads news and share feeds, news is
	 * loaded for topicTag 1 as well as 3, and share info is always added.
	 */
	public String doBusinessNew3(ActionForm form) {
		TopicForm tf = (TopicForm)form;
		int topicId = tf.getId();
		int topicTag = WebUtil.getIntPara(request, "topicTag", 1);
		CommonUtil.dealTag(request, topicTag);
		request.setAttribute("showTabType", 0);
		int showTabIdx = 0;
		if(uid > 0){
			boolean isFollowed = AlmerexBiz.isFollowedByThisUser(uid, 1,topicId);
			request.setAttribute("followed", isFollowed?1:0);
		}
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		//未获取到专题不显示
		Cw_topicBean topic = (Cw_topicBean)request.getAttribute("topic");
		if(topic == null){
			return null;
		}
		if (topic.getType() == 2){
			Cw_topicBean parentT = bdo.getSingleTopic(topic.getParent_id());
			request.setAttribute("parentName", parentT.getName());
			request.setAttribute("parentId", parentT.getId());
			String parentLink = CwUrlBiz.getTopicUrl(topic.getParent_id());	
			request.setAttribute("parentLink", parentLink);
			request.setAttribute("carType", true);
		}
		
		//用户信息
		request.setAttribute("userBean", Cw_userBdo.getUserById(uid));
		if (topic.getType() == 2){
			CarPriceBdo cpBdo = CarPriceBdo.getInstance();
			
			HashMap<String, Object> parms = new HashMap<String, Object>();
			parms.put("modelId", topic.getObj_id());
			try {
				List<Object> cpList = cpBdo.query(parms, null);
				request.setAttribute("cpList", cpList);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 外观
			AutodataService autodataService = (AutodataService)BizServiceManager.getInstance().getService("autodataService");
			List<?> wgPicList = autodataService.getListPic(" where modelId = "+topic.getObj_id()+" and type = 1", " limit 1 ", null);
			int tp = 1;
			if (wgPicList == null || wgPicList.isEmpty()){
				tp = 5;
			}
			request.setAttribute("tp", tp);
		} else {
			HashMap<String, Object> parms = new HashMap<String, Object>();
			parms.put("parent_id", topic.getId());
			try {
				List<Object> bcList = bdo.querySelectByParentId(parms, null);
				request.setAttribute("bcList", bcList);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		if(tf.getAlbumId() <= 0 && !TAB_PIC.equals(tf.getT())){
			List<QItemInfo> itemList = FeedBiz.getTagFeed(topic.getId(), 20, 0, 0);
			if(itemList == null){
				itemList = Collections.emptyList();
			}
			int[] qidArr = new int[itemList.size()];
			List<QItemInfo> haveAnswerItemList = new ArrayList<QItemInfo>();
			for(int i = 0;i < itemList.size();i++){
				QItemInfo item = itemList.get(i);
				qidArr[i] = item.getQid();
				if (item.getLatestAnswerid() > 0){
					haveAnswerItemList.add(item);
				}
			}
			Map<String, CwQuestion> questionMap = AlmerexBiz.getCwQuestionsMap(qidArr);
			if(questionMap == null){
				questionMap = Collections.emptyMap();
			}
			CwQuestion firstQuestion = null;
			if (itemList.size() > 0){
				QItemInfo ifo = itemList.get(0);
				firstQuestion = questionMap.get(String.valueOf(ifo.getQid()));
				if (firstQuestion != null) {
					String firstQTitle = firstQuestion.getTitle();
					request.setAttribute("firstQTitle", "，最新问题：" + firstQTitle);
				}
			}
			//showTabType=0 回答 1为图片列表 2为图片 ---------3 所有车系的图片
			request.setAttribute("showTabIdx", showTabIdx);
				CwFeedRecordLogic frLogic = new CwFeedRecordLogic();
				frLogic.setContext(request, response);
				// All three feed calls share the one context set just above, each with argument 1.
				frLogic.getFeedList(1);	//相关FEED
				frLogic.getNewsFeedList(1); //相关车闻
				frLogic.getShareFeedList(1);
			
				request.setAttribute("serverTime", new Date());
				//相关车闻
				if(topicTag == 3 || topicTag == 1){
					if(tf.getPageNo() == 0){
						tf.setPageNo(1);
					}
					NewInformationBdo bdoN = NewInformationBdo.getInstance();

					Map<String, Object> parms = new HashMap<String, Object>();
					// The offset still uses the page capability while the count is fixed at 3; for
					// example page 2 with a capability of 10 gives lb = 10 and returns at most 3
					// rows.
					int lb = (tf.getPageNo() - 1) * tf.getPageCapability();
					parms.put("lb", lb);
					parms.put("le", 3); // 第一次加载3篇
					parms.put("topic_id", tf.getId());
					List<Object> lst = null;
					try {
						if(tf.getId() > 0){
							lst = bdoN.queryByTopic(parms, null);
						}else{
							lst = bdoN.query(parms, null);
						}
						request.setAttribute("lst", lst);
						request.setAttribute("", tf);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				
				if(topicTag == 7){
					HashMap<String, Object> parms = new HashMap<String, Object>();
					parms.put("type", 3);
					try {
						List list = Cw_topicBdo.getInstance().queryByType(
								parms, new String[] { "create_time desc" });
						request.setAttribute("list", list);
					} catch (Exception e) {
						e.printStackTrace();
					}
					request.setAttribute("topicId", tf.getId());
				}
				
				String isShow = request.getParameter("isShow");
				if(StringUtils.isNotBlank(isShow)){
					request.setAttribute("isShow", isShow);
				}
				// 加入分享
				RRShare rrs = new RRShare();
				
				rrs.setImgUrl(topic.getIcon());
				rrs.setDesc(topic.getDescription());
				request.setAttribute("RRShareInfo", rrs);
		
				
				return "initNew3";
		}else{
			imgBusiness(tf);
		}
		return "initNew3";
	}	
	
	/**
	 * Handles the picture views. A positive albumId shows either one image (imageId > 0,
	 * showTabType 2) or the album's image list (showTabType 1) through ImgInfoLogic. Otherwise t =
	 * "pic" lists the topic's albums (showTabType 3). Both branches set showTabIdx to 5, and any
	 * other input leaves it 0.
	 */
	public void imgBusiness(TopicForm tf) {
		int topicId = tf.getId();
		int showTabIdx = 0;
		request.setAttribute("albumId", tf.getAlbumId());
		request.setAttribute("imageId", tf.getImageId());
		// The album case is checked first, so an albumId > 0 wins even when t is also "pic".
		if(tf.getAlbumId() > 0){
			request.setAttribute("topicTag", 5);
			showTabIdx = 5;
			request.setAttribute("tClass0", "tpTabOff");
			request.setAttribute("tClass5", "tpTabOn");
			ImgInfoForm iForm = new ImgInfoForm();
			iForm.setAlbumId(tf.getAlbumId());
			ImgInfoLogic iLogic = new ImgInfoLogic();
			iLogic.setContext(request, response);
			if(tf.getImageId() > 0){
				iForm.setImageId(tf.getImageId());
				// setFn is called before doBusiness so the image logic runs the "tkShowImage"
				// routine for a single image; the else branch uses "imgList".
				iLogic.setFn("tkShowImage");
				iLogic.doBusiness(iForm);
				request.setAttribute("showTabType", 2);
			}else{
				iLogic.setFn("imgList");
				iLogic.doBusiness(iForm);
				request.setAttribute("showTabType", 1);
			}
		}else if(TAB_PIC.equals(tf.getT())){
			showTabIdx = 5;
			request.setAttribute("tClass0", "tpTabOff");
			request.setAttribute("tClass5", "tpTabOn");
			request.setAttribute("showTabType", 3);
			// The album list logic is given this request and response before getAlbumList, so its
			// output lands in the same request.
			AlbumInfoLogic aiLogic = new AlbumInfoLogic();
			aiLogic.setContext(request, response);
			aiLogic.getAlbumList(topicId);
			request.setAttribute("topicId", Integer.valueOf(topicId));
		}
		
		// showTabIdx is written after the branches so that it reflects whichever branch ran, 5 for
		// either picture view and 0 otherwise.
		request.setAttribute("showTabIdx", showTabIdx);
		String isShow = request.getParameter("isShow");
		if(StringUtils.isNotBlank(isShow)){
			request.setAttribute("isShow", isShow);
		}
	}
}
