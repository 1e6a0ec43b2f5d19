/*
 * Serves a user's points pages. doBusiness picks a handler from fn, and the handlers read follow
 * records, user records or notices through AlmerexBiz and the Bdo singletons, put the results on
 * request attributes and return a view name. The full-page branches call setFollowList and
 * sometimes getMyScore or getFriendList, then write scoreTag after those calls, which replaces the
 * value the helper set. getRank and getFriendList both sort followed users by credit, highest
 * first. getNotice builds a JSON reply instead of a view.
 */
package com.almerex.logic;

import com.almerex.bdo.user.Cw_noticeBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bdo.user.Cw_user_action_totalBdo;
import com.almerex.bean.user.Cw_noticeBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.om.CwFollowed;
import com.almerex.om.CwUser;
import com.almerex.om.CwUserFollow;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.ScoreForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 车问积分逻辑类
 * 
 * 
 */
public class ScoreLogic extends Blogic {

	@Override
	public String doBusiness(ActionForm form) {
		ScoreForm sf = (ScoreForm) form;

		// 用户id为0，表示访问自己的页面，去“我的主页”
		if (sf.getUserId() == 0) {
			// The userId is replaced with uid before the login check, so if uid is also 0 the code
			// returns the result of redirTo("/").
			sf.setUserId(uid);
		}
		if (uid == 0) {
			return redirTo("/");
		}
		// An absent or empty fn falls back to the "my" page.
		if (fn == null || fn.equals("")) {
			fn = "my";
		}
		// 去“我的主页”首页
		if ("my".equals(fn)) {
			// The view name getMyScore returns is ignored here; it is called only for the
			// attributes it sets, and the scoreTag of 0 written next replaces the 1 it wrote.
			setFollowList(sf);
			getMyScore(sf);
			request.setAttribute("pageTemplate", "licheng");
			request.setAttribute("scoreTag", 0);
			setPageTitle("我的里程_我的主页_车问网");
			return "scoreIndex";
		}

		// 去“我的主页”首页-好友的积分
		else if ("friend".equals(fn)) {
			// getFriendList writes scoreTag 2, and the lines after the call replace it with 1, so
			// the order of these calls decides the final tab.
			setFollowList(sf);
			getFriendList(sf);
			request.setAttribute("pageTemplate", "licheng");
			request.setAttribute("scoreTag", 1);
			setPageTitle("好友的里程_我的主页_车问网");
			return "scoreIndex";
		} else if ("intro".equals(fn)) {
			setFollowList(sf);
			request.setAttribute("pageTemplate", "licheng");
			request.setAttribute("scoreTag", 2);
			setPageTitle("里程介绍_我的主页_车问网");
			return "scoreIndex";
		}
		// 我的主页的直接子页面
		else if ("myself".equals(fn)) {
			// These sub-page branches return the helper's view directly and keep the scoreTag each
			// helper sets: 1, 2 and 3.
			return getMyScore(sf);
		} else if ("friendsList".equals(fn)) {
			return getFriendList(sf);
		} else if ("introduction".equals(fn)) {
			// 去“我的主页”首页-积分介绍
			return getIntroduction(sf);
		}

		// 去通知
		else if (fn.equals("getNotice")) {
			return getNotice(sf);
		}

		return null;
	}

