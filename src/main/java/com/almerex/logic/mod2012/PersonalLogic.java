/*
 * Builds a user's profile page. doBusiness first has setFollowList load the host and the host's
 * recent follows and followers, then for the "mypage" function lets myPage pick a view from the
 * form's type and fill request attributes for it. Request attributes are the shared state: myPage
 * reuses the "host" attribute that setFollowList stored and loads the user itself only when it is
 * missing. Question and topic lists page either by page number p, used as an offset, or by n, the
 * id of the last row already shown. The returned view name is "top" for a first page and a
 * fragment name for later pages.
 */
package com.almerex.logic.mod2012;

import com.almerex.bdo.almerex.Cw_auditBdo;
import com.almerex.biz.AlmerexBiz;
import com.almerex.logic.Blogic;
import com.almerex.om.CwAnswer;
import com.almerex.om.CwFollowed;
import com.almerex.om.CwQuestion;
import com.almerex.om.CwTopic;
import com.almerex.om.CwUser;
import com.almerex.om.CwUserFollow;
import com.almerex.om.CwUserQuestionAction;
import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.mod2012.PersonalForm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class PersonalLogic extends Blogic {

	// 每一页的数据数量
	private static int REC_COUNT_PERPAGE = 6;
	// 显示类型 al：全部提问，fq：关注问题，aq：回答问题，ft：关注话题
	private static String TYPE_ALL = "al";
	private static String TYPE_FOLLOWED_QUESTION = "fq";
	private static String TYPE_ANSWERED_QUESTION = "aq";
	private static String TYPE_FOLLOWED_TOPIC = "ft";
	/**
	 * These two types go to the fans template instead of the question and topic views.
	 */
	private static String TYPE_IFOLLOW = "if";
	private static String TYPE_FOLLOWME = "fa";

	@Override
	public String doBusiness(ActionForm form) {
		PersonalForm pf = (PersonalForm) form;
		// 设置关注列表
		setFollowList(pf);
		if ("mypage".equals(form.getFn())) {
			return myPage(pf);
		} else if (form.getFn().equals("morefs")) {
		}
		return null;
	}

	private String myPage(PersonalForm pf) {
		// 查看谁的主页
		int id = pf.getId();
		request.setAttribute("hostid", id);
		// 谁在访问
		int visitorId = CookieUtil.getCwUserId(request);

		int p = pf.getP();
		// Clamped so the offset (p - 1) * REC_COUNT_PERPAGE is never negative.
		if (p < 1) {
			p = 1;
		}
		int n = pf.getN();
		String notInIds = "";
		// With no host id in the form, a logged-in visitor (cookie id above 0) sees their own
		// page.
		if (id == 0 && visitorId > 0) {
			id = visitorId;
		}
		// "host" is absent when setFollowList returned early, for example for id 0; an unknown
		// user then sends the browser to the site root.
		CwUser host = (CwUser) request.getAttribute("host");
		if (host == null) {
			host = AlmerexBiz.getCwUser(id);
			if (host == null) {
				return redirTo("/");
			}
			request.setAttribute("host", host);
			request.setAttribute("hostid", host.getId());
		}

		String uname = host.getUsername();
		String type = pf.getType();
		
		// "z" marks the topic view and "e" the question views; other types leave tagType unset.
		if(type!=null&&type.equals("ft")) {
			request.setAttribute("tagType", "z");
		} else if (type != null
				&& (type.equals("al") || type.equals("fq") || type.equals("aq"))) {
			request.setAttribute("tagType", "e");
		}
		// The owner sees "我" (me) in titles, and an owner with no type is sent to their score
		// page.
		if (host.getId() == uid) {
			uname = "我";
			if (type == null) {
				return redirTo("/profile/i" + uid + "/myscore.html");
			}
		} else {
			request.setAttribute("isVisitor", 1);
		}

		// Every type except "if" and "fa", null included, takes this question/topic branch.
		if (!(TYPE_IFOLLOW.equals(pf.getType()) || TYPE_FOLLOWME.equals(pf
				.getType()))) {
			boolean isHost = false;
			if (type == null) {
				// 默认类型
				type = TYPE_ALL;
			}
			request.setAttribute("pageType", type);
			request.setAttribute("pageTemplate", "mypage");

			List<CwUserQuestionAction> actionList = Collections.emptyList();

			if (type.equals(TYPE_ALL)) {
				request.setAttribute("blurMyTopic", 0);
				// 全部提问
				if (uid == host.getId()) {
					setPageTitle("我的全部问题_我的主页_车问网");
				} else {
					setPageTitle(host.getUsername() + "_车问网");
				}

				setPageKeywords(host.getUsername() + ", " + host.getUsername()
						+ "的空间, " + host.getUsername() + "的车问网, "
						+ host.getUsername() + "个人主页");
				setPageDescription("这里是" + host.getUsername()
						+ "在车问网的空间，本站通过实名制认证，所有内容由" + host.getUsername()
						+ "本人发表，直接与" + host.getUsername() + "联系，了解关于汽车相关的内容。");

				// The owner sees every action; other viewers get notInIds, question ids that are
				// joined by ", " and filtered out below.
				if (visitorId == id && visitorId > 0) {
					isHost = true;
				} else {
					Cw_auditBdo cw_auditBdo = Cw_auditBdo.getInstance();
					notInIds = cw_auditBdo.getNotInIds(id);
				}
				// Offset paging: p = 2 asks for offset 6, limit 6.
				actionList = AlmerexBiz.getListUserQuestionAction(host.getId(),
						(p - 1) * REC_COUNT_PERPAGE, REC_COUNT_PERPAGE);
				if (actionList == null) {
					actionList = Collections.emptyList();
				}
				// 根据notinIds数据不让在主界面显示
				for (int i = 0; i < actionList.size(); i++) {
					CwUserQuestionAction action = actionList.get(i);
					String tagId = action.getQuestionId() + "";
					// notInIds 以", "分隔
					String temp[] = notInIds.split(", ");
					for (String t : temp) {
						if (tagId.equals(t)) {
							actionList.remove(action);
							i--;
							break;
						}
					}
				}
			} else if (type.equals(TYPE_FOLLOWED_QUESTION)) {
				request.setAttribute("blurMyTopic", 0);
				// 这里需要分页，用上一条记录的Id做分页
				setPageTitle(uname + "关注的问题_" + uname + "的主页_车问网");
				setPageKeywords("汽车问答, 汽车问题, " + host.getUsername() + "关注的问题");
				setPageDescription("这里是" + host.getUsername()
						+ "在车问网关注的问题，您可以查看" + host.getUsername()
						+ "关注的问题，帮他解决");

				// 关注问题
				String whereSql = " where user_id = ? and type = ? ";
				List<Integer> params = new ArrayList<Integer>();
				params.add(host.getId());
				params.add(2);
				String orderbySql = "order by id desc limit "
						+ REC_COUNT_PERPAGE;
				if (n > 0) {
					whereSql += " and id < " + n;
				}
				// 查询
				List<Integer> farmKey = new ArrayList<Integer>();
				farmKey.add(host.getId());

				List<CwUserFollow> followList = AlmerexBiz.getListCwUserFollow(
						whereSql, orderbySql, params, farmKey);
				// 格式化userFollow为了解耦,将followList格式化为List<CwUserQuestionAction>
				// actionList
				if (followList != null) {
					// Follow rows are wrapped as actions with actionType 2 so the shared code
					// below renders them; the follow id becomes the action id, which keeps n
					// consistent for the next page.
					actionList = new ArrayList<CwUserQuestionAction>();
					for (int i = 0; i < followList.size(); i++) {
						CwUserFollow follow = followList.get(i);
						CwUserQuestionAction action = new CwUserQuestionAction();
						action.setId(follow.getId());
						action.setActionType(2);
						action.setQuestionId(follow.getFollowId());
						action.setUserId(follow.getUserId());
						actionList.add(action);
					}
				}
			} else if (type.equals(TYPE_ANSWERED_QUESTION)) {
				request.setAttribute("blurMyTopic", 0);
				setPageTitle(uname + "回答的问题_" + uname + "的主页_车问网");
				setPageKeywords("汽车问答, 汽车问题, " + host.getUsername() + "回答的问题");
				setPageDescription("这里是" + host.getUsername()
						+ "在车问网回答的问题，您可以询问" + host.getUsername()
						+ "关于回答问题的详情");

				// 回答问题
				actionList = AlmerexBiz.getListUserQuestionActionLessThanId(
						host.getId(), n, new int[] { 3, 5, 4 },
						REC_COUNT_PERPAGE);
			} else if (type.equals(TYPE_FOLLOWED_TOPIC)) {
				// 关注的话题 单独使用一个方法显示
				setPageTitle(uname + "关注的话题_" + uname + "的主页_车问网");
				setPageKeywords("汽车话题, " + host.getUsername()
						+ "关注的话题, 汽车话题, 车问网话题");
				setPageDescription("这里是" + host.getUsername()
						+ "在车问网关注的话题");
				// Topics render through getFollowTopic and return here, skipping the question and
				// answer loading below.
				getFollowTopic(pf, host);
				if (p == 1) {
					return "top";
				} else {
					return "moret";
				}
			}
			// One batch lookup per map; questionMap is keyed by the question id as a String.
			if (actionList != null) {
				// 收集问题Id
				int qidArr[] = new int[actionList.size()];
				for (int i = 0; i < actionList.size(); i++) {
					CwUserQuestionAction action = actionList.get(i);
					qidArr[i] = action.getQuestionId();
				}
				Map<String, CwQuestion> questionMap = AlmerexBiz
						.getCwQuestionsMap(qidArr);
				if (questionMap == null) {
					questionMap = Collections.emptyMap();
				}
				request.setAttribute("questionMap", questionMap);
				// visitorId is 0 for a visitor who is not logged in.
				Map<Integer, Boolean> followMap = AlmerexBiz
						.getIfFollowedQuestion(visitorId, qidArr);
				request.setAttribute("followMap", followMap);
				// 用作查找答案
				List<Integer> answerQidList = new ArrayList<Integer>();
				List<Integer> answerIdList = new ArrayList<Integer>();
				// Only actions with an answer id need answers; the two lists stay parallel, so
				// index i pairs a question id with its answer id.
				for (CwUserQuestionAction action : actionList) {
					if (action.getAnswerId() > 0) {
						answerQidList.add(action.getQuestionId());
						answerIdList.add(action.getAnswerId());
					}
				}
				int[] answerQidArr = new int[answerQidList.size()];
				int[] answerIdArr = new int[answerQidList.size()];
				for (int i = 0; i < answerQidList.size(); i++) {
					answerQidArr[i] = answerQidList.get(i);
					answerIdArr[i] = answerIdList.get(i);
				}
				Map<String, CwAnswer> answerMap = AlmerexBiz.getCwAnswersMap(
						answerIdArr, answerQidArr);
				if (answerMap == null) {
					answerMap = Collections.emptyMap();
				}
				request.setAttribute("answerMap", answerMap);
				request.setAttribute("actionList", actionList);
			}
			// The view choice still follows p, even for the types that page by n.
			if (p == 1) {
				return "top";
			} else {
				return "moreq";
			}
		} else {
			// 关注和粉丝缝合在set进来
			request.setAttribute("pageType", pf.getType());
			request.setAttribute("pageTemplate", "fans");
			if (p == 1) {
				if (TYPE_FOLLOWME.equals(pf.getType())) {
					setPageTitle("关注" + uname + "的人_" + uname + "的主页_车问网");
					// 关注的人or关注他的人
					setPageKeywords(host.getUsername() + "的粉丝, 关注"
							+ host.getUsername() + "的人");
					setPageDescription("在车问网关注" + host.getUsername() + "的人");
				} else {
					setPageTitle(uname + "关注的人_" + uname + "的主页_车问网");
					setPageKeywords(host.getUsername() + "关注的人");
					setPageDescription("在车问网" + host.getUsername() + "关注的人");
				}
				return "top";
			} else {
				return "morefs";
			}
		}
	}

	/**
	 * Loads one page of topics the host follows (type 1, status 0), ordered newest first, into
	 * "followTopicList", plus the visitor's follow state for those topics in "followMap". Here p =
	 * 0 is treated as page 1, and p = 3 builds "limit 12,6" for the query.
	 */
	private void getFollowTopic(PersonalForm pf, CwUser host) {
		int visitorId = CookieUtil.getCwUserId(request);
		int p = pf.getP();
		if (p == 0) {
			p = 1;
		}
		String whereSql = "where user_id = ? and type = ? and status = 0";
		String orderbySql = "order by id desc limit " + (p - 1)
				* REC_COUNT_PERPAGE + "," + REC_COUNT_PERPAGE;
		List<Integer> params = new ArrayList<Integer>();
		params.add(host.getId());
		params.add(1);

		List<Integer> farmKey = new ArrayList<Integer>();
		farmKey.add(host.getId());
		List<CwUserFollow> followList = AlmerexBiz.getListCwUserFollow(whereSql,
				orderbySql, params, farmKey);
		AlmerexBiz.getCountCwUserFollow(whereSql, params, farmKey);

		int[] idArr = null;
		if (followList != null && followList.size() > 0) {
			idArr = new int[followList.size()];
			for (int i = 0; i < followList.size(); i++) {
				CwUserFollow follow = followList.get(i);
				idArr[i] = follow.getFollowId();
			}
		}

		List<CwTopic> followTopicList = null;
		// idArr stays null when the host follows no topics, and followTopicList then ends up as an
		// empty list.
		if (idArr != null) {
			Map<String, CwTopic> topicMap = AlmerexBiz.getCwTopicsMap(idArr);

			if (topicMap != null && topicMap.size() > 0) {
				followTopicList = new ArrayList<CwTopic>(topicMap.size());
				// The map loses query order, so topics are rebuilt in idArr order and ids without
				// a topic are skipped.
				for (int i = 0; i < idArr.length && i < topicMap.size(); i++) {
					int idTemp = idArr[i];
					CwTopic topic = topicMap.get(String.valueOf(idTemp));
					if (topic != null) {
						followTopicList.add(topic);
					}
				}
			}
		}
		Map<Integer, Boolean> followMap = AlmerexBiz.getIfFollowed(visitorId,
				idArr, 1);
		request.setAttribute("followMap", followMap);
		if (followTopicList == null) {
			followTopicList = Collections.emptyList();
		}
		request.setAttribute("followTopicList", followTopicList);
	}

	/**
	 * Stores "host", "hostid" and the six most recent users the host follows (type 0, status 0) as
	 * myFollowList, then the six most recent followers as followMeList. When the form id is below
	 * 1 or no user has that id, it returns before setting anything.
	 */
	private void setFollowList(PersonalForm pf) {
		if (pf.getId() < 1) {
			return;
		}
		// 关注列表
		CwUser host = AlmerexBiz.getCwUser(pf.getId());
		if (host == null) {
			return;
		}
		request.setAttribute("host", host);
		request.setAttribute("hostid", host.getId());
		int[] idArr = null;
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
			followedList = Collections.emptyList();
		}
		// An empty result gives a zero-length array, so the user lookup below still runs.
		idArr = new int[followedList.size()];
		if (followedList != null && followedList.size() > 0) {

			for (int i = 0; i < followedList.size(); i++) {
				CwUserFollow follow = followedList.get(i);
				idArr[i] = follow.getFollowId();
			}
		}

		List<CwUser> followUserList = new ArrayList<CwUser>();
		if (idArr != null) {
			Map<String, CwUser> userMap = AlmerexBiz.getCwUsersMap(idArr);
			if (userMap != null && userMap.size() > 0) {
				followUserList = new ArrayList<CwUser>(userMap.size());
				// Users are added in idArr order, newest follow first; ids with no user are
				// dropped.
				for (int i = 0; i < idArr.length && i < userMap.size(); i++) {
					int idTemp = idArr[i];
					CwUser user = userMap.get(String.valueOf(idTemp));
					if (user != null) {
						followUserList.add(user);
					}
				}
			}
		}
		request.setAttribute("myFollowList", followUserList);
		// 关注我的人
		whereSql = "where followed_id = ? and type = ? and status = 0";
		orderbySql = "order by id desc limit 6";
		List<CwFollowed> followmelist = AlmerexBiz.getListCwFollowed(whereSql,
				orderbySql, params, farmKey);

		idArr = new int[followedList.size()];
		if (followmelist != null && followmelist.size() > 0) {

			idArr = new int[followmelist.size()];
			for (int i = 0; i < followmelist.size(); i++) {
				CwFollowed followed = followmelist.get(i);
				// In follower rows the follower is the row's user id, not the followed id.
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
					CwUser user = userMap.get(String.valueOf(idTemp));
					if (user != null) {
						followUserList.add(user);
					}
				}
			}
		}
		// The same newest-first rebuild as myFollowList, stored for the followers panel.
		request.setAttribute("followMeList", followUserList);
	}

}
