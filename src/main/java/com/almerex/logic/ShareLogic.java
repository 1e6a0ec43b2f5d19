/*
 * Serves the video-sharing pages of a topic: sharing a video link, viewing one shared video,
 * listing videos by brand, car model or topic, showing a video's detail page, counting plays, and
 * adding, listing or deleting replies. doBusiness dispatches on the inherited fn value and returns
 * a view name or a JSON-style message. Each helper fills request attributes that the chosen view
 * reads. The inherited uid, where 0 means a visitor who is not logged in, gates replies,
 * deletions, follow flags and action logging. setLevel builds the brand, car model and topic
 * breadcrumb that the list and detail pages share.
 */
package com.almerex.logic;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.DealerInfoBdo;
import com.almerex.bdo.almerex.ShareCommentBdo;
import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.DealerInfoBean;
import com.almerex.bean.almerex.ShareCommentBean;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.almerex.CWAnti;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.om.CwUser;
import com.almerex.om.other.RRShare;
import com.almerex.om.other.Video;
import com.almerex.repository.VideoRepository;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.util.UserActionUtil;
import com.almerex.util.VideoShareUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.RoleForm;
import com.almerex.web.form.ShareForm;
import com.lannonex.zixun.core.data.PageDTO;
import com.lannonex.zixun.core.web.WebUtil;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;

/**
 * 视频分享
 *
 */
public class ShareLogic extends Blogic {

	/**
	 * Looks up the topic once, before any branch runs, so that every view can read the "topic"
	 * attribute; fn values that match no branch fall through to the paged topic video list.
	 */
	@Override
	public String doBusiness(ActionForm form) {
		ShareForm sf = (ShareForm) form;
		// May be null for an unknown topic id; getRightPartDate and the logging check both guard
		// against that.
		Cw_topicBean topic = Cw_topicBdo.getInstance().getSingleTopic(sf.getTopicId());
		request.setAttribute("topic", topic);
		if ("share".equals(fn)) {
			parseVdoInfo(sf.getUrl());
			return "share";
		} else if ("doShare".equals(fn)) {

			return doShare(sf);

		} else if ("view".equals(fn)) {
			// Viewing also counts as a play, because showSharedVdo calls vdoPlayReq, so each view
			// request raises visitNum by one.
			showSharedVdo(sf.getSid());
			getRightPartDate(topic);
			String isShow = request.getParameter("isShow");
			if(StringUtils.isNotBlank(isShow))
				request.setAttribute("isShow", isShow);
			return "view";
		} else if ("getAllReply".equals(fn)) {
			return getAllReply(sf.getSid());
		} else if ("reply".equals(fn)) {
			return addShareReply(sf);
		} else if ("delReply".equals(fn)) {
			return delReply(sf.getSid(), sf.getReplyId(),sf.getTopicId());
		} else if ("play".equals(fn)) {
			return vdoPlayReq(sf.getSid());
		} else if ("video_detail".equals(fn)) {
			showVdoDetail(sf.getSid());
			return "video_detail";
		} else if("video_list".equals(fn)){
			showVdoList();
			return "video_list";
		} else {
			// Default page: the paged list with reply previews, the current user or a guest
			// placeholder, and the side-panel data for the topic.
			getVdoList(sf.getPageNo(), sf.getTopicId());
			setUserInfo();
			getRightPartDate(topic);
			String isShow = request.getParameter("isShow");
			if(StringUtils.isNotBlank(isShow))
				request.setAttribute("isShow", isShow);
			
			// The visit is logged only for a logged-in user on an existing topic.
			int userId = CookieUtil.getCwUserId(request);
			if (userId != 0 && topic != null) {//log
				UserActionUtil.keepLog(11, String.valueOf(topic.getId()),"访问" + topic.getName()+"视频页",userId);
			}
			return "init";
		}
	}
	