	// 设置我关注的用户和关注我的用户列表
	private void setFollowList(ScoreForm sf) {
		// Nothing is loaded unless the form id is at least 1, and the host is looked up by uid,
		// not by the form's userId.
		if (sf.getId() < 1)
			return;
		CwUser host = AlmerexBiz.getCwUser(uid);

		if (host == null)
			return;

		request.setAttribute("host", host);
		request.setAttribute("hostid", host.getId());

		/************************* 我关注的人 ******************************/
		int[] idArr = null;

		// The params are the host id and type 0, so with order by id desc limit 6 this returns at
		// most the six newest active follows.
		String whereSql = "where user_id = ? and type = ? and status = 0";
		String orderbySql = "order by id desc limit 6";

		List<Integer> params = new ArrayList<Integer>();
		params.add(host.getId());
		params.add(0);

		List<Integer> farmKey = new ArrayList<Integer>();
		farmKey.add(host.getId());

		List<CwUserFollow> followedList = AlmerexBiz.getListCwUserFollow(
				whereSql, orderbySql, params, farmKey);

		if (followedList == null) {
			// A null result becomes an empty list so that idArr can be sized from it.
			followedList = Collections.emptyList();
		}

		// 用户id[]
		idArr = new int[followedList.size()];
		if (followedList != null && followedList.size() > 0) {
			for (int i = 0; i < followedList.size(); i++) {
				CwUserFollow follow = (CwUserFollow) followedList.get(i);
				// 用户id
				idArr[i] = follow.getFollowId();
			}
		}

		List<CwUser> followUserList = new ArrayList<CwUser>();

		if (idArr != null) {
			// userMap is keyed by the id as a String, so each id is converted before lookup; users
			// are added in idArr order, newest follow first, and ids with no user are dropped.
			Map<String, CwUser> userMap = AlmerexBiz.getCwUsersMap(idArr);
			if (userMap != null && userMap.size() > 0) {
				followUserList = new ArrayList<CwUser>(userMap.size());
				for (int i = 0; i < idArr.length && i < userMap.size(); i++) {
					int idTemp = idArr[i];
					CwUser user = (CwUser) userMap.get(String.valueOf(idTemp));
					if (user != null) {
						followUserList.add(user);
					}
				}
			}
		}
		request.setAttribute("myFollowList", followUserList);

		/************************* 关注我的人 ******************************/
		whereSql = "where followed_id = ? and type = ? and status = 0";
		orderbySql = "order by id desc limit 6";
		// params and farmKey are reused unchanged, so followed_id is matched against the host id
		// with type 0.
		List<CwFollowed> followmelist = AlmerexBiz.getListCwFollowed(whereSql,
				orderbySql, params, farmKey);

		// 用户id[]
		idArr = new int[followedList.size()];
		if (followmelist != null && followmelist.size() > 0) {
			// 用户id[]
			idArr = new int[followmelist.size()];
			for (int i = 0; i < followmelist.size(); i++) {
				CwFollowed followed = (CwFollowed) followmelist.get(i);
				// In these rows the follower's id comes from getUserId.
				idArr[i] = followed.getUserId();
			}
		}

		followUserList = new ArrayList<CwUser>();

		if (idArr != null) {
			Map<String, CwUser> userMap = AlmerexBiz.getCwUsersMap(idArr);
			if (userMap != null && userMap.size() > 0) {
				followUserList = new ArrayList<CwUser>(userMap.size());
				for (int i = 0; i < idArr.length && i < userMap.size(); i++) {
					int idTemp = idArr[i];
					CwUser user = (CwUser) userMap.get(String.valueOf(idTemp));
					if (user != null) {
						followUserList.add(user);
					}
				}
			}
		}
		request.setAttribute("followMeList", followUserList);

	}

	// 去“我的主页”首页-积分介绍
	private String getIntroduction(ScoreForm sf) {
		request.setAttribute("scoreTag", 3);
		request.setAttribute("tClass0", "tpTabOff");
		request.setAttribute("tClass1", "tpTabOff");
		request.setAttribute("tClass2", "tpTabOn");
		return "rules";
	}

	// 去“我的主页”首页-我的积分页
	private String getMyScore(ScoreForm scoreForm) {
		Cw_user_action_totalBdo bdo = Cw_user_action_totalBdo.getInstance();
		List<Object> list = null;
		Map<String, Object> parms = new HashMap<String, Object>();

		// The query covers seven days, from 00:00:00 six days ago to 23:59:59 today, passed as
		// strings under create_time and create_time_end.
		parms.put("user_id", scoreForm.getUserId());
		java.util.Calendar cur = java.util.Calendar.getInstance();

		java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat(
				"yyyy-MM-dd ");

		// curStr is formatted before cur is moved, so it keeps today's date; the pattern's
		// trailing space separates the date from the time.
		String curStr = sdf.format(cur.getTime()) + "23:59:59";
		parms.put("create_time_end", curStr);
		// oneWeekBefore is the same Calendar object as cur, so the set below changes both.
		java.util.Calendar oneWeekBefore = cur;
		// A Calendar from getInstance is lenient by default, so a day below 1 rolls into the
		// previous month: on 3 May, 3 - 6 = -3 gives 27 April.
		cur.set(java.util.Calendar.DAY_OF_MONTH,
				(cur.get(java.util.Calendar.DAY_OF_MONTH) - 6));
		String oneWeekBeforeStr = sdf.format(oneWeekBefore.getTime())
				+ "00:00:00";
		parms.put("create_time", oneWeekBeforeStr);
		String[] order = new String[1];
		order[0] = " create_time desc ";
		boolean split = false;
		// 起止日期跨月时按分表查询
		if (!oneWeekBeforeStr.substring(5, 7).equalsIgnoreCase(
				curStr.substring(5, 7))) {
			// Characters 5 to 7 hold the month; in the example above 04 differs from 05, so split
			// is turned on for the singleton bdo.
			split = true;
			bdo.setSplit(split);
		}
		try {
			// A failed query only prints the stack trace, and list then stays null and is still
			// set on the request.
			list = bdo.query(parms, order);
		} catch (Exception e) {
			e.printStackTrace();
		}
		Cw_userBean userBean = Cw_userBdo.getUserById(scoreForm.getUserId());

		if (userBean == null) {
			// A missing user ends here, before any attribute is set.
			return "notlogin";
		}

		request.setAttribute("userBean", userBean);
		request.setAttribute("list", list);
		request.setAttribute("rankInFriends", getRank(userBean));
		request.setAttribute("scoreTag", 1);
		request.setAttribute("tClass0", "tpTabOn");
		request.setAttribute("tClass1", "tpTabOff");
		request.setAttribute("tClass2", "tpTabOff");
		return "myself";
	}

