/*
 * Serves the follow-guide AJAX calls. doBusiness stores the form in a field, then dispatches on
 * the inherited fn to one handler. That handler puts a JSON reply through setAjaxData and returns
 * the "ajax" view name. The init handlers pick random topics the user does not yet follow, grouped
 * by type. They also collect RenRen friends who have local accounts and fill any shortfall with
 * expert users. focusAll and cancelAll follow or unfollow in bulk, and the helpers read the
 * inherited uid and request.
 */
package com.almerex.logic;

import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.user.Cw_user_expertBdo;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.user.Cw_user_expertBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.biz.CwUrlBiz;
import com.almerex.biz.renren.RenRenAdapter;
import com.almerex.biz.renren.RenRenCookieInfo;
import com.almerex.biz.renren.RrFriend;
import com.almerex.om.CwUser;
import com.almerex.om.CwUserFollow;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.FocusGuideForm;
import com.xiaonei.api.XiaoneiRestClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class FocusGuideLogic extends Blogic {
	/**
	 * Set on each doBusiness call; handlers read the form from here rather than as a parameter, so
	 * it always holds the form of the current call.
	 */
	private FocusGuideForm focusGuideForm;

	@Override
	public String doBusiness(ActionForm t) {
		focusGuideForm = (FocusGuideForm) t;
		// Each branch catches any exception, prints it and falls through to return null, the same
		// result as an unrecognised fn.
		if (fn.equals("init")) {
			try {
				return inif();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if(fn.equals("focusAll")){
			try {
				return focusAll();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}  else if(fn.equals("cancelAll")){
			try {
				return cancelAll();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (fn.equals("init4")) {
			try {
				return inif4();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	/**
	 * focus all
	 * @return
	 * @throws Exception
	 */
	private String focusAll() throws Exception{
		String topicIds = focusGuideForm.getTopicIds();
		String userIds = focusGuideForm.getUserIds();

		// Topic ids are comma-separated integers, e.g. "3,7" follows topic 3 then topic 7; a
		// non-numeric piece throws NumberFormatException, which doBusiness catches, and follows
		// made before it stay in place.
		String[] topicIdList = topicIds.split(",");
		// A null userIds means no users; an empty string splits to one empty piece, which the
		// length check below skips.
		String[] userIdList = userIds == null ? new String[0] : userIds.split(",");
		for(String topicId:topicIdList){
			AlmerexBiz.followTopic(uid, Integer.valueOf(topicId));
		}
		for(String userId:userIdList){
			if(userId.length() == 0) continue;
			AlmerexBiz.followUser(uid, Integer.valueOf(userId));
		}
		return "ajax";
	}
	private String inif() throws Exception {
		CookieUtil.getCwUserId(request);
		focusGuideForm.isFirstFlag();
	
		List<JSONObject> carList=new ArrayList<JSONObject>();
		List<JSONObject> carList_temp=new ArrayList<JSONObject>();
		
		List<JSONObject> topicList=new ArrayList<JSONObject>();
		List<JSONObject> userList = new ArrayList<JSONObject>();
		// carList receives type 2 topics followed by type 1 topics, up to 6 of each, so it can
		// hold 12 entries; topicList holds up to 6 of type 0.
		carList=getTopicRandomList(2, 6);
		carList_temp=(getTopicRandomList(1, 6));
		topicList=(getTopicRandomList(0, 6));
		userList=getRennFriendList(6);
		
		//4种数据取完
		
		carList.addAll(carList_temp);
		// Friends come first and expert users fill only the shortfall, e.g. 2 friends found leaves
		// 4 expert slots, though getSplList may still return fewer.
		if(userList.size() < 6) {
			
		 //不足数量  用真实用户补充
			List<JSONObject> userSplList = getSplList(6-userList.size());
			
			userList.addAll(userSplList);
		}
		
		// All three arrays hold entries of the same shape: isFollowed, icon, name, id and url.
		JSONObject jo = new JSONObject();
		jo.put("carList", carList);
		jo.put("topicList", topicList);
		jo.put("userList", userList);
		this.setAjaxData(jo);
		return "ajax";
	}
	/**
	 * 取消全部已关注主题
	 * @return
	 * @throws Exception
	 */
	private String cancelAll() throws Exception{
		JSONObject jo = new JSONObject();
		boolean returnflag = true;
		int visitorId = CookieUtil.getCwUserId(request);
		
		// Without a matching CwUser the reply asks the user to log in again and nothing is
		// unfollowed.
		CwUser host = AlmerexBiz.getCwUser(visitorId);
		if(host==null)
		{
			jo.put("result", "请重新登录");
			this.setAjaxData(jo);
			return "ajax";
		}
		// Selects the user's follow rows with type 1 and status 0, newest first; the user id is
		// passed both as a SQL parameter and as farmKey.
		String whereSql = "where user_id = ? and type = ? and status = 0";
		String orderbySql = "order by id desc ";
		List params = new ArrayList();
		params.add(host.getId());
		params.add(1);
		List farmKey = new ArrayList();
		farmKey.add(host.getId());
		List followList = AlmerexBiz.getListCwUserFollow(whereSql, orderbySql,params, farmKey);
		// A null list reports that there is nothing to cancel, but an empty list skips the loop
		// and reports success.
		if(followList != null){
		for(int i = 0;i<followList.size();i++)
		{

			CwUserFollow follow = (CwUserFollow) followList.get(i);
			int tId = follow.getFollowId();
			// A failure does not stop the loop; one false from unFollowTopic turns the reply into
			// the failure message while the remaining unfollows still run.
			boolean rtn = AlmerexBiz.unFollowTopic(visitorId, tId);
			if(!rtn)
			returnflag = false;
		}
		if(returnflag ){
			jo.put("result", "取消全部关注成功");		
		}else
		{
			jo.put("result", "取消全部关注失败");
		}
		this.setAjaxData(jo);
		return "ajax";
		}
		jo.put("result", "没有可以取消关注的主题");
		this.setAjaxData(jo);
		return "ajax";
		
	}
	
	/**
	 * Picks up to num expert users at random that uid does not follow, passing type 0 to
	 * isFollowedByThisUser. Each pass draws one index, and the loop runs at most once per expert.
	 * Repeated draws or followed experts can therefore leave the result short of num. A followed
	 * expert's index is not recorded, so it may be drawn again.
	 */
	private List<JSONObject> getSplList(int num) throws Exception {
		Cw_user_expertBdo bdo = Cw_user_expertBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		List<Object> datList = new ArrayList<Object>();
		datList = bdo.querySelectAll(parms, null);

		Random random = new Random();
		List<Integer> list = new ArrayList<Integer>();
		List<JSONObject> rList = new ArrayList<JSONObject>();
		int i = 0;
		int index = 0;
		// With no experts len is 0 and the loop never starts, so nextInt is not called with zero.
		int len = datList.size();
		while (i < datList.size() && list.size() != num) {
			index = random.nextInt(len);
			if (!list.contains(index)) {

				Cw_user_expertBean dat = (Cw_user_expertBean) datList
						.get(index);
				boolean flag =AlmerexBiz.isFollowedByThisUser(uid, 0, dat.getId());;
				if(!flag){
				list.add(index);
				JSONObject ret = new JSONObject();
				ret.put("isFollowed",  flag ? 1 : 0);
				ret.put("icon", dat.getHeadUrl_s());
				ret.put("name", dat.getNickname());
				ret.put("id", dat.getId());
				ret.put("url", CwUrlBiz.getUserUrl(dat.getId()));
                rList.add(ret);
				
			}
			}
i++;
index = i;
		}
		return rList;

	}
	
	
	/**
	 * Reads the RenRen session key from the cookies and fetches the friend list through the REST
	 * client. It keeps, in list order, friends who map to a local account by RenRen id and whom
	 * uid does not follow. It returns as soon as num are collected.
	 */
	private List<JSONObject> getRennFriendList(int num) throws Exception {
		List<JSONObject> rList = new ArrayList<JSONObject>();
		 RenRenCookieInfo info = RenRenAdapter.getCookieInfo(request.getCookies());
		 XiaoneiRestClient client = new XiaoneiRestClient(RenRenAdapter.apiKey, RenRenAdapter.secret, info.getSessionKey());
		 List<RrFriend> listRrFriend=RenRenAdapter.getXiaoneiFriends(client);
		 for (int i = 0; i < listRrFriend.size(); i++) {
			RrFriend rrFriend = listRrFriend.get(i);
			// Friends without a local account are skipped.
			CwUser cwUser=AlmerexBiz.getCwUserByRrid(rrFriend.getId());
			if(cwUser==null){
				continue;
			}
			
			boolean isSplFollowed=false;
			isSplFollowed=AlmerexBiz.isFollowedByThisUser(uid, 0, cwUser.getId());
		
		if(!isSplFollowed){
			JSONObject ret = new JSONObject();
			ret.put("isFollowed",  isSplFollowed ? 1 : 0);
			ret.put("icon", cwUser.getHeadUrlS());
			ret.put("name", cwUser.getUsername());
			ret.put("id", cwUser.getId());
			ret.put("url", CwUrlBiz.getUserUrl(cwUser.getId()));
               rList.add(ret);
			if (rList.size() == num) {
				return rList;
			}
		}
			
			
		}
		return rList;
		
	}

	
	/**
	 * 取得主题列表（随机）
	 * @param type
	 * @param num
	 * @return
	 * @throws Exception
	 */
	private List<JSONObject> getTopicRandomList(int type, int num)
			throws Exception {
		// Delegates with seleted false, so the unfiltered type query is used.
		return getTopicRandomList(type, num, false);
	}

	/**
	 * 
	 * @param type
	 * @param num
	 * @param seleted
	 * @return
	 * @throws Exception
	 */
	private List<JSONObject> getTopicRandomList(int type, int num,
			boolean seleted) throws Exception {
		// Both queries filter by type and sort by first_letter; seleted adds selected=1 and
		// switches to queryByTypeSelected.
		int topicType = type;
		Cw_topicBdo bdo = Cw_topicBdo.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		parms.put("type", topicType);
		List<Object> datList = new ArrayList<Object>();
		if (seleted) {
			parms.put("selected", 1);
			datList = bdo.queryByTypeSelected(parms,
					new String[] { "first_letter" });
		} else {
			datList = bdo.queryByType(parms, new String[] { "first_letter" });
		}
		Random random = new Random();
		List<Integer> list = new ArrayList<Integer>();
		List<JSONObject> rList = new ArrayList<JSONObject>();
		int i = 0;
		int index = 0;
		int len = datList.size();
		// Same sampling as getSplList: at most one draw per topic and distinct indexes. Topics uid
		// already follows (type 1) are left out, so fewer than num may come back.
		while (i < datList.size() && list.size() != num) {
			index = random.nextInt(len);
			if (!list.contains(index)) {

				Cw_topicBean dat = (Cw_topicBean) datList.get(index);
				boolean flag=AlmerexBiz.isFollowedByThisUser(uid,1, dat.getId());
				if(!flag){
		
				list.add(index);
				JSONObject ret = new JSONObject();
				ret.put("isFollowed", flag ? 1 : 0);
				ret.put("icon", dat.getIcon());
				ret.put("name", dat.getName());
				ret.put("id", dat.getId());
				ret.put("url", CwUrlBiz.getNewTopicUrl(dat.getId()));
				rList.add(ret);
				
			}
			}
			i++;
			index = i;
		}
		return rList;
	}

	/**
	 * 从第4步初始化
	 */
	private String inif4() throws Exception {
		CookieUtil.getCwUserId(request);
		focusGuideForm.isFirstFlag();
		List<JSONObject> carList=new ArrayList<JSONObject>();
		List<JSONObject> carList_temp=new ArrayList<JSONObject>();
		
		List<JSONObject> topicList=new ArrayList<JSONObject>();
		List<JSONObject> userList = new ArrayList<JSONObject>();
		
		// Like inif but with 4 per list, and the type 2 and type 1 car topics come only from
		// selected topics.
		carList=getTopicRandomList(2, 4, true);
		carList_temp=(getTopicRandomList(1, 4, true));
		topicList=(getTopicRandomList(0, 4));
		userList=getRennFriendList(4);
		carList.addAll(carList_temp);
		//不足数量  用真实用户补充
		if(userList.size() < 4) {
			List<JSONObject> userSplList = getSplList(4-userList.size());
			userList.addAll(userSplList);
		}
		JSONObject jo = new JSONObject();
		jo.put("carList", carList);
		jo.put("topicList", topicList);
		jo.put("userList", userList);
		this.setAjaxData(jo);
		return "ajax";
	}
}