	/**
	 * 车型视频列表页
	 */
	private void showVdoList() {
		// relatedId holds a brand id for level 0, a car model id for level 1, or a topic id for
		// level 2.
		int relatedId = WebUtil.getIntPara(request, "relatedId");
		int curPage = WebUtil.getIntPara(request, "page",1);
		int perPage = 10;
		int level = WebUtil.getIntPara(request, "level");
		// Runs before the lookups so the breadcrumb attributes are set even when no topic or video
		// is found.
		setLevel(level,relatedId);
		if(level != 2){
			Cw_topicBdo ctbdo = Cw_topicBdo.getInstance();
			Map<String,Object> parms = new HashMap<String, Object>();
			parms.put("obj_id", relatedId);
			CarModelBean bean = null;
			// The topic type used in the lookup is level plus one: 2 for a car model, 1 for a
			// brand, matching the mapping in showVdoDetail.
			if(level == 1){
				parms.put("type", 2);
				String whereSql = " where a.id="+relatedId;
				CarModelBdo cmBdo = CarModelBdo.getInstance();
				try {
					List<Object> cList = cmBdo.queryByIds(whereSql);
					if(!cList.isEmpty()){
						bean = (CarModelBean) cList.get(0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				parms.put("type", 1);
			}
			List topiclst = new ArrayList();
			try {
				topiclst = ctbdo.queryByObjId(parms, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(bean == null){// brand level, or no such car model: the page takes the topic's name
				bean = new CarModelBean();
				bean.setName(topiclst.isEmpty() ? "" : ((Cw_topicBean)topiclst.get(0)).getName());
			}
			// With no linked topic, the page gets only a title and name and no video list or
			// count.
			if(!topiclst.isEmpty()){
				int topicId = ((Cw_topicBean)topiclst.get(0)).getId();
				request.setAttribute("name",((Cw_topicBean)topiclst.get(0)).getName());
				VideoShareBdo vbdo = VideoShareBdo.getInstance();
				int totalCount = 0;
				try {
					totalCount = vbdo.count(topicId);
				} catch (Exception e) {
					e.printStackTrace();
				}
				request.setAttribute("count", totalCount);
				// For example, page 3 at 10 per page gives begin 20 and a limit of 10, which
				// selects rows 21 to 30.
				int begin = (curPage-1)*perPage; //开始
				int end = perPage; //条数
				parms.clear();
				parms.put("topicId", topicId);
				parms.put("lb", begin);
				parms.put("le", end);
				List vdoLst = vbdo.getVdoLstByTidOrdByCreaTime(parms);
				request.setAttribute("videolist", vdoLst);
				request.setAttribute("per", perPage);
				int uid = CookieUtil.getCwUserId(request);
				CwUser user = AlmerexBiz.getCwUser(uid);
				request.setAttribute("user", user);
				request.setAttribute("curPage", curPage);
				
				String title = "";
				String keywords = "";
				String description = "";
				// From page 2 on, the first video's title is added so that each page of the same
				// name gets a distinct title.
				if (curPage == 1 || vdoLst.isEmpty()) {
					title = "【" + bean.getName() + "最新(评测|碰撞|车型详解|搞笑|试驾|改装)视频】_车问网";
				} else {
					title = "【" + bean.getName() + "最新(评测|碰撞|车型详解|搞笑|试驾|改装)视频】"
							+ ((VideoShareBean) vdoLst.get(0)).getTitle() + "_车问网";
				}
				keywords = "" + bean.getName() + "视频，" + bean.getName() + "精彩视频，" + bean.getName() + "评测视频，" + bean.getName() + "碰撞视频，"
						+ bean.getName() + "车型详解视频，" + bean.getName() + "搞笑视频，" + bean.getName() + "试驾视频，" + bean.getName() + "改装视频";
				description = "" + bean.getName() + "视频：车问网为您提供" + bean.getName() + "精彩视频，含"
						+ bean.getName() + "评测视频，碰撞视频、" + bean.getName() + "试驾视频、" + bean.getName() + "搞笑视频，" + bean.getName()
						+ "视频驾驶技巧等。";
				request.setAttribute("title", title);
				request.setAttribute("keywords", keywords);
				request.setAttribute("description", description);
			}else{
				String title = "【"+bean.getName()+"最新(评测|碰撞|车型详解|搞笑|试驾|改装)视频】_车问网";
				request.setAttribute("title", title);
				request.setAttribute("name", bean.getName());
			}
		}else{
			// At level 2, relatedId is the topic id itself, so the topic is fetched directly and
			// nothing goes through an object-id lookup.
			Cw_topicBdo ctbdo = Cw_topicBdo.getInstance();
			Cw_topicBean ctBean = ctbdo.getSingleTopic(relatedId);
			if(null != ctBean){
				int topicId = ctBean.getId();
				request.setAttribute("name",ctBean.getName());
				VideoShareBdo vbdo = VideoShareBdo.getInstance();
				int totalCount = 0;
				try {
					totalCount = vbdo.count(topicId);
				} catch (Exception e) {
					e.printStackTrace();
				}
				request.setAttribute("count", totalCount);
				int begin = (curPage-1)*perPage; //开始
				int end = perPage; //条数
				Map<String, Object> parms = new HashMap<String, Object>();
				parms.put("topicId", topicId);
				parms.put("lb", begin);
				parms.put("le", end);
				List vdoLst = vbdo.getVdoLstByTidOrdByCreaTime(parms);
				request.setAttribute("videolist", vdoLst);
				request.setAttribute("per", perPage);
				int uid = CookieUtil.getCwUserId(request);
				CwUser user = AlmerexBiz.getCwUser(uid);
				request.setAttribute("user", user);
				request.setAttribute("curPage", curPage);
				
				String title = "";
				String keywords = "";
				String description = "";
				if (curPage == 1 || vdoLst.isEmpty()) {
					title = "【" + ctBean.getName() + "最新(评测|碰撞|车型详解|搞笑|试驾|改装)视频】_车问网";
				} else {
					title = "【" + ctBean.getName() + "最新(评测|碰撞|车型详解|搞笑|试驾|改装)视频】"
							+ ((VideoShareBean) vdoLst.get(0)).getTitle() + "_车问网";
				}
				keywords = "" + ctBean.getName() + "视频，" + ctBean.getName() + "精彩视频，" + ctBean.getName() + "评测视频，" + ctBean.getName() + "碰撞视频，"
						+ ctBean.getName() + "车型详解视频，" + ctBean.getName() + "搞笑视频，" + ctBean.getName() + "试驾视频，" + ctBean.getName() + "改装视频";
				description = "" + ctBean.getName() + "视频：车问网为您提供" + ctBean.getName() + "精彩视频，含"
						+ ctBean.getName() + "评测视频，碰撞视频、" + ctBean.getName() + "试驾视频、" + ctBean.getName() + "搞笑视频，" + ctBean.getName()
						+ "视频驾驶技巧等。";
				request.setAttribute("title", title);
				request.setAttribute("keywords", keywords);
				request.setAttribute("description", description);
			}else{
				String title = "【最新(评测|碰撞|车型详解|搞笑|试驾|改装)视频】_车问网";
				request.setAttribute("title", title);
			}
		}
		// The list page marks classify 2, while showVdoDetail marks 7.
		request.setAttribute("classify", 2);
	}

	/**
	 * 视频分享详情页
	 * 
	 * @param vid
	 */
	private void showVdoDetail(int vid) {
		VideoRepository vpo = VideoRepository.getInstance();
		VideoShareBdo vBdo = VideoShareBdo.getInstance();
		// "vdo" is set even when it is null, so the view can show a not-found state after the
		// early return.
		VideoShareBean bean = vBdo.getSingleVShare(vid);
		JSONObject jo = new JSONObject();
		request.setAttribute("vdo", bean);
		if (bean == null) {
			return;
		}
		CwUser user = AlmerexBiz.getCwUser(bean.getUserId());
		request.setAttribute("user", user);
		Map<String,Object> parms = new HashMap<String, Object>();
		
		
		// A level already placed on the request is used as is; otherwise the level and the
		// breadcrumb id come from the video's topic.
		int level = WebUtil.getIntAttr(request, "level");
		int carRelatedId = 0;
		if(level <= 0){
			Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();
			parms.put("id", bean.getTopicId());
			List lst = new ArrayList();  //取话题
			try {
				lst = topicBdo.querySelectByTId(parms, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			Cw_topicBean cw_topicBean = (Cw_topicBean)lst.get(0);
			// A typed topic maps to level type minus one, so type 2 gives car model level 1 with
			// the car model id; an untyped topic (type 0) gives level 2 with the topic's own id.
			if(cw_topicBean.getType()!=0){
				level = cw_topicBean.getType()-1;
				carRelatedId = cw_topicBean.getObj_id();
			}else{
				level = 2;
				carRelatedId = cw_topicBean.getId(); 
			}
		}
		setLevel(level,carRelatedId);
		request.setAttribute("classify", 7);
		parms.clear();
		parms.put("topicId", bean.getTopicId());
		parms.put("id", bean.getId());//排除他自己
		parms.put("lb",0);
		// Up to 40 related videos of the same topic are requested from the cache.
		parms.put("le",40);
		int pageSize = 4;
		int pageNo = 0;
		try {
			List<VideoShareBean> relateVdoList = (List<VideoShareBean>) vpo.getShareListByTopicIdCacheValue(parms,bean.getTopicId(),bean.getId());
			int index =0;
			if(relateVdoList!=null&&relateVdoList.size()>0){
				// If the current video is not among them, the first entry is dropped and the video
				// is put at a random position, so the list length stays the same and the video's
				// place varies.
				if(!relateVdoList.contains(bean)){
					relateVdoList.remove(0);
					Random r = new Random();
					index = r.nextInt(relateVdoList.size());
					relateVdoList.add(index,bean);
					
				}
			}else{
				relateVdoList.add(index,bean);
			}
			System.out.println("index ******"+index);
			 // With 4 videos per page, the video's carousel page is index / 4 + 1; index 13 gives
			 // page 4, and an index left at 0 gives page 1.
			 pageNo = index / pageSize +1;
			System.out.println("pageNo******"+pageNo);
			request.setAttribute("pageNo", pageNo);
			request.setAttribute("relateVdoList", relateVdoList);
			request.setAttribute("listSize", relateVdoList.size());
			
			JSONArray array = JSONArray.fromObject(relateVdoList);
			for(int i=0;i<array.size();i++){
				jo =  (JSONObject)array.get(i);
				// Each JSON entry gets a page url built from its id and createTime, for the view's
				// script to use.
				jo.put("url", CwUrlBiz.getNewShareVideoUrl(jo.getInt("id"), jo.getString("createTime")));
			}
			request.setAttribute("relateJson",array.toString());
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		if (uid != 0 && bean!= null) {
			UserActionUtil.keepLog(2, bean.getTopicId()+"", "访问视频:"+CwUrlBiz.getSharedVideoUrl(bean.getTopicId(), vid), uid);
		}
		
		try {
			// Fetched by the video id from the repository cache and exposed separately as
			// "videoList".
			List<VideoShareBean> list = (List<VideoShareBean>) vpo.getCacheValue(vid);
			request.setAttribute("videoList", list);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * 设置层级导航(0:品牌,1:车型,2:话题)
	 * 
	 * @param level
	 * @param carRelatedId
	 */
	private void setLevel(int level,int carRelatedId) {
		// The arrays have level + 1 slots, so a brand page has one crumb, a car model page two and
		// a topic page three; slots that are not filled stay null or 0.
		String levelLabel[] = new String[level+1];
		int relateId[] = new int[level+1];
		request.setAttribute("level", level);
		Map<String, Object> parms = new HashMap<String, Object>();
		try {
			List lst;
			// 1 - level maps level 0 to case 1 (brand), level 1 to case 0 (car model) and level 2
			// to case -1 (topic).
			switch (1 - level) {
			case 1:
				BrandBdo brandBdo = BrandBdo.getInstance();
				parms.put("id", carRelatedId);
				lst = brandBdo.queryByBrandId(parms, null);
				if (lst != null && lst.size() > 0) {
					Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
					// The brand's label and id come from the topic linked to that brand (type 1),
					// not from the brand row.
					Cw_topicBean ctBean = ctBdo.queryByObjId(carRelatedId,1);
					levelLabel[0] = ctBean.getName();
					relateId[0] = ctBean.getObj_id();
				}
				break;
			case 0:
				CarModelBdo carModelBdo = CarModelBdo.getInstance();
				parms.put("id", carRelatedId);
				lst = carModelBdo.querySelectById(parms, null);
				if (lst != null && lst.size() > 0) {
					levelLabel[1] = ((CarModelBean) lst.get(0)).getName();
					relateId[1] = carRelatedId;
					// The model's brand id fills slot 0 and is then used to load the brand name,
					// so a car model page shows brand > model.
					relateId[0] = ((CarModelBean) lst.get(0)).getBrandId();
					carRelatedId = ((CarModelBean) lst.get(0)).getBrandId();
					BrandBdo brandBdo2 = BrandBdo.getInstance();
					BrandBean brandBean = brandBdo2.queryById(carRelatedId);
					levelLabel[0] = brandBean.getName();
				}
				parms.clear();
				lst.clear();
				break;
			case -1:
				Cw_topicBdo ctBdo = Cw_topicBdo.getInstance();
				Cw_topicBean ctBean = ctBdo.getSingleTopic(carRelatedId);
				if (null != ctBean) {
					// Only slot 2 is filled for a topic; slots 0 and 1 stay empty.
					levelLabel[2] = ctBean.getName();
					relateId[2] = ctBean.getId();
				}
				break;
			}
			// These are set after the switch, so an exception inside it leaves levelLabel and
			// relateId unset.
			request.setAttribute("levelLabel", levelLabel);
			request.setAttribute("relateId", relateId);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void getRightPartDate(Cw_topicBean topic){
		// With no topic, no side-panel data is set.
		if(topic == null){
			return;
		}
		// Topics of type 3 get the dealer panel; all other types get the parent-topic and tag
		// panel.
		if(topic.getType() == 3){
			getDealerDate(topic);
		}else{
			getRRPage(topic);
		}
	}
	
	private void getDealerDate(Cw_topicBean topic){
		request.setAttribute("tabIdx", 7);
		DealerInfoBdo dBdo=DealerInfoBdo.getInstance();
		DealerInfoBean dInfo=dBdo.getDealerInfoByTopic(topic.getId());
		
		request.setAttribute("dealer", dInfo);
		// The followed flag (1 or 0) is set only for a logged-in user; visitors get no attribute.
		if(uid>0){
			boolean isFollowed=AlmerexBiz.isFollowedByThisUser(uid, 1, topic.getId());
			request.setAttribute("followed", isFollowed?1:0);
		}
	}
	
	private void getRRPage(Cw_topicBean topic){
		Cw_topicBdo bdo=Cw_topicBdo.getInstance();
		// A parent_id above 0 means the topic has a parent whose name and id the view shows.
		if(topic.getParent_id()>0){
			Cw_topicBean parentT=bdo.getSingleTopic(topic.getParent_id());
			request.setAttribute("parentName", parentT.getName());
			request.setAttribute("parentId", parentT.getId());
		}
		if(uid>0){
			boolean isFollowed=AlmerexBiz.isFollowedByThisUser(uid, 1, topic.getId());
			request.setAttribute("followed", isFollowed?1:0);
		}
		
		CommonUtil.dealTag(request,6);
	}
	
	/*
	 * 视频播放计数
	 */
	private String vdoPlayReq(int vid){
		// Read, add one, then write back only the visitNum column and commit.
		VideoShareBdo bdo=VideoShareBdo.getInstance();
		VideoShareBean dat=bdo.getSingleVShare(vid);
		if(dat!=null){
			dat.setVisitNum(dat.getVisitNum()+1);
			ArrayList<String> updCols =new ArrayList<String>();
			updCols.add("visitNum");
			try {
				bdo.bUpdate(dat, null, updCols);
				bdo.commit();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		// Success is returned even when the video does not exist or the update fails.
		return returnSuccessMessage(1);
	}
	
	
	/*
	 * 分享回复
	 */
	private String addShareReply(ShareForm form){
		// Replies need a logged-in user.
		if(uid==0){
			return returnErrorMessage("登录之后才能发表评论");
		}
		// Whitespace-only content counts as empty.
		if(form.getContent().trim().equals("")){
			return returnErrorMessage("评论的内容不能为空");
		}
		ShareCommentBdo bdo = ShareCommentBdo.getInstance();
		ShareCommentBean dat = new ShareCommentBean();
		dat.setRelaId(form.getSid());
		// The content goes through CommonUtil.convTag before it is stored.
		dat.setContent(CommonUtil.convTag(form.getContent()));
		dat.setHide(0);
		// The author's head image, id and name are copied from the current user into the reply
		// row.
		Cw_userBean user = setUserInfo();
		dat.setUserHeadUrl(user.getHeadUrl_s());
		dat.setUserId(user.getId());
		dat.setUserName(user.getUsername());
		int rid = 0;
		try {
			// getNewId inserts the row and returns its id, which the feed call needs; a failure
			// rolls back and returns the driver's message.
			rid = bdo.getNewId(dat);
			bdo.commit();
		} catch (SQLException e) {
			bdo.rollback();
			e.printStackTrace();
			return returnErrorMessage(e.getMessage());
		}
		//发送TTS_feed
		if (form.getTopicId()!=0) {
			CWFeed.deployVdoShareCmt(form.getSid(), rid, form.getTopicId(),user);
		}
		// Returns the refreshed reply list, so the caller re-renders every reply, including the
		// new one.
		return getAllReply(form.getSid());
	}
	
	private String delReply(int shareId,int replyId,int topicId){
		ShareCommentBdo bdo=ShareCommentBdo.getInstance();
		
		// The reply must exist and belong to the current user before CWAnti.delCWShareComment is
		// asked to delete it; a false result becomes an update-error message.
		ShareCommentBean bean=bdo.queryById(replyId);
		if(null==bean){
			return returnErrorMessage("该条回复已不存在。");
		}
		
		if(bean.getUserId()!=uid){
			return returnErrorMessage("只有作者本人可以删除该条回复。");
		}
		
		if(CWAnti.delCWShareComment(shareId, replyId,topicId)){
			return this.getAllReply(shareId);
		}else{
			return returnErrorMessage("更新数据时发生错误。");
		}

	}
	
	/*
	 * 设置用户信息
	 */
	private Cw_userBean setUserInfo(){
		// Loads the current user for uid above 0, or falls back to a placeholder guest with a
		// default head image and the visitor name, then sets "user" and returns it, so it never
		// returns null.
		Cw_userBean user = null;
		if(uid>0)
			user = Cw_userBdo.getUserById(uid);
		if(user==null){
			user = new Cw_userBean();
			user.setHeadUrl_s("http://head.xiaonei.com/photos/0/0/men_tiny.gif");
			user.setUsername("游客");
		}
		request.setAttribute("user", user);
		return user;
	}
	
	/*
	 * 获取分享的所有回复
	 */
	private String getAllReply(int vid){
		// Sets "user" so the reply template can render the reply box for the current viewer.
		setUserInfo();
		ShareCommentBdo bdo = ShareCommentBdo.getInstance();
		try {
			@SuppressWarnings("unchecked")
			List<Object> replyList = bdo.queryByRelaIds(vid);
			request.setAttribute("replyList", replyList);
			request.setAttribute("vid", vid);
			return "allReply";
		} catch (Exception e1) {
			e1.printStackTrace();
			return returnErrorMessage(e1.getMessage());
		}
	}
	
	/*
	 * 查看分享过的视频
	 */
	private void showSharedVdo(int vid){
		VideoShareBdo vBdo = VideoShareBdo.getInstance();
		// "vdo" is set before the null check, so a missing video still renders the view with a
		// null vdo.
		VideoShareBean bean = vBdo.getSingleVShare(vid);
		request.setAttribute("vdo", bean);
		
		if (bean == null) {
			return;
		}
		// Title, description and cover are copied into an RRShare for the page's "RRShareInfo"
		// attribute.
		RRShare rrs=new RRShare();
		rrs.setImgUrl(bean.getCover());
		rrs.setDesc(bean.getDescription());
		rrs.setTitle(bean.getTitle());
		request.setAttribute("RRShareInfo", rrs);
		
		setUserInfo();
		ShareCommentBdo bdo = ShareCommentBdo.getInstance();
		try {
			List<Object> list = bdo.queryByRelaIds(vid);
			request.setAttribute("replyList", list);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		vdoPlayReq(vid);
		
		if (uid != 0 && bean != null) {
			UserActionUtil.keepLog(2, bean.getTopicId()+"", "访问视频:"+CwUrlBiz.getSharedVideoUrl(bean.getTopicId(), vid), uid);
		}
	}
	
	public void getVdoList(int pageNo, int topicId){
		// Page numbers below 1 are clamped to 1; with 10 rows, page 2 gives offset 10.
		if (pageNo < 1) {
			pageNo = 1;
		}
		int rows = 10;
		int lb = (pageNo - 1) * rows;
		HashMap<String, Object> p = new HashMap<String, Object>();
		p.put("topicId", topicId);
		p.put("lb", lb);
		p.put("le", rows);
		
		VideoShareBdo bdo = VideoShareBdo.getInstance();
		List<Object> list = bdo.getShareListByTopicId(p);
		
		PageDTO<Object> page = new PageDTO<Object>();
		VideoShareBdo vBdo = VideoShareBdo.getInstance();
		int cnt= vBdo.count(topicId);
	
		// The total comes from a separate count, so the pager covers the whole topic and not just
		// this page.
		page.config(1, rows, cnt);
		page.setList(list);
		page.setCurPage(pageNo);
		request.setAttribute("page", page);

		ArrayList<Integer> idList = new ArrayList<Integer>();
		for (Object obj : list) {
			VideoShareBean bean = (VideoShareBean) obj;
			idList.add(bean.getId());
		}
		// replyCount holds the full reply count per share id, and shareReplyMap holds at most the
		// first three replies per share.
		HashMap<Long,Integer> replyCount=new HashMap<Long, Integer>();
		HashMap<Integer, ArrayList<ShareCommentBean>> shareReplyMap = new HashMap<Integer, ArrayList<ShareCommentBean>>(); 
		if(idList.size()>0){
			ShareCommentBdo scBdo = ShareCommentBdo.getInstance();
			List<Object> lst = null;
			try {
				lst = scBdo.queryByRelaIds(idList);
			} catch (Exception e) {
				e.printStackTrace();
			}
			int relaId = 0;
			cnt=0;
			ArrayList<ShareCommentBean> shareReply = new ArrayList<ShareCommentBean>();
			// Replies are grouped by runs of equal relaId, so replies to one share must come back
			// next to each other; relaId 0 is the start marker, so the first run is not flushed
			// early.
			for (Object item : lst) {
				ShareCommentBean reply = (ShareCommentBean)item;
				if(reply.getRelaId()!=relaId){
					if(relaId!=0){  //为了去掉刚开始的那次空数组
						// A share with more than three replies gets an empty ShareCommentBean at
						// index 1; for example, 5 replies store [r1, blank, r2, r3] with count 5.
						if(cnt>3){
							shareReply.add(1, new ShareCommentBean());
						}
						shareReplyMap.put(relaId, shareReply);
						replyCount.put(Long.valueOf(relaId), cnt);
					}
					shareReply=new ArrayList<ShareCommentBean>();
					relaId=reply.getRelaId();
					cnt=0;
				}
				// Replies past the third are still counted but not kept.
				cnt++;
				if(cnt>3){
					continue;
				}
				shareReply.add(reply);
			}
			// The last run is flushed after the loop, since no later relaId change would trigger
			// it.
			if(relaId!=0){ 
				if(cnt>3){
					shareReply.add(1, new ShareCommentBean());
				}
				shareReplyMap.put(relaId, shareReply);
				replyCount.put(Long.valueOf(relaId), cnt);
			}
			request.setAttribute("replyData", shareReplyMap);
			
			request.setAttribute("replyCount", replyCount);
     }


	}
	
	/*
	 * 解析视频信息
	 */
	private void parseVdoInfo(String url){
		// A null url leaves "vdo" unset; otherwise the url goes through convTag and is parsed by
		// VideoShareUtil.
		if(url!=null){
			Video vdo = VideoShareUtil.getVideoInfo(CommonUtil.convTag(url));
			
			request.setAttribute("vdo", vdo);
		}
	}
	
	/*
	 * 分享的入口
	 */
	private String doShare(ShareForm sf){
		// 检查权限
		try {
			// The user must pass the "info?fn=update" permission on the main topic; an exception
			// during the check returns a system error.
			if(!RoleForm.isShow(uid,0,sf.getTopicId(),"info?fn=update")){
				return returnErrorMessage("无法执行此操作");
			}
		} catch (Exception e1) {
			e1.printStackTrace();
			return returnSysError(e1.getMessage());
		}
		boolean isTopics =false;
		String[] topicIds = new String[0];
		String itopics =sf.getItopics();
		// A non-empty comma-separated itopics switches to the multi-topic path, and every listed
		// id after the first must pass the same permission check.
		if(!"".equals(itopics)){
			 topicIds = itopics.split(",");
			isTopics=true;
			try {
				for(int i=1; i<topicIds.length; i++){
					if(!RoleForm.isShow(uid,0,Integer.parseInt(topicIds[i]),"info?fn=update")){
						return returnErrorMessage("无法执行此操作");
					}
				}
			} catch (Exception e1) {
				e1.printStackTrace();
				return returnSysError(e1.getMessage());
			}
		}
		// The page title and cover come from the parsed video, and a non-null form title replaces
		// the parsed title.
		Video v = VideoShareUtil.getVideoInfo(sf.getUrl());
		if (sf.getTitle() != null) {
			v.setTitle(sf.getTitle());
		}

		if (!isTopics) {
			VideoShareBdo vBdo = VideoShareBdo.getInstance();
			VideoShareBean bean = new VideoShareBean();
			bean.setCover(CommonUtil.convTag(v.getPic()));
			bean.setTitle(CommonUtil.convTag(v.getTitle()));
			bean.setUrl(CommonUtil.convTag(sf.getUrl()));
			bean.setDescription(CommonUtil.convTag(sf.getDesc()));
			bean.setUserId(uid);
			bean.setVdoSrc(CommonUtil.convTag(v.getFlash()));
			bean.setTopicId(sf.getTopicId());

			try {

				// The row is inserted but not committed; the commit depends on the feed outcome
				// below.
				int newId = vBdo.getNewId(bean);
				String url=CwUrlBiz.getSharedVideoUrl(sf.getTopicId(), newId);
				request.setAttribute("url", url);
				String isAllWeb = sf.getIsAllWeb();
				//发送TTS_feed
				if (sf.getSendFeed()==1) { 
					bean.setId(newId);
					boolean ret=false;
					if(StringUtils.isNotBlank(isAllWeb) && isAllWeb.equals("allWeb")){
						ret = CWFeed.deployVdoShareIsAllWeb(bean,true);
					}else{
						ret = CWFeed.deployVdoShareIsAllWeb(bean,false);
					}
					
					if (ret) {
						vBdo.commit();
					} else {
						vBdo.rollback();
						return returnErrorMessage("视频分享失败");
					}
				} else if (sf.getSendFeed()==2) { 
					//延时发送tts_feed
					Date sendTime = new Date();
					SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
					// If sendTime does not match "yyyy/MM/dd HH:mm:ss", the delayed feed is
					// scheduled for the current time.
					try {
						sendTime = format.parse(sf.getSendTime());
					} catch (ParseException e) {
						e.printStackTrace();
					}
					
					String rtn = CWFeed.deployDelayVideo(newId, 5,uid,sendTime.getTime(), sf.getTitle(), isAllWeb);
					// A null result means the delayed feed was accepted; any other string is an
					// error message, returned after rollback.
					if (rtn==null) {
						vBdo.commit();
					}else {
						vBdo.rollback();
						return returnErrorMessage(rtn);
					}
				} else {
					// Without a feed, the insert is committed at once.
					vBdo.commit();
				}

			} catch (SQLException e) {
				vBdo.rollback();
				return returnSysError(e.getMessage());
			}
		} else {
			// One bean and newId are shared across the loop: the first pass inserts the video
			// under the form's main topic, and later passes reuse that id to post feeds to each
			// listed topic.
			VideoShareBdo vBdo = VideoShareBdo.getInstance();
			VideoShareBean bean = new VideoShareBean();
			int newId=0;
			for(int i=0; i <topicIds.length;i++){
				int tid=Integer.parseInt(topicIds[i]);
				
				try {
					if(i==0){
						bean.setCover(CommonUtil.convTag(v.getPic()));
						bean.setTitle(CommonUtil.convTag(v.getTitle()));
						bean.setUrl(CommonUtil.convTag(sf.getUrl()));
						bean.setDescription(CommonUtil.convTag(sf.getDesc()));
						bean.setUserId(uid);
						bean.setVdoSrc(CommonUtil.convTag(v.getFlash()));
						bean.setTopicId(sf.getTopicId());
						
					    newId = vBdo.getNewId(bean);
						String url=CwUrlBiz.getSharedVideoUrl(sf.getTopicId(), newId);
						request.setAttribute("url", url);
					}
					String isAllWeb = sf.getIsAllWeb();
					//发送TTS_feed
					if (sf.getSendFeed()==1) { 
						bean.setId(newId);
						boolean ret=false;
						// The first topic uses the same deploy call as the single-topic path, with
						// isAllWeb fixed to false; later topics use the per-topic call with tid.
						if(i==0){
							 ret = CWFeed.deployVdoShareIsAllWeb(bean,false);
						}else{
							 ret = CWFeed.deployVdoShareTopicss(bean,false,tid);
						}
						
						if (ret) {
							vBdo.commit();
						} else {
							vBdo.rollback();
							return returnErrorMessage("视频分享失败");
						}
					} else if (sf.getSendFeed()==2) { 
						//延时发送tts_feed
						Date sendTime = new Date();
						SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
						try {
							sendTime = format.parse(sf.getSendTime());
						} catch (ParseException e) {
							e.printStackTrace();
						}
						String rtn =null;
						if(i==0){
							rtn = CWFeed.deployDelayVideo(newId, 5,uid,sendTime.getTime(), sf.getTitle(), isAllWeb);
						}else{
							rtn = CWFeed.deployDelayVideoTopics(newId, 5,uid,sendTime.getTime(), sf.getTitle(), tid);
						}
						
						if (rtn==null) {
							vBdo.commit();
						}else {
							vBdo.rollback();
							return returnErrorMessage(rtn);
						}
					} else if (i == 0) {
						vBdo.commit();
					}
					
				} catch (SQLException e) {
					vBdo.rollback();
					return returnSysError(e.getMessage());
				}
			}
		}
		// Reached only when no check, feed or SQL step returned an error earlier.
		return "doneShare";
	}

}