	// 我的积分-计算在关注的人中的积分排名
	private Integer getRank(Cw_userBean userBean) {
		int[] idArr = null;

		// Every active type-0 follow of this user is loaded with no limit, and with no follows the
		// rank is 1.
		int userId = userBean.getId();
		String whereSql = "where user_id = ? and type = ? and status = 0";
		String orderbySql = "";

		List params = new ArrayList();
		params.add(userId);
		params.add(0);

		List farmKey = new ArrayList();
		farmKey.add(userId);

		List followedList = AlmerexBiz.getListCwUserFollow(whereSql, orderbySql,
				params, farmKey);

		if (followedList == null || followedList.size() == 0) {
			return 1;
		}

		// 用户id[]
		if (followedList != null && followedList.size() > 0) {
			idArr = new int[followedList.size()];
			for (int i = 0; i < followedList.size(); i++) {
				CwUserFollow follow = (CwUserFollow) followedList.get(i);
				// 用户id
				idArr[i] = follow.getFollowId();
			}
		}

		List<CwUser> followUserList = null;

		if (idArr != null) {
			Map<String, CwUser> userMap = AlmerexBiz.getCwUsersMap(idArr);
			if (userMap != null && userMap.size() > 0) {
				followUserList = new ArrayList<CwUser>(idArr.length);
				for (int i = 0; i < idArr.length; i++) {
					int idTemp = idArr[i];
					CwUser user = (CwUser) userMap.get(String.valueOf(idTemp));
					if (user != null) {
						followUserList.add(user);
					}
				}
			}
		}

		if (followUserList == null) {
			return 1;
		}

		// Sorting ascending by credit and then reversing puts the highest credit first.
		Collections.sort(followUserList, new Comparator<CwUser>() {
			@Override
			public int compare(CwUser arg0, CwUser arg1) {
				return arg0.getCredit() - arg1.getCredit();
			}
		});
		Collections.reverse(followUserList);

		int rank = 1;

		if (null == followUserList || 0 == followUserList.size()) {
			return 1;
		}

		// The rank is 1 plus the number of followed users with strictly more credit, so ties share
		// a place: with an own credit of 50 and followed credits of 80, 50 and 30 the result is 2.
		for (CwUser tempCU : followUserList) {
			if (null == tempCU) {
				break;
			}
			if (userBean.getCredit() < tempCU.getCredit()) {
				rank++;
			}
		}
		return rank;
	}

