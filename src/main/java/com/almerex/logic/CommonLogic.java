/*
 * Handles AJAX actions for following users, topics and questions, showing a user's profile card,
 * counting notifications and switching a dynamic content block; each answer is a JSON object
 * passed to setAjaxData. doBusiness picks the handler from the form's fn value and uses the uid
 * and request inherited from Blogic. Every follow path first toggles the relation through
 * AlmerexBiz and then mirrors it into FeedBiz.setUserFollow with a type code: 0 for users, 1 for
 * topics, 2 for questions. Public overloads expose the same follow logic without a form. The
 * static news methods page through NewInformationBdo and build JSON lists.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.DynaContentBdo;
import com.almerex.bdo.almerex.NewInformationBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bdo.user.Cw_user_extBdo;
import com.almerex.bean.almerex.DynaContentBean;
import com.almerex.bean.almerex.NewInformationBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.bean.user.Cw_user_extBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.AlmerexBizBase;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.FeedBiz;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.om.CwFollowed;
import com.almerex.om.CwUser;
import com.almerex.util.CommonUtil;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.RoleForm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonLogic extends Blogic {

	@Override
	public String doBusiness(ActionForm af) {
		// fn is stored on the instance before dispatch. An fn that matches no branch clears the
		// request's fn attribute and returns null.
		this.fn = af.getFn();
		//关注用户
		if (fn.equals("followUser")) {
			return followUser(af);
		}
		//显示用户信息
		if (fn.equals("showUserDetail")) {
			return loadUserDetail(af);
		}
		//关注话题
		if (fn.equals("followTopic")) {
			return followTopic(af);
		}
		//关注话题（多个）
		if (fn.equals("followTopicLot")) {
			return followTopicLot(af);
		}
		//关注问题
		if (fn.equals("followQuestion")) {
			return followQuestion(af);
		}
		//改变在线聊天内容
		if (fn.equals("changeChat")) {
			return changeChat(af);
		}
		//更新用户通知个数
		if (fn.equals("nCount")) {
			// With no logged-in user (uid 0) the bare "ajax" result is returned and no counts are
			// read. The same result is returned when the user has no extension row.
			if (uid == 0)
				return "ajax";
			Cw_user_extBean data = Cw_user_extBdo.getInstance()
					.getUserByUId(uid);

			if (data != null) {
				JSONObject jo = new JSONObject();
				try {
					jo.put("nCount", data.getNoticenum());
					jo.put("draftCount", data.getDraftnum());
					jo.put("msgCount", data.getMsgnum());
				} catch (JSONException e) {
					e.printStackTrace();
				}

				return setAjaxData(jo);
			}

			return "ajax";
		}

		request.setAttribute("fn", null);

		return null;
	}
	/**
	 * 关注问题
	 * @param af
	 * @return
	 */
	private String followQuestion(ActionForm af) {
		// followed is the client's current state: 1 means already followed, so the call unfollows.
		// Any other value follows.
		int target = af.getTarget();
		int followed = af.getFollowed();
		JSONObject jo = new JSONObject();
		try {
			jo.put("target", target);
			boolean fRet;
			boolean isfo;
			if (followed == 1) {
				fRet = AlmerexBiz.unFollowQuestion(uid, target);
				isfo = false;
			} else {
				fRet = AlmerexBiz.followQuestion(uid, target);
				isfo = true;
			}
			// 更新人人
			FeedBiz.setUserFollow(uid, 2, target, isfo);
			// success reports the AlmerexBiz result, while status is the state the user asked for.
			// So a failed follow still answers status 1.
			jo.put("success", fRet ? 1 : 0);
			jo.put("status", isfo ? 1 : 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return setAjaxData(jo);
	}
	/**
	 * 关注话题
	 * @param af
	 * @return
	 */
	private String followTopic(ActionForm af) {
		int target = af.getTarget();
		int followed = af.getFollowed();
		JSONObject jo = new JSONObject();
		try {
			jo.put("target", target);
			boolean fRet =true;
			boolean isfo;
			if (followed == 1) {
				fRet = AlmerexBiz.unFollowTopic(uid, target);
				isfo = false;
			} else {
				fRet = AlmerexBiz.followTopic(uid, target);
				
				// Topics 888880 to 888889 get the follow record but no CWFeed.deployFocusTopic
				// call. A failure inside deployFocusTopic is printed and does not undo the follow.
				if(target < 888880 || target > 888889){
					try {
						CWFeed.deployFocusTopic(target, uid);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				isfo = true;
			}
			// 更新人人
			FeedBiz.setUserFollow(uid, 1, target, isfo);
			jo.put("success", fRet ? 1 : 0);
			jo.put("status", isfo ? 1 : 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return setAjaxData(jo);
	}
	
	/**
	 * 关注话题
	 * @param af
	 * @return
	 */
	private String followTopicLot(ActionForm af) {
		// ids must be non-null. Blank pieces such as the empty one in "5,,7" are skipped. A piece
		// like " 12" is not blank, so Integer.parseInt fails and the NumberFormatException is not
		// caught here.
		String ids = af.getIds();
		String[] idArray = ids.split(",");
		for(String followedId : idArray){
			if(StringUtils.isNotBlank(followedId)){
				int target = Integer.parseInt(followedId);
				AlmerexBiz.followTopic(uid, target);
				FeedBiz.setUserFollow(uid, 1, target, true);
			}
		}
		// success is always 1; the per-topic results of followTopic are ignored.
		JSONObject jo = new JSONObject();
		try {
			jo.put("success", 1);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return setAjaxData(jo);
	}
	
	/**
	 * 关注用户
	 * @param af
	 * @return
	 */
	private String followUser(ActionForm af) {
		int target = af.getTarget();
		// Following yourself is rejected before any relation or feed change is made.
		if (target == uid) {
			return returnErrorMessage("不能关注自己");
		}
		int followed = af.getFollowed();

		JSONObject jo = new JSONObject();
		try {
			jo.put("target", target);
			boolean fRet;
			boolean isfo;
			if (followed == 1) {
				fRet = AlmerexBiz.unFollowUser(uid, target);
				isfo = false;
			} else {
				fRet = AlmerexBiz.followUser(uid, target);
				isfo = true;
			}
			// 更新人人
			FeedBiz.setUserFollow(uid, 0, target, isfo);
			jo.put("success", fRet ? 1 : 0);
			jo.put("status", isfo ? 1 : 0);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return setAjaxData(jo);
	}
	/**
	 * 显示用户详细
	 * @param af
	 * @return
	 */
	private String loadUserDetail(ActionForm af) {
		int target = af.getTarget();
		// A missing user returns null, the same result as an unknown fn.
		Cw_userBean dat = Cw_userBdo.getUserById(target);
		if (dat == null) {
			return null;
		}
		JSONObject jo = new JSONObject();
		try {
			jo.put("headImage", dat.getHeadUrl_s());
			jo.put("userName", dat.getUsername());
			// 徽章
			int lvl = dat.getExpert_level();
			// expert_level indexes this array and sMedalsText, so it is expected to be 0 to 3.
			// Level 0 gives a null image name, so medalImage and medalText are both empty.
			String[] sMedals = { null, "tong", "yin", "jin" };
			String[] sMedalsText = { "", "铜牌", "银牌", "金牌" };
			String sMedal = sMedals[lvl];
			String sMedalText = sMedalsText[lvl];
			if (null != sMedal) {
				String url = "http://www.autoqa.example/img/" + sMedal
						+ "-xiao.png";
				jo.put("medalImage", url);
			} else {
				jo.put("medalImage", "");
			}
			jo.put("medalText", sMedalText);
			// 专家标识 0：普通专家 1：草根专家
			int expType = dat.getExpert_type();
			String[] expText = new String[] { "普通专家", "草根专家", "媒体专家", "行业专家" };
			// expert_type indexes the four labels (0 to 3). A user with identity 0 gets an empty
			// label whatever the type.
			String exp = expText[expType];
			if (dat.getIdentity() == 0) {
				exp = "";
			}
			jo.put("expType", exp);
			jo.put("focusNum", dat.getFocusnum());
			jo.put("followNum", dat.getFollownum());
			jo.put("credit", dat.getCredit());
			String sign = dat.getSign() == null ? "" : dat.getSign();
			// A sign that is null, or that holds the literal text "null" in any case, is sent as
			// "".
			sign = "null".equalsIgnoreCase(sign) ? "" : sign;
			jo.put("sign", sign);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return setAjaxData(jo);
	}

	/**
	 * 对话题的关注逻辑
	 * @param uid
	 * @param target
	 * @param followed
	 * @return
	 */
	public boolean followTopic(int uid, int target, int followed){

		boolean fRet;
		boolean isfo;
		int topicid = target;
		// Topic ids 888880 to 888889 go to followCarShow, which uses the slot from uid % 10 and
		// ignores which id in that range was passed.
		if (topicid >= 888880 && topicid <= 888889) // 模特大赛的多个topicId到真正放入的topicId处理
		 {
			return followCarShow(uid, followed);
		}

		if (followed == 1) {
			fRet = AlmerexBiz.unFollowTopic(uid, topicid);
			isfo = false;
		} else {
			if (topicid == 888888) {
				int n = uid % 10;
				topicid = 888880 + n;
			}
			fRet = AlmerexBiz.followTopic(uid, topicid);
			if (!(topicid >= 888880 && topicid <= 888889)) {
				// Only topics outside the 888880 to 888889 range get a CWFeed deploy. Unlike the
				// AJAX handler, an exception here is not caught and reaches the caller.
				CWFeed.deployFocusTopic(topicid, uid);
			}
			isfo = true;
		}
		// 更新人人
		FeedBiz.setUserFollow(uid, 1, topicid, isfo);
		return fRet;
	}
	/**
	 * 其他项目需要关注用户
	 * @param uid
	 * @param target
	 * @param followed
	 * @return
	 */
	public boolean followUser(int uid,int target, int followed) {
		boolean fRet;
		boolean isfo;
		if (followed == 1) {
			fRet = AlmerexBiz.unFollowUser(uid, target);
			isfo = false;
		} else {
			fRet = AlmerexBiz.followUser(uid, target);
			isfo = true;
		}
		// 更新人人
		FeedBiz.setUserFollow(uid, 0, target, isfo);
		return fRet;
	}
	/**
	 * Form-free version of the question follow: 1 unfollows, any other value follows, and type 2
	 * is sent to the feed.
	 */
	public boolean followQuestion(int uid,int target, int followed) {
		boolean fRet;
		boolean isfo;
		if (followed == 1) {
			fRet = AlmerexBiz.unFollowQuestion(uid, target);
			isfo = false;
		} else {
			fRet = AlmerexBiz.followQuestion(uid, target);
			isfo = true;
		}
		// 更新人人
		FeedBiz.setUserFollow(uid, 2, target, isfo);
		return fRet;
	}

	public static JSONArray getNews(int pageNo, int pageCap,int topicId, HttpServletRequest request) {
		NewInformationBdo bdo = NewInformationBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		// lb is the row offset and le the page size. Example: pageNo 3 with pageCap 10 gives lb 20
		// and le 10, so rows 21 to 30 are read. pageNo 0 would give a negative offset.
		int lb = (pageNo - 1) * pageCap;
		parms.put("lb", lb);
		parms.put("le", pageCap);
		parms.put("topic_id", topicId);
		List<Object> lst = null;

		JSONArray ja = new JSONArray();
		try {

			// A positive topicId narrows the query to that topic; 0 or a negative value lists news
			// from all topics.
			if(topicId>0){
				lst = bdo.queryByTopic(parms, null);
			}else{
				lst = bdo.queryAllCountry(parms, null);
			}
			int uid = CookieUtil.getCwUserId(request);
			for (int i = 0; i < lst.size(); i++) {
				NewInformationBean dat = (NewInformationBean) (lst.get(i));
				JSONObject ji = new JSONObject();
				ji.put("id", dat.getId());
				ji.put("title", dat.getTitle());
				ji.put("content", dat.getContent());
				ji.put("create_time", dat.getCreate_time());
				ji.put("link", CwUrlBiz.getNewPageJournalDetailUrl(dat.getId(), dat.getCreate_time()));
				String urlUpdate = "info?fn=update";
				boolean isShowUpdate = RoleForm.isShow(uid,
						dat.getId(), topicId, urlUpdate);
				// The edit URL is sent only when RoleForm allows the update for this item and a
				// topic is given. Otherwise url is empty.
				if(isShowUpdate && topicId !=0){
					ji.put("url", "http://www.autoqa.example/topic?fn=updateNews");
				}else{
					ji.put("url", "");
				}
				ja.put(ji);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ja;
	}
	public static JSONArray getNewsByDealer(int pageNo, int pageCap,int topicId,HttpServletRequest request,int t) {
		NewInformationBdo bdo = NewInformationBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		int lb = (pageNo - 1) * pageCap;
		parms.put("lb", lb);
		parms.put("le", pageCap);
		parms.put("topic_id", topicId);
		boolean isShow;
		String type = "";
		try {
			int uid = CookieUtil.getCwUserId(request);
			boolean isRole = RoleForm.isShow(uid,
				uid, topicId, "dealer");
			// A user who passes either the "dealer" check or the check with an empty path gets the
			// state1/state2/state3 filter and type "deal". Everyone else gets a single state
			// filter and type "cus".
			isShow = isRole || RoleForm.isShow(uid,
				uid, topicId, "");
			if(isShow){
				parms.put("state1", 1);
				parms.put("state2", 0);
				
				parms.put("state3", 9);
				
				type = "deal";
			}else{
				parms.put("state", 1);
				
				type = "cus";
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		// type here is the caller's t and is stored in the map. The separate type string goes to
		// queryByDealer as its own argument.
		parms.put("type", t);
		List<Object> lst = null;

		JSONArray ja = new JSONArray();
		try {

			if(topicId>0){
				lst = bdo.queryByDealer(parms, null,type);
			}else{
				// Without a positive topicId, the plain query runs and the dealer type string is
				// not used.
				lst = bdo.query(parms, null);
			}
			int uid = CookieUtil.getCwUserId(request);
			for (int i = 0; i < lst.size(); i++) {
				NewInformationBean dat = (NewInformationBean) (lst.get(i));
				JSONObject ji = new JSONObject();
				ji.put("id", dat.getId());
				ji.put("title", dat.getTitle());
				ji.put("content", dat.getContent());
				ji.put("create_time", dat.getCreate_time());
				ji.put("link", CwUrlBiz.getPageJournalUrl(dat.getId(), topicId));
				String urlUpdate = "info?fn=update";
				boolean isShowUpdate = RoleForm.isShow(uid,
						dat.getId(), topicId, urlUpdate);
				if(isShowUpdate && topicId !=0){
					ji.put("url", "http://www.autoqa.example/topic?fn=updateNews");
				}else{
					ji.put("url", "");
				}
				ja.put(ji);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return ja;
	}
	/**
	 * cardshow的关注逻辑
	 * @param uid
	 * @param followed
	 * @return
	 */
	private boolean followCarShow(int uid, int followed){

		// The slot is the user id mod 10 added to 888880. Example: uid 1234 gives 888884, so each
		// user always maps to the same one of ten topic ids.
		int tid = uid % 10 + 888880;
		int cfresult = 0;
		if (followed == 1) {
			CwFollowed cf = AlmerexBiz.getCwFollowed(uid, 1, tid);
			// Unfollowing when no record exists leaves cfresult at 0, so the call still reports
			// success.
			if (cf != null) {
				cfresult = AlmerexBizBase.deleteCwFollowed(cf.getId(),
						cf.getFollowedId());
			}
		} else {
			// A user who already follows the slot returns true before any record is written.
			if (FeedBiz.isFollow(uid, 1, tid))
				return true;

			CwUser user = AlmerexBiz.getCwUser(uid);

			CwFollowed cf = new CwFollowed();
			cf.setFollowedId(tid);
			cf.setType(1);
			cf.setUserId(uid);
			cf.setRenrenId(user.getRrid());
			cf.setMaprenrenId(tid + 199000000);
			cf.setCreateTime(CommonUtil.getTime14());
			cfresult = AlmerexBiz.createCwFollowed(cf);
		}
		// A zero result from the create or delete call counts as success; any other value returns
		// false.
		if (cfresult == 0) {
			return true;
		} else {
			
			return false;
		}
	}
	/**
	 * 动态内容的切换
	 * @param af
	 * @return
	 */
	private String changeChat(ActionForm af){
		JSONObject jo = new JSONObject();
		String html = "";
		DynaContentBdo bdo = DynaContentBdo.getInstance();
		try {
			// Content is read from the DynaContent record keyed "324". A missing record or a
			// missing marker throws here, the exception is printed, and html stays "".
			DynaContentBean bean = bdo.querySingle("324");
			String cutOff = "";
			// When witchShow is "showTwo", the span starting at the showOne start marker is
			// chosen. Otherwise the span from the showTwo start marker is chosen, so the response
			// keeps the other block.
			if(af.getWitchShow()!=null && af.getWitchShow().equals("showTwo")){
					cutOff = bean.getContent().substring(bean.getContent().indexOf("<!--showOneStart -->"), bean.getContent().indexOf("<!--showOneEnd -->")+"<!--showTwoEnd -->".length());
			}else{
				cutOff = bean.getContent().substring(bean.getContent().indexOf("<!--showTwoStart -->"), bean.getContent().indexOf("<!--showTwoEnd -->")+"<!--showTwoEnd -->".length());
				}
			// 按字面文本去掉截取的片段
			html = bean.getContent().replace(cutOff, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			// The HTML is sent under the key "success". After a failure above it is the empty
			// string.
			jo.put("success", html);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return setAjaxData(jo);
	}
}