	/******************* Ajax 调用 ***************************/
	// 去“我的主页”首页 获取提醒通知
	private String getNotice(ScoreForm sf) {

		Cw_noticeBdo bdo = Cw_noticeBdo.getInstance();
		HashMap<String, Object> p = new HashMap<String, Object>();
		// Notices are looked up for uid, not for the form's userId, and only the first three rows
		// returned are used.
		p.put("user_id", uid);
		List<Object> datList = new ArrayList<Object>();
		try {
			datList = bdo.query(p, null);
		} catch (Exception e) {
			e.printStackTrace();
			return "error";
		}

		JSONObject jo = null;
		ArrayList<JSONObject> jList = new ArrayList<JSONObject>();
		// 用于保存返回通知 id 的字符串
		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < datList.size() && i < 3; i++) {
			jo = new JSONObject();

			if (i > 0) {
				// nIds joins the ids of the sent notices with commas, such as 12,15,20.
				sb.append(",");
			}
			Cw_noticeBean dat = (Cw_noticeBean) datList.get(i);
			sb.append(dat.getId());

			// 截断通知内容中最后一个链接里过长的文字
			int begin = dat.getContent().lastIndexOf(">\"");
			// begin is the last >" and end the last </a>, so con runs from the quote to the
			// closing tag; if end is not after begin, con is empty.
			int end = dat.getContent().lastIndexOf("</a>");
			String con = end > begin ? dat.getContent().substring(begin + 1, end) : "";
			// Text longer than 25 characters is cut to its first 22 plus "...", 25 in all, and
			// replace changes every occurrence of that text in the content.
			if (con.length() > 25) {
				String newcon = con.substring(0, 22) + "...";
				dat.setContent(dat.getContent().replace(con, newcon));
			}

			// A JSON error only prints a trace, and the object is still added to the list.
			try {
				jo.put("content", dat.getContent());
				jo.put("time", dat.getCreate_time());
				jo.put("id", dat.getId());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			jList.add(jo);
		}

		JSONObject ret = new JSONObject();
		try {
			// The notice objects go under data and the id list under nIds, and the object is
			// handed to setAjaxData, whose result is returned.
			ret.put("data", jList);
			ret.put("nIds", sb.toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return setAjaxData(ret);
	}

	// 去“我的主页”首页-好友排名
	private String getFriendList(ScoreForm sf) {

		com.lannonex.zixun.core.data.PageDTO dto = new com.lannonex.zixun.core.data.PageDTO();
		int pageNo = com.lannonex.zixun.core.web.WebUtil.getIntPara(request,
				"pageNo", 1);

		// Each page holds rowNum users, 20 here.
		int rowNum = 20;
		int[] idArr = null;

		String whereSql = "where user_id = ? and type = ? and status = 0";
		String orderbySql = "";

		List params = new ArrayList();
		params.add(sf.getUserId());
		params.add(0);

		List farmKey = new ArrayList();
		farmKey.add(sf.getUserId());

		// All active type-0 follows of the form's user are read with no limit and resolved to
		// users the same way as in setFollowList.
		List followedList = AlmerexBiz.getListCwUserFollow(whereSql, orderbySql,
				params, farmKey);

		List<CwUser> followUserList = null;
		List<CwUser> followUserListShow = null;
		int totalPage = 0;
		int totalRowCount = 0;
		// 用户id[]
		if (followedList != null && followedList.size() > 0) {
			idArr = new int[followedList.size()];
			for (int i = 0; i < followedList.size(); i++) {
				CwUserFollow follow = (CwUserFollow) followedList.get(i);
				// 用户id
				idArr[i] = follow.getFollowId();
			}

			if (idArr != null) {
				Map<String, CwUser> userMap = AlmerexBiz.getCwUsersMap(idArr);
				if (userMap != null && userMap.size() > 0) {
					followUserList = new ArrayList<CwUser>(idArr.length);
					for (int i = 0; i < idArr.length; i++) {
						int idTemp = idArr[i];
						CwUser user = (CwUser) userMap.get(String
								.valueOf(idTemp));
						if (user != null) {
							followUserList.add(user);
						}
					}
				}
			}

			if (followUserList == null) {
				followUserList = new ArrayList<CwUser>();
			}

			// The list is sorted ascending by credit and then reversed, so it runs from the
			// highest to the lowest credit before paging.
			Collections.sort(followUserList, new Comparator<CwUser>() {
				@Override
				public int compare(CwUser arg0, CwUser arg1) {
					return arg0.getCredit() - arg1.getCredit();
				}
			});
			Collections.reverse(followUserList);

			followUserListShow = new ArrayList<CwUser>(rowNum);
			// mark is the page's first row: page 3 starts at (3 - 1) * 20 = 40 and shows rows 40
			// to 59. The loop bound 20 matches rowNum, and a page past the end gives an empty
			// list.
			int mark = (pageNo - 1) * rowNum;
			for (int i = mark; i < (mark + 20) && i < followUserList.size(); i++) {
				followUserListShow.add(followUserList.get(i));
			}

			totalRowCount = followUserList.size();
			// totalPage rounds up and is at least 1: 41 users give 41 / 20 = 2, plus 1 for the
			// remainder, so 3 pages.
			totalPage = followUserList.size() / rowNum;
			if (followUserList.size() % rowNum > 0)
				totalPage++;
			if (totalPage < 1)
				totalPage = 1;

		} else {
			// With no follows, followUserListShow stays null and the DTO reports a single page
			// with no rows.
			totalPage = 1;
			totalRowCount = 0;

		}
		dto.setTotalPage(totalPage);
		dto.setTotalRowCount(totalRowCount);
		dto.setRowsPerPage(rowNum);
		dto.setCurPage(pageNo);

		request.setAttribute("userId", sf.getUserId());
		request.setAttribute("dto", dto);
		request.setAttribute("followUserList", followUserListShow);
		request.setAttribute("scoreTag", 2);
		request.setAttribute("tClass0", "tpTabOff");
		request.setAttribute("tClass1", "tpTabOn");
		request.setAttribute("tClass2", "tpTabOff");
		return "friendsList";
	}

}
