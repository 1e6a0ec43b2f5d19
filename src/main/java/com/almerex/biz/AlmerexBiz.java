/*
 * Static helpers over the inherited almerexService and base-class create, update, delete and list
 * methods that read and write users, questions, answers, comments, topics and follow relations.
 * Most reads build a SQL where fragment with ? placeholders and a parameter list in the same
 * order. Many also pass a second list holding a single id, such as the user, question or answer
 * the rows belong to. Follow operations write paired rows: a follow row keyed by the follower and
 * a followed row keyed by the target. They then adjust counters, refresh caches or record the
 * user's latest action on a question. Unfollow operations delete both rows, undo counters and
 * write an unfollow log row.
 */
package com.almerex.biz;

import com.almerex.bdo.user.Cw_followedBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bdo.user.Cw_user_followBdo;
import com.almerex.bdo.user.Unfollow_logBdo;
import com.almerex.bean.user.Cw_followedBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.bean.user.Cw_user_followBean;
import com.almerex.bean.user.Unfollow_logBean;
import com.almerex.biz.almerex.CWFeed;
import com.almerex.om.CwAnswer;
import com.almerex.om.CwAnswerComment;
import com.almerex.om.CwFollowed;
import com.almerex.om.CwPageJournal;
import com.almerex.om.CwQuestion;
import com.almerex.om.CwQuestionComment;
import com.almerex.om.CwQuestionTopic;
import com.almerex.om.CwTopic;
import com.almerex.om.CwUser;
import com.almerex.om.CwUserBlock;
import com.almerex.om.CwUserExt;
import com.almerex.om.CwUserFollow;
import com.almerex.om.CwUserQuestionAction;
import com.almerex.om.CwUserTopicResume;
import com.almerex.om.CwUserViewQuestion;
import com.almerex.repository.UserFollowRepository;
import com.almerex.service.task.QuitPageFansTask;
import com.almerex.util.CommonUtil;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车问内部的一些业务处理
 */
public class AlmerexBiz extends com.almerex.biz.AlmerexBizBase {

	/**
	 * 根据人人id获取车问用户
	 * 
	 * @param rrid
	 * @return
	 */
	public static CwUser getCwUserByRrId(int rrid) {
		// Delegates to the service lookup. getCwUserByRrid further down does the same by querying
		// the user list by rrid through the base helper.
		return almerexService.getCwUserByRrId(rrid);
	}

	/**
	 * Returns at most 100 users with the given identity, highest follownum first, because the
	 * order clause carries limit 0,100.
	 */
	public static List<CwUser> getListCwUsers(int identity) {
		List<Integer> params = new ArrayList<Integer>();
		params.add(identity);

		// The where and order fragments go to the service separately, and params supplies identity
		// for the single placeholder.
		List<CwUser> lca = (List<CwUser>) almerexService.getListCwUser(
				"where identity = ?", "order by follownum desc limit 0,100",
				params);
		return lca;
	}

	/**
	 * 根据问题id获取对应的答案
	 * 
	 * @param qid
	 * @return
	 */
	public static List<CwAnswer> getListCwAnswersByQid(int qid) {
		// The same list is passed as both list arguments, so the second list also holds only the
		// question id.
		List params = new ArrayList();
		params.add(qid);

		List<CwAnswer> lca = (List<CwAnswer>) almerexService.getListCwAnswer(
				"where question_id = ?", "order by vote_num desc,id", params,
				params);

		// A null result becomes the shared immutable empty list, so callers can iterate without a
		// null check but must not add to it.
		if (lca == null || lca.equals("")) {
			lca = Collections.EMPTY_LIST;
		}

		return lca;
	}

	public static List<CwAnswer> getListCwAnswersByQid(int qid, int pageNum,
			int size) {
		// pageNum works as a zero-based page, and anything below 1 maps to the first page. With
		// size 10, pageNum 0 gives limit 0,10 and pageNum 2 becomes 3, giving limit 20,10.
		if (0 >= pageNum) {
			pageNum = 1;
		} else {
			pageNum = pageNum + 1;
		}

		List params = new ArrayList();
		params.add(qid);

		// Unlike the unpaged overload, only answers with status 0 are returned. Offset and size
		// are concatenated into the limit clause rather than bound as parameters.
		List<CwAnswer> lca = (List<CwAnswer>) almerexService.getListCwAnswer(
				"where question_id = ? and status=0", "order by vote_num desc,id limit "
						+ (pageNum - 1) * size + "," + size, params, params);

		if (lca == null || lca.equals("")) {
			lca = Collections.EMPTY_LIST;
		}

		return lca;
	}

	/**
	 * 根据类型获取被关注数
	 * 
	 * @param type
	 *            类型 0: 用户 1: 话题 2: 问题
	 * @param id
	 *            类型对应的id
	 * @return
	 */
	public static int getCountCwUserFollowed(int id, int type) {
		// Non-positive ids return 0 without touching the database.
		if (id <= 0) {
			return 0;
		}

		List params = new ArrayList();
		params.add(id);
		params.add(type);
		// The third placeholder is status, so only follow rows with status 0 are counted.
		params.add(0);

		// The second list carries only the followed id, matching the first placeholder.
		List farmKeyList = new ArrayList();
		farmKeyList.add(id);
                int followCount = almerexService.getCountCwFollowed(
				"where followed_id = ? and type = ? and status = ?", params,
				farmKeyList);
                return followCount;
	}

	/**
	 * 根据问题id获取对应的话题
	 * 
	 * @param qid
	 * @return
	 */
	public static List<CwTopic> getListCwTopicsByQid(int qid) {
		List params = new ArrayList();
		params.add(qid);
                

		// Reads the question-topic join rows with status 0. The empty string means no order
		// clause.
		List<CwQuestionTopic> lcac = (List<CwQuestionTopic>) almerexService
				.getListCwQuestionTopic(
						"where question_id = ? and status = 0", "",
						params);

		// A question with no active topics yields the immutable empty list, and no topic lookup is
		// made.
		if (lcac == null || lcac.size() == 0) {
			return Collections.EMPTY_LIST;
		}

		// Topic ids are collected in join-row order and resolved in one batch call to getCwTopics
		// instead of one lookup per topic.
		int[] topicidArr = new int[lcac.size()];
		for (int i = 0; i < lcac.size(); i++) {
			topicidArr[i] = lcac.get(i).getTopicId();

		}
		return getCwTopics(topicidArr);
	}

	/**
	 * 根据answer_id获取评论列表
	 * 
	 * @param aid
	 * @return
	 */
	public static List<CwAnswerComment> getListCwAnswerCommentByAid(int aid) {
		List params = new ArrayList();
		params.add(aid);

		// Comments are returned newest first by id, with no status filter, so every row for the
		// answer is included.
		List<CwAnswerComment> lcac = (List<CwAnswerComment>) almerexService
				.getListCwAnswerComment("where answer_id = ?",
						"order by id desc", params, params);

		if (lcac == null || lcac.size() == 0) {
			lcac = Collections.EMPTY_LIST;
		}

		return lcac;
	}

	/**
	 * Returns the first active join row for this question and topic, or null. With no order
	 * clause, which row wins among duplicates is up to the database.
	 */
	public static CwQuestionTopic getCwQuestionTopicByQidTid(int qid, int tid) {
		List params = new ArrayList();
		params.add(qid);
		params.add(tid);
                

		List<CwQuestionTopic> lcqt = (List<CwQuestionTopic>) almerexService
				.getListCwQuestionTopic(
						"where question_id = ? and topic_id = ? and status = 0",
						"", params);

		if (lcqt == null || lcqt.size() == 0) {
			return null;
		}

		return lcqt.get(0);
	}

	/**
	 * Finds one action row of the given type for the user and question. Passing "limit 1" as the
	 * order clause caps the result at a single row.
	 */
	private static CwUserQuestionAction getCwUserQuestionActionByUidQidAndType(
			int uid, int qid, int type) {
		String whereSql = "where user_id = ? and question_id = ? and action_type = ?";
		List params = new ArrayList();
		params.add(uid);
		params.add(qid);
		params.add(type);
		List farmKeyList = new ArrayList();
		farmKeyList.add(uid);

		String orderbySql = "limit 1";

		List list = almerexService.getListCwUserQuestionAction(whereSql,
				orderbySql, params, farmKeyList);

		if (list != null && list.size() > 0) {
			return ((CwUserQuestionAction) (list.get(0)));
		} else {
			return null;
		}

	}

	/**
	 * Returns the row flagged isLatest = 1 for this user and question. updateUserAction clears the
	 * flag on this row before setting it on another, and deleteCwUserAction moves it when the
	 * flagged row is removed.
	 */
	private static CwUserQuestionAction getLatestCwUserQuestionActionByUidAndQid(
			int uid, int qid) {
		String whereSql = "where user_id = ? and question_id = ? and isLatest = 1";
		List params = new ArrayList();
		params.add(uid);
		params.add(qid);

		List farmKeyList = new ArrayList();
		farmKeyList.add(uid);

		String orderbySql = "limit 1";

		List list = almerexService.getListCwUserQuestionAction(whereSql,
				orderbySql, params, farmKeyList);

		if (list != null && list.size() > 0) {
			return ((CwUserQuestionAction) (list.get(0)));
		} else {
			return null;
		}

	}

	/**
	 * Records that the user did action type on the question. First the current latest row loses
	 * its flag. Then an existing row of the same type is refreshed and re-flagged, or a new
	 * flagged row is inserted. aid is stored only on insert, so a refreshed row keeps its earlier
	 * answer id.
	 */
	public static void updateUserAction(int type, int uid, int qid, int aid) {
		CwUserQuestionAction action = getLatestCwUserQuestionActionByUidAndQid(
				uid, qid);
		if (action != null) {
			action.setIsLatest(0);
			// The cleared flag is written before the second lookup. That lookup may return this
			// same row when its type matches, and it is then flagged again.
			almerexService.updateCwUserQuestionAction(action);
		}

		action = getCwUserQuestionActionByUidQidAndType(uid, qid, type);
		if (action != null) {
			// A fresh create time moves the refreshed row to the top of lists ordered by
			// create_time desc.
			action.setCreateTime(CommonUtil.getTime14());
			action.setIsLatest(1);
			almerexService.updateCwUserQuestionAction(action);
		} else {
			action = new CwUserQuestionAction();
			action.setActionType(type);
			action.setAnswerId(aid);
			action.setCreateTime(CommonUtil.getTime14());
			action.setQuestionId(qid);
			action.setStatus(0);
			action.setUserId(uid);
			action.setIsLatest(1);
			almerexService.createCwUserQuestionAction(action);
		}

	}

	/**
	 * Deletes the action of the given type. If that row carried isLatest, the newest remaining
	 * action for the same user and question (by create_time) is flagged instead, so the pair keeps
	 * one latest entry.
	 */
	public static void deleteCwUserAction(int uid, int qid, int type) {
		CwUserQuestionAction action = getCwUserQuestionActionByUidQidAndType(
				uid, qid, type);
		if (action != null) {
			// The delete runs before the follow-up query, so the newest-first lookup chooses among
			// the remaining rows.
			deleteCwUserQuestionAction(action.getId(), action.getUserId());

			// The flag is read from the copy loaded before the delete, so it reflects the deleted
			// row's state.
			if (action.getIsLatest() == 1) {
				String whereSql = " where user_id = ? and question_id = ? ";
				String orderbySql = "order by create_time desc limit 1";

				List params = new ArrayList();
				params.add(uid);
				params.add(qid);

				List farmKeyList = new ArrayList();
				farmKeyList.add(uid);

				List list = getListCwUserQuestionAction(whereSql, orderbySql,
						params, farmKeyList);

				if (list != null && list.size() > 0) {

					CwUserQuestionAction lateAction = (CwUserQuestionAction) (list
							.get(0));
					lateAction.setIsLatest(1);
					updateCwUserQuestionAction(lateAction);
				}

			}

		}
	}

	/**
	 * 关注一个问题
	 * 
	 * @param uid
	 *            用户id
	 * @param qid
	 *            问题id
	 * @return
	 */
	public static boolean followQuestion(int uid, int qid) {
		// 检测这个用户是否已经关注过这个问题
		if (FeedBiz.isFollow(uid, 2, qid)) {
			// An existing follow counts as success and nothing is written.
			return true;
		}

		// Writes the follow row, then the followed row, then action type 2 with answer id 0. Any
		// exception is printed and returns false, and rows written before the failing step stay in
		// place.
		try {
			// 关注
			CwUserFollow cuf = new CwUserFollow();
			cuf.setFollowId(qid);
			cuf.setUserId(uid);
			cuf.setType(2);
			cuf.setCreateTime(CommonUtil.getTime14());
			createCwUserFollow(cuf);

			// 被关注
			CwFollowed cf = new CwFollowed();
			cf.setFollowedId(qid);
			cf.setType(2);
			cf.setUserId(uid);
			cf.setCreateTime(CommonUtil.getTime14());
			createCwFollowed(cf);

			// The question action type reuses the follow type code 2. Answer id 0 is stored
			// because following involves no answer.
			updateUserAction(2, uid, qid, 0);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}

		return true;
	}

	/**
	 * 关注一个话题, 只写入被关注关系
	 * 
	 * @param uid
	 *            用户id
	 * @param tid
	 *            话题id
	 * @return
	 */
	public static boolean followTopic888888(int uid, int tid) {
		// 检测这个用户是否已经关注过这个话题
		if (FeedBiz.isFollow(uid, 1, tid)) {
			return true;
		}

		// Writes only the followed-side row, through Cw_followedBdo with an explicit commit, then
		// bumps the followed count. That counter belongs to the topic loaded with the fixed id
		// 888888, not to tid. If that topic is missing, nothing is written and the method still
		// returns true.
		try {
			// 被关注
			CwTopic topic = getCwTopic(888888);
			CwUser user = getCwUser(uid);
			if (null == topic) {
			}
			else {
				// 被关注
				CwFollowed cf = new CwFollowed();
				cf.setFollowedId(tid);
				cf.setType(1);
				cf.setUserId(uid);
				cf.setRenrenId(user.getRrid());
				// The map id is tid plus the constant 199000000, the same formula used in
				// followTopic and followTopicOnly.
				cf.setMaprenrenId(tid + 199000000);
				cf.setCreateTime(CommonUtil.getTime14());

				int cfresult = 0;

				Cw_followedBean fedBean = new Cw_followedBean();
				fedBean.setFollowed_id(tid);
				fedBean.setType(1);
				fedBean.setUser_id(uid);
				fedBean.setRenren_id(user.getRrid());
				fedBean.setMap_renren_id(tid + 199000000);
				fedBean.setCreate_time(CommonUtil.getTime14());
				Cw_followedBdo fedBdo = Cw_followedBdo.getInstance();
				// getNewId inserts the bean and returns a result, and commit is called right
				// after. A result of 0 or more is taken as success below.
				cfresult = fedBdo.getNewId(fedBean);
				fedBdo.commit();

				if (cfresult >= 0) {
					topic.setFollowedNum(topic.getFollowedNum() + 1);
					updateCwTopic(topic);
				}

			}

		} catch (Exception e) {
			// Any exception, including a null user at getRrid, returns false without printing
			// anything.
			return false;
		}

		return true;
	}

	/**
	 * 关注一个话题
	 * 
	 * @param uid
	 *            用户id
	 * @param tid
	 *            话题id
	 * @return
	 */
	public static boolean followTopic(int uid, int tid) {
		// 话题 888880-888889 按用户id尾数映射到其中一个
		if ((tid >= 888880) && (tid <= 888889)) {
			// Any tid from 888880 to 888889 is replaced by 888880 plus the last digit of uid, so
			// uid 1234 maps to 888884. followTopic888888's result is ignored, and the rest of the
			// method continues with the remapped tid.
			tid = 888880 + (uid % 10);
			followTopic888888(uid, tid);
		}
		// 检测这个用户是否已经关注过这个话题
		if (FeedBiz.isFollow(uid, 1, tid)) {
			// An existing follow returns true before any topic lookup, so counters and the feed
			// are left unchanged.
			return true;
		}

		// Follows the topic in this order: insert and commit the follow row, publish the
		// focus-topic feed, insert and commit the followed row. The counter bump and cache
		// eviction run only when both inserts report 0 or more. A null topic or an existing follow
		// returns true with no writes.
		try {
			CwTopic topic = getCwTopic(tid);
			CwUser user = getCwUser(uid);
			if (null == topic) {
			} else if (isFollowedByThisUser(uid, 1, tid)) {
			} else {
				// 关注
				Cw_user_followBean userFollowBean = new Cw_user_followBean();
				userFollowBean.setFollow_id(tid);
				userFollowBean.setUser_id(uid);
				userFollowBean.setType(1);
				userFollowBean.setCreate_time(CommonUtil.getTime14());
				Cw_user_followBdo userFollowBdo = Cw_user_followBdo
						.getInstance();
				int cufresult = userFollowBdo.getNewId(userFollowBean);
				userFollowBdo.commit();

				// A feed failure is printed and swallowed, so the followed row and counter are
				// still written.
				try {
					CWFeed.deployFocusTopic(tid, uid);
				} catch (Exception e) {
					e.printStackTrace();
				}

				// 被关注
				CwFollowed cf = new CwFollowed();
				cf.setFollowedId(tid);
				cf.setType(1);
				cf.setUserId(uid);
				cf.setRenrenId(user.getRrid());
				cf.setMaprenrenId(tid + 199000000);
				cf.setCreateTime(CommonUtil.getTime14());

				int cfresult = 0;

				Cw_followedBean fedBean = new Cw_followedBean();
				fedBean.setFollowed_id(tid);
				fedBean.setType(1);
				fedBean.setUser_id(uid);
				fedBean.setRenren_id(user.getRrid());
				fedBean.setMap_renren_id(tid + 199000000);
				fedBean.setCreate_time(CommonUtil.getTime14());
				Cw_followedBdo fedBdo = Cw_followedBdo.getInstance();
				cfresult = fedBdo.getNewId(fedBean);
				fedBdo.commit();

				if (cufresult >= 0 && cfresult >= 0) {
					topic.setFollowedNum(topic.getFollowedNum() + 1);
					updateCwTopic(topic);

					// Evicts the cached follow data for this user, keyed "userId" plus the id (for
					// uid 42 the key is "userId42"), so the next read reloads it.
					UserFollowRepository.getInstance().removeCacheValue(
							"userId" + uid + "");
				}
			}

		} catch (Exception e) {
			// Failures after the first commit return false but leave already committed rows in
			// place.
			return false;
		}

		return true;
	}

	/**
	 * 关注一个话题, 写入关注和被关注关系并更新话题的被关注数
	 * 
	 * @param uid
	 * @param tid
	 * @return
	 */
	public static boolean followTopicOnly(int uid, int tid) {
		// 检测这个用户是否已经关注过这个话题
		if (FeedBiz.isFollow(uid, 1, tid)) {
			return true;
		}

		// Same checks as followTopic, but writes through the service create helpers. It does not
		// remap ids, publish a feed or evict the follow cache.
		try {
			CwTopic topic = getCwTopic(tid);
			CwUser user = getCwUser(uid);
			if (null == topic) {
			} else if (isFollowedByThisUser(uid, 1, tid)) {
			} else {
				// 关注
				CwUserFollow cuf = new CwUserFollow();
				cuf.setFollowId(tid);
				cuf.setUserId(uid);
				cuf.setType(1);
				cuf.setCreateTime(CommonUtil.getTime14());
				int cufresult = createCwUserFollow(cuf);

				// 被关注
				CwFollowed cf = new CwFollowed();
				cf.setFollowedId(tid);
				cf.setType(1);
				cf.setUserId(uid);
				cf.setRenrenId(user.getRrid());
				cf.setMaprenrenId(tid + 199000000);
				cf.setCreateTime(CommonUtil.getTime14());
				int cfresult = createCwFollowed(cf);

				// The counter changes only when both create calls return 0 or more.
				if (cufresult >= 0 && cfresult >= 0) {
					topic.setFollowedNum(topic.getFollowedNum() + 1);
					updateCwTopic(topic);
				}
			}

		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * 关注一个用户
	 * 
	 * @param uid
	 *            用户id
	 * @param fuid
	 *            被关注用户id
	 * @return
	 */
	public static boolean followUser(int uid, int fuid) {
		// 检测这个用户是否已经关注过这个用户
		if (FeedBiz.isFollow(uid, 0, fuid)) {
			return true;
		}

		// Writes both follow rows, then increments the target's follownum and the follower's
		// focusnum by read-modify-write, then sends a notice to the followed user. The counters
		// are bumped whatever the create calls returned. A missing user raises an exception, which
		// returns false after the rows are already written.
		try {
			// 关注
			CwUserFollow cuf = new CwUserFollow();
			cuf.setFollowId(fuid);
			cuf.setUserId(uid);
			cuf.setType(0);
			cuf.setCreateTime(CommonUtil.getTime14());
			createCwUserFollow(cuf);

			// 被关注
			CwFollowed cf = new CwFollowed();
			cf.setFollowedId(fuid);
			cf.setType(0);
			cf.setUserId(uid);
			cf.setCreateTime(CommonUtil.getTime14());
			createCwFollowed(cf);

			CwUser fcu = getCwUser(fuid);
			int follownum = fcu.getFollownum();
			follownum++;
			fcu.setFollownum(follownum);
			updateCwUser(fcu);

			// Both counters update the in-memory copy and write it back, so concurrent follows of
			// the same user may overwrite each other's increment.
			CwUser cu = getCwUser(uid);
			int focusnum = cu.getFocusnum();
			focusnum++;
			cu.setFocusnum(focusnum);
			updateCwUser(cu);
			// 给被关注人发通知
			CWAsynBiz.sendNoticeOfPeopleFocus(uid, fuid);

		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * 根据type判断一个用户是否关注了某个东西
	 * 
	 * @param uid
	 *            用户id
	 * @param type
	 *            关注类型 0: 用户 1: 话题 2: 问题
	 * @param follow_id
	 *            话题id 或者 问题id 或者 用户id
	 * @return
	 */
	public static boolean isFollowedByThisUser(int uid, int type, int follow_id) {
		// Non-positive ids or a negative type return false without a lookup.
		if (uid <= 0 || type < 0 || follow_id <= 0) {
			return false;
		}

		return FeedBiz.isFollow(uid, type, follow_id);
	}

	/**
	 * 判断用户是否已为某个答案投票
	 * 
	 * @param aid
	 *            答案id
	 * @param qid
	 *            问题id
	 * @param uid
	 *            用户id
	 * @return
	 */
	public static boolean isVotedByThisUser(int aid, int qid, int uid) {
		// aid may be 0 while uid and qid must be positive, so a vote recorded with answer id 0 can
		// still be checked.
		if (uid <= 0 || aid < 0 || qid <= 0) {
			return false;
		}

		List params = new ArrayList();
		params.add(aid);
		params.add(qid);
		params.add(uid);
		// The status placeholder is bound to 0, so only active votes count. The second list is
		// keyed by the answer id.
		params.add(0);

		List farmKeyList = new ArrayList();
		farmKeyList.add(aid);

		List re = almerexService
				.getListCwAnswerVote(
						"where answer_id= ? and question_id = ? and user_id = ? and status = ?",
						"", params, farmKeyList);
		if (re != null && re.size() > 0) {
			return true;
		}

		return false;
	}

	/**
	 * 根据被关注对象获取关注者列表
	 * 
	 * @param id
	 *            被关注id
	 * @param type
	 *            被关注类型 0: 用户 1: 话题 2: 问题
	 * @return
	 */
	public static List<CwUser> getListUserByFollowed(int id, int type) {
		// Returns users for the first 100 active followed rows, ordered by id. Duplicate user ids
		// are passed to getCwUsers as they are, unlike the sized overload.
		if (id <= 0) {
			return Collections.EMPTY_LIST;
		}

		List params = new ArrayList();
		params.add(id);
		params.add(type);
		params.add(0);

		List farmKeyList = new ArrayList();
		farmKeyList.add(id);

		List<CwFollowed> lcf = (List<CwFollowed>) almerexService
				.getListCwFollowed(
						"where followed_id = ? and type = ? and status = ?",
						"order by id limit 0, 100", params, farmKeyList);

		if (lcf == null || lcf.size() == 0) {
			return Collections.EMPTY_LIST;
		}

		int[] useridArr = new int[lcf.size()];
		for (int i = 0; i < lcf.size(); i++) {
			useridArr[i] = lcf.get(i).getUserId();
		}
		return getCwUsers(useridArr);
	}

	/**
	 * 根据被关注对象获取制定数量的用户列表
	 * 
	 * @param id
	 *            被关注id
	 * @param type
	 *            被关注类型 0: 用户 1: 话题 2: 问题
	 * @param size
	 * @return
	 */
	public static List<CwUser> getListUserByFollowed(int id, int type, int size) {
		if (id <= 0) {
			return Collections.EMPTY_LIST;
		}

		List params = new ArrayList();
		params.add(id);
		params.add(type);
		params.add(0);
		// size binds to the "limit ?" placeholder as the fourth parameter, after id, type and
		// status.
		params.add(size);

		List farmKeyList = new ArrayList();
		farmKeyList.add(id);

		List<CwFollowed> lcf = (List<CwFollowed>) almerexService
				.getListCwFollowed(
						"where followed_id = ? and type = ? and status = ?",
						"order by id desc limit ?", params, farmKeyList);

		if (lcf == null || lcf.size() == 0) {
			return Collections.EMPTY_LIST;
		}

		// Removes repeated follower ids while keeping first-seen order, so [7, 3, 7] becomes [7,
		// 3]. List.contains makes this quadratic in the row count.
		List<Integer> useridl = new ArrayList<Integer>();
		for (int i = 0; i < lcf.size(); i++) {
			int uid = lcf.get(i).getUserId();
			if (!useridl.contains(uid)) {
				useridl.add(uid);
			}
		}

		int[] userIdArr = new int[useridl.size()];
		for (int i = 0; i < useridl.size(); i++) {
			userIdArr[i] = useridl.get(i);
		}

		return getCwUsers(userIdArr);
	}

	/**
	 * 根据被关注对象获取制定数量的用户列表 根据关注时间顺序
	 * 
	 * @param id
	 *            被关注id
	 * @param type
	 *            被关注类型 0: 用户 1: 话题 2: 问题
	 * @param size
	 * @return
	 */
	public static List<Cw_userBean> getListUserByFollowedOrderByTime(int id,
			int type, int size) {
		if (id <= 0) {
			return Collections.EMPTY_LIST;
		}

		List params = new ArrayList();
		params.add(id);
		params.add(type);
		params.add(0);
		params.add(size);

		List farmKeyList = new ArrayList();
		farmKeyList.add(id);

		// Followers come newest first by create_time, up to size rows.
		List<CwFollowed> lcf = (List<CwFollowed>) almerexService
				.getListCwFollowed(
						"where followed_id = ? and type = ? and status = ?",
						"order by create_time desc limit ?", params,
						farmKeyList);

		if (lcf == null || lcf.size() == 0) {
			return Collections.EMPTY_LIST;
		}

		List<Cw_userBean> users = new ArrayList<Cw_userBean>();
		for (int i = 0; i < lcf.size(); i++) {
			System.out.println(lcf.get(i).getUserId());
			// Loads each follower with its own Cw_userBdo lookup, so n followed rows mean n user
			// queries. The result keeps create_time order.
			Cw_userBean bean = Cw_userBdo.getUserById(lcf.get(i).getUserId());
			users.add(bean);
		}
		return users;
	}

	/**
	 * This method is to get user focus topic according by user id, and sort the
	 * return list by focus create time
	 * 
	 * @param uid
	 * @param start
	 * @param num
	 * @return
	 */
	public static List<CwTopic> getUserFollowTopicOrderbyTime(int uid,
			int start, int num) {
		int[] topicIds = null;
		String whereSql = "where user_id = ? and type = ? and status=0";
		// start and num are concatenated into the limit clause, giving the newest follows first.
		String orderbySql = "order by create_time desc limit " + start + ", "
				+ num;

		List params = new ArrayList();
		params.add(uid);
		params.add(1);
		List farmKey = new ArrayList();
		farmKey.add(uid);
		List userFollowList = almerexService.getListCwUserFollow(whereSql,
				orderbySql, params, farmKey);

		// A null follow list leaves topicIds null, and the loop below is then skipped.
		if (userFollowList != null) {
			topicIds = new int[userFollowList.size()];
			for (int i = 0; i < userFollowList.size(); i++) {
				CwUserFollow follow = (CwUserFollow) userFollowList.get(i);
				topicIds[i] = follow.getFollowId();
			}
		}

		// Resolves all topic ids in one batch. The map is keyed by the id as a string, matching
		// String.valueOf in the loop below.
		Map<String, CwTopic> topicMap = almerexService.getCwTopicsMap(topicIds);

		List<CwTopic> result = new ArrayList<CwTopic>();

		if (topicIds != null) {
			// Walks the id array rather than the map, to keep the create_time order. Ids with no
			// topic are skipped.
			for (int id : topicIds) {
				CwTopic topic = topicMap.get(String.valueOf(id));
				if (topic != null) {
					result.add(topic);
				}
			}
		}

		return result;
	}

	/**
	 * 按照type的用户关注对象
	 * 
	 * @param uid
	 *            用户id
	 * @param type
	 *            type = 0: 用户 1: 话题 2: 问题
	 * @return
	 */
	public static List<CwUserFollow> getListUserFollow(int uid, int type) {
		// Only active follows (status 0) are returned. A null order clause leaves the ordering to
		// the database.
		String whereSql = "where user_id = ? and type = ? and status=0";

		List params = new ArrayList();
		params.add(uid);
		params.add(type);

		List farmKey = new ArrayList();
		farmKey.add(uid);

		return almerexService.getListCwUserFollow(whereSql, null, params, farmKey);
	}

	/**
	 * 按照type的用户关注对象, 以关注id为key
	 * 
	 * @param uid
	 * @param type
	 * @return
	 */
	public static Map<String, CwUserFollow> getMapUserFollow(int uid, int type) {
		List<CwUserFollow> list = getListUserFollow(uid, type);

		// Returns null rather than an empty map when the user follows nothing of this type, so
		// callers must check for null.
		if (list == null || list.size() == 0) {
			return null;
		}

		Map<String, CwUserFollow> map = new HashMap<String, CwUserFollow>();
		for (int i = 0; i < list.size(); i++) {
			CwUserFollow u = list.get(i);
			if (u != null) {
				// Keys are the follow id as a string (follow id 15 gives "15"). A repeated follow
				// id keeps the last row.
				map.put(u.getFollowId() + "", u);
			}
		}

		return map;
	}

	/**
	 * Searches only followed users (type 0) by nickname. Followed ids 4 and 9 build "4,9", giving
	 * where id in (4,9) and nickname like %name%, limited to len rows. A user who follows nobody
	 * gets the empty list without a user query.
	 */
	public static List getListUserFollowByName(int uid, String name, int len) {
		List<CwUserFollow> lcuf = getListUserFollow(uid, 0);
		String uids = "";
		if (lcuf != null && lcuf.size() > 0) {
			for (int i = 0; i < lcuf.size(); i++) {
				CwUserFollow action = lcuf.get(i);
				if (i != 0) {
					uids += "," + action.getFollowId();
				} else {
					uids = "" + action.getFollowId();
				}
			}

			List params = new ArrayList();
			// The name is wrapped in % for a substring match and bound as a parameter. Only the
			// integer ids are concatenated into the SQL.
			params.add("%" + name + "%");
			params.add(len);
			List<CwUser> lcu = (List<CwUser>) almerexService.getListCwUser(
					"where id in (" + uids + ") and nickname like ?",
					"limit ?", params);
			if (lcu == null)
				return Collections.EMPTY_LIST;
			return lcu;
		}
		return Collections.EMPTY_LIST;
	}

	/**
	 * 根据type和用户id 找一个关注关系
	 * 
	 * @param uid
	 *            用户id
	 * @param type
	 *            type 0: 用户 1: 话题 2: 问题
	 * @param follow_id
	 *            关注id 根据type来处理 如果type是用户, 这里就是用户id 如果type是话题, 这里就是话题id
	 *            如果type是问题, 这里就是问题id
	 * @return
	 */
	public static CwUserFollow getCwUserFollow(int uid, int type, int follow_id) {
		// Non-positive ids or a negative type return null. No status filter is applied, so
		// inactive follow rows also match, and the first returned row wins.
		if (uid <= 0 || type < 0 || follow_id <= 0) {
			return null;
		}

		List params = new ArrayList();
		params.add(uid);
		params.add(type);
		params.add(follow_id);

		List farmKeyList = new ArrayList();
		farmKeyList.add(uid);

		List re = almerexService
				.getListCwUserFollow(
						"where user_id= ? and type = ? and follow_id = ? ", "",
						params, farmKeyList);
		if (re != null && re.size() > 0) {
			return (CwUserFollow) re.get(0);
		}

		return null;
	}

	public static boolean isFollowedByThisUserByCache(int uid, int type,
			int follow_id) {
		if (uid <= 0 || type < 0 || follow_id <= 0) {
			return false;
		}

		// Despite the cache in the name, this queries the follow table directly and requires
		// status 0. It also prints a marker line to stdout.
		System.out
				.println("isUserFollow=============================================33333333");

		List params = new ArrayList();
		params.add(uid);
		params.add(type);
		params.add(follow_id);
		params.add(0);

		List farmKeyList = new ArrayList();
		farmKeyList.add(uid);

		List re = almerexService
				.getListCwUserFollow(
						"where user_id= ? and type = ? and follow_id = ? and status = ?",
						"", params, farmKeyList);
		if (re != null && re.size() > 0) {
			return true;
		}

		return false;
	}

	/**
	 * 根据type和用户id 找一个被关注关系
	 * 
	 * @param follow_id
	 *            关注id 根据type来处理 如果type是用户, 这里就是用户id 如果type是话题, 这里就是话题id
	 *            如果type是问题, 这里就是问题id
	 * @param uid
	 *            用户id
	 * @param type
	 *            type 0: 用户 1: 话题 2: 问题
	 * @return
	 */
	public static CwFollowed getCwFollowed(int uid, int type, int follow_id) {
		// Parameters follow the placeholder order: followed id, user id, type. The second list
		// holds the followed id. Like getCwUserFollow, there is no status filter.
		if (uid <= 0 || type < 0 || follow_id <= 0) {
			return null;
		}

		List params = new ArrayList();
		params.add(follow_id);
		params.add(uid);
		params.add(type);

		List farmKeyList = new ArrayList();
		farmKeyList.add(follow_id);

		List re = almerexService.getListCwFollowed(
				"where followed_id = ? and user_id= ? and type = ? ", "",
				params, farmKeyList);
		if (re != null && re.size() > 0) {
			return (CwFollowed) re.get(0);
		}

		return null;
	}

	/**
	 * 取消关注问题
	 * 
	 * @param uid
	 *            用户id
	 * @param qid
	 *            问题id
	 * @return
	 */
	public static boolean unFollowQuestion(int uid, int qid) {

		// Deletes the follow row and the followed row when present, removes the type-2 question
		// action (flagging another as latest), and writes a log row. It returns true even when no
		// relation existed.
		try {
			// 取消关注
			CwUserFollow cuf = getCwUserFollow(uid, 2, qid);
			if (cuf != null) {
				deleteCwUserFollow(cuf.getId(), cuf.getUserId());
			}

			// 取消被关注
			CwFollowed cf = getCwFollowed(uid, 2, qid);
			if (cf != null) {
				deleteCwFollowed(cf.getId(), cf.getFollowedId());
			}

			deleteCwUserAction(uid, qid, 2);
			// The log stores the type as a text label rather than the numeric code.
			unFollowLog(uid, "问题", qid);

		} catch (Exception exp) {
			return false;
		}

		return true;
	}

	/**
	 * Removes only the followed-side row, leaving the follow row and counters untouched. It
	 * returns true when no row exists, since cfresult stays 0, or when the delete returns 0 or
	 * more.
	 */
	public static boolean unFollowTopic888888(int uid, int tid) {

		int cfresult = 0;

		// 取消被关注
		CwFollowed cf = getCwFollowed(uid, 1, tid);
		if (cf != null) {
			cfresult = deleteCwFollowed(cf.getId(), cf.getFollowedId());
		}

		if (cfresult >= 0) {
			return true;

		}

		return false;
	}

	/**
	 * 取消关注话题
	 * 
	 * @param uid
	 *            用户id
	 * @param tid
	 *            话题id
	 * @return
	 */
	public static boolean unFollowTopic(int uid, int tid) {
		try {
			// The log is written first with the tid as passed in, before any remapping. Failures
			// are printed and ignored.
			unFollowLog(uid, "话题", tid);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// 话题 888880-888889 按用户id尾数映射, 把 followed 里的也取消
		if ((tid >= 888880) && (tid <= 888889)) {
			// Same remap as followTopic: uid 1234 turns any tid from 888880 to 888889 into 888884,
			// and that followed row is removed first.
			tid = 888880 + (uid % 10);
			unFollowTopic888888(uid, tid);
		}

		try {
			int tempTid = tid;
			// For remapped ids the counter topic is the fixed 888888, matching the counter that
			// followTopic888888 increments.
			if ((tid >= 888880) && (tid <= 888889)) {
				tempTid = 888888;
			}

			CwTopic topic = getCwTopic(tempTid);
			if (null == topic) {
			} else if (isFollowedByThisUser(uid, 1, tid)) {
				// 取消关注
				CwUserFollow cuf = getCwUserFollow(uid, 1, tid);

				// Starting at -1 means a missing row blocks the counter decrement. Both deletes
				// must have run and returned 0 or more.
				int cufresult = -1;
				int cfresult = -1;

				if (cuf != null) {
					cufresult = deleteCwUserFollow(cuf.getId(), cuf.getUserId());
				}

				// 取消被关注
				CwFollowed cf = getCwFollowed(uid, 1, tid);
				if (cf != null) {
					cfresult = deleteCwFollowed(cf.getId(), cf.getFollowedId());
				}

				if (cufresult >= 0 && cfresult >= 0) {

					int num = topic.getFollowedNum() - 1;
					// The count is clamped at zero: 1 becomes 0, and 0 would become -1 but is
					// stored as 0.
					num = (num > 0) ? num : 0;
					topic.setFollowedNum(num);
					updateCwTopic(topic);
				}

			}

		} catch (Exception exp) {
			return false;
		}

		// Started after the database work, with the possibly remapped tid, whether or not the
		// topic existed or was followed. It is skipped only when the block above returned false. A
		// failure to start is printed and ignored.
		try {
			QuitPageFansTask task = new QuitPageFansTask(tid, uid);
			task.start();
		} catch (Exception e) {
			e.printStackTrace(System.err);
		}

		return true;
	}

	/**
	 * 取消关注用户
	 * 
	 * @param uid
	 *            用户id
	 * @param fuid
	 *            被取消关注用户id
	 * @return
	 */
	public static boolean unFollowUser(int uid, int fuid) {

		// Deletes both rows when present and, only if the follow row existed, decrements the
		// target's follownum and the caller's focusnum. A missing relation leaves the counters
		// untouched.
		try {
			// 取消关注
			CwUserFollow cuf = getCwUserFollow(uid, 0, fuid);
			if (cuf != null) {
				deleteCwUserFollow(cuf.getId(), cuf.getUserId());
			}

			// 取消被关注
			CwFollowed cf = getCwFollowed(uid, 0, fuid);
			if (cf != null) {
				deleteCwFollowed(cf.getId(), cf.getFollowedId());
			}

			if (cuf != null) {
				CwUser fcu = getCwUser(fuid);
				int follownum = fcu.getFollownum();
				follownum--;
				fcu.setFollownum(follownum);
				updateCwUser(fcu);

				CwUser cu = getCwUser(uid);
				int focusnum = cu.getFocusnum();
				focusnum--;
				cu.setFocusnum(focusnum);
				updateCwUser(cu);
			}

			// Logged whether or not a relation was found. Any exception before this line skips the
			// log and returns false.
			unFollowLog(uid, "用户", fuid);
		} catch (Exception e) {
			return false;
		}

		return true;
	}

	/**
	 * 获取行动空间的问题列表
	 * 
	 * @param uid
	 *            用户id
	 * @param start
	 *            起始位置
	 * @param limit
	 *            最多有多少
	 * @return
	 */
	public static List<CwUserQuestionAction> getListUserQuestionAction(int uid,
			int start, int limit) {
		// Returns the latest action per question for the user, newest id first, paged by the start
		// and limit values concatenated into the SQL.
		String whereSql = "where user_id = ? and isLatest = 1";

		List params = new ArrayList();
		params.add(uid);

		List farmKey = new ArrayList();
		farmKey.add(uid);

		String orderbySql = "order by id desc limit " + start + "," + limit;

		List userQuestionActionList = getListCwUserQuestionAction(whereSql,
				orderbySql, params, farmKey);

		return userQuestionActionList;
	}

	public static List<CwUserQuestionAction> getListUserQuestionActionLessThanId(
			int uid, int lessThanId, int limit) {
		// Returns up to 20 rows with isLatest = 1, newest create_time first.
		String whereSql = "where user_id = ?  and isLatest = 1";

		List params = new ArrayList();
		params.add(uid);

		// A non-positive lessThanId means the first page. Otherwise only rows with smaller ids are
		// read.
		if (lessThanId > 0) {
			whereSql += " and id < ?";
			params.add(lessThanId);
		}

		List farmKey = new ArrayList();
		farmKey.add(uid);

		String orderbySql = "order by create_time desc limit 20";

		List userQuestionActionList = getListCwUserQuestionAction(whereSql,
				orderbySql, params, farmKey);

		return userQuestionActionList;
	}

	public static List<CwUserQuestionAction> getListUserQuestionActionLessThanId(
			int uid, int lessThanId, int[] type, int limit) {
		String whereSql = "where user_id = ?  and isLatest = 1";

		List params = new ArrayList();
		params.add(uid);

		if (lessThanId > 0) {
			whereSql += " and id < ?";
			params.add(lessThanId);
		}

		// Joins the type codes into an in-list: {1, 2} gives action_type in (1,2). A null or empty
		// array adds no type filter.
		if (type != null && type.length > 0) {

			StringBuilder sb = new StringBuilder();
			for (int t : type) {
				if (sb.length() > 0)
					sb.append("," + t);
				else
					sb.append(t);
			}
			whereSql += " and action_type in (" + sb.toString() + ")";
		}

		List farmKey = new ArrayList();
		farmKey.add(uid);

		String orderbySql = "order by create_time desc limit " + limit;

		List userQuestionActionList = getListCwUserQuestionAction(whereSql,
				orderbySql, params, farmKey);

		return userQuestionActionList;
	}

	public static List<CwUserQuestionAction> getListUserQuestionActionLessThanId(
			int uid, int lessThanId, int[] type, int limit, String notInIds) {
		String whereSql = "where user_id = ?  and isLatest = 1";

		List params = new ArrayList();
		params.add(uid);

		if (lessThanId > 0) {
			whereSql += " and id < ?";
			params.add(lessThanId);
		}

		if (type != null && type.length > 0) {

			StringBuilder sb = new StringBuilder();
			for (int t : type) {
				if (sb.length() > 0)
					sb.append("," + t);
				else
					sb.append(t);
			}
			whereSql += " and action_type in (" + sb.toString() + ")";
		}

		// notInIds passes through toIdList, so " 5, x,7" becomes "5,7", giving question_id not in
		// (5,7). An empty result adds no clause.
		String notInIdList = toIdList(notInIds);
		if (!"".equals(notInIdList)) {
			whereSql += " and question_id not in (" + notInIdList + ")";
		}

		List farmKey = new ArrayList();
		farmKey.add(uid);

		String orderbySql = "order by create_time desc limit " + limit;

		List userQuestionActionList = getListCwUserQuestionAction(whereSql,
				orderbySql, params, farmKey);

		return userQuestionActionList;
	}

	/**
	 * 根据用户操作列表, 取得map类型的问题对象
	 * 
	 * @param userQuestionActionList
	 * @return
	 */
	@Deprecated
	public static Map<String, CwQuestion> getQuestionMap(
			List<CwUserQuestionAction> userQuestionActionList) {
		// A null action list returns null. Otherwise all question ids are resolved in one batch
		// through getCwQuestionsMap.
		int[] qids = null;

		if (userQuestionActionList != null) {
			qids = new int[userQuestionActionList.size()];

			CwUserQuestionAction action;
			for (int i = 0; i < userQuestionActionList.size(); i++) {
				action = userQuestionActionList.get(i);
				qids[i] = action.getQuestionId();
			}
		}

		Map<String, CwQuestion> questionMap;

		if (qids != null) {
			questionMap = almerexService.getCwQuestionsMap(qids);
		} else {
			return null;
		}

		return questionMap;
	}

	/**
	 * 通用
	 * 
	 * 根据访问者id和id组, 按type判断是否关注了这些对象的map
	 * 
	 * @param uid
	 * @param idArr
	 * @param type
	 *            type 0: 用户 1: 话题 2: 问题
	 * @return
	 */
	public static Map<Integer, Boolean> getIfFollowed(int uid, int[] idArr,
			int type) {
		// Every requested id is first mapped to false, so the result holds an entry for each id.
		// Ids with a follow row are then set to true. A null array or uid 0 returns an empty map
		// with no entries.
		Map<Integer, Boolean> result = new HashMap<Integer, Boolean>();

		if (idArr == null || uid == 0) {
			return result;
		} else {
			for (int i : idArr) {
				result.put(i, false);
			}
		}

		StringBuilder qidSb = new StringBuilder();
		for (int qid : idArr) {
			result.put(qid, false);
			qidSb.append(qid + ",");
		}
		// The trailing 0 closes the comma list: [3, 8] gives "3,8,0", and an empty array still
		// yields a valid "in (0)".
		qidSb.append(0);

		if (uid == 0) { // 未登录视为未关注
			return result;
		}

		// No status filter is applied here, so inactive follow rows also mark an id as followed.
		String whereSql = "where user_id = ? and type = ? and follow_id in ("
				+ qidSb.toString() + ")";
		String orderbySql = "";

		List params = new ArrayList();
		params.add(uid);
		params.add(type);

		List farmKey = new ArrayList();
		farmKey.add(uid);
		// FIXME 使用了 in sql, 不知道对性能影响如何，此处需要优化

		List followList = almerexService.getListCwUserFollow(whereSql,
				orderbySql, params, farmKey);

		if (followList != null) {
			CwUserFollow follow;
			for (int i = 0; i < followList.size(); i++) {
				follow = (CwUserFollow) followList.get(i);

				// Only ids from the in-list can come back, so extra keys can appear only for 0.
				result.put(follow.getFollowId(), true);
			}
		}

		return result;
	}

	/**
	 * 根据访问者id和问题id组, 判断是否关注了这些问题的map
	 * 
	 * @param uid
	 * @param qidArr
	 * @return
	 */
	public static Map<Integer, Boolean> getIfFollowedQuestion(int uid,
			int[] qidArr) {
		return getIfFollowed(uid, qidArr, 2);
	}

	/**
	 * 根据访问者id和话题id组, 判断是否关注了这些话题的map
	 * 
	 * @param uid
	 * @param qidArr
	 * @return
	 */
	public static Map<Integer, Boolean> getIfFollowedTopic(int uid, int[] qidArr) {
		return getIfFollowed(uid, qidArr, 1);
	}

	/**
	 * 根据问题id获取问题下的评论列表
	 * 
	 * @param qid
	 * @return
	 */
	public static List<CwQuestionComment> getListCwQuestionCommentByQid(int qid) {
		// Returns active comments oldest first by create_time. A non-positive qid returns the
		// empty list without a query.
		if (qid <= 0) {
			return Collections.EMPTY_LIST;
		}

		List params = new ArrayList();
		params.add(qid);
		params.add(0);

		List farmKey = new ArrayList();
		farmKey.add(qid);

		// FIXME 到底是规定的时间问题，还是用id进行排序
		List<CwQuestionComment> re = (List<CwQuestionComment>) getListCwQuestionComment(
				"where question_id = ? and status = ?", "order by create_time ",
				params, farmKey);
		if (re != null && re.size() != 0) {
			return re;
		}

		return Collections.EMPTY_LIST;
	}

	/**
	 * 分页获取问题下的评论列表
	 * 
	 * @param qid
	 * @param page
	 * @param size
	 * @return
	 */
	public static List<CwQuestionComment> getListCwQuestionCommentByQid(int qid,
			int page, int size) {
		// Here pages are one-based: page 2 with size 10 gives limit 10,10. Page 0 or below maps to
		// page 1.
		if (0 >= page) {
			page = 1;
		}

		if (qid <= 0) {
			return Collections.EMPTY_LIST;
		}

		List params = new ArrayList();
		params.add(qid);
		params.add(0);

		List farmKey = new ArrayList();
		farmKey.add(qid);

		List<CwQuestionComment> re = (List<CwQuestionComment>) getListCwQuestionComment(
				"where question_id = ? and status = ?", "order by create_time"
						+ " limit " + (page - 1) * size + "," + size, params,
				farmKey);
		if (re != null && re.size() != 0) {
			return re;
		}

		return Collections.EMPTY_LIST;
	}

	public static List<CwFollowed> getQuestionAllFollower(int qid) {
		// Returns every active question follower (type 2), newest id first, with no limit.
		String whereSql = " where followed_id=? and type=? and status=0";
		String orderbySql = " order by id desc ";

		List params = new ArrayList();
		params.add(qid);
		params.add(2);

		List farmKeyList = new ArrayList();
		farmKeyList.add(qid);

		return getListCwFollowed(whereSql, orderbySql, params, farmKeyList);
	}

	public static CwUserTopicResume getUserResume(int uid, int tid) {
		CwUserTopicResume result = null;

		// Returns the first resume row for the user and topic, or null. Rows are not filtered by
		// status.
		String whereSql = " where user_id = ? and topic_id = ?";
		String orderbySql = " limit 1";

		List params = new ArrayList();
		params.add(uid);
		params.add(tid);

		List list = almerexService.getListCwUserTopicResume(whereSql, orderbySql,
				params);

		if (list != null && list.size() > 0) {
			result = (CwUserTopicResume) list.get(0);
		}

		return result;
	}

	public static CwUserViewQuestion getCwUserViewQuestionByQidUid(int qid,
			int uid) {
		// Non-positive ids return null without a query. The second list is keyed by the user id.
		if (qid <= 0 || uid <= 0) {
			return null;
		}

		List params = new ArrayList();
		params.add(qid);
		params.add(uid);

		List farmKeyList = new ArrayList();
		farmKeyList.add(uid);

		List<CwUserViewQuestion> list = (List<CwUserViewQuestion>) almerexService
				.getListCwUserViewQuestion(
						"where question_id = ? and user_id = ?", "", params,
						farmKeyList);
		if (list != null && list.size() != 0) {
			return list.get(0);
		}

		return null;
	}

	public static CwUser getCwUserByRrid(int rrid) {
		// Goes through the base list helper rather than the service lookup used by
		// getCwUserByRrId, and returns the first match or null.
		String whereSql = " where rrid=?";

		List params = new ArrayList();
		params.add(rrid);

		List<CwUser> list = (List<CwUser>) getListCwUser(whereSql, "", params);

		if (list != null && list.size() != 0) {
			return list.get(0);
		}

		return null;
	}

	public static List<CwUser> getListCwUserByRrid(String renrenidstr) {
		String rridList = toIdList(renrenidstr);
		// An empty id list becomes "0", so the query reads where rrid in ( 0 ) and stays valid
		// SQL. Params is null because every value is inlined.
		if ("".equals(rridList)) {
			rridList = "0";
		}
		String whereSql = " where rrid in ( " + rridList + " )";
		List<CwUser> list = (List<CwUser>) getListCwUser(whereSql, "", null);
		return list;
	}

	/**
	 * Splits on commas, trims each piece, skips blanks and pieces that do not parse as a long, and
	 * re-emits the parsed numbers. " 12, ,abc,007" gives "12,7", and null gives "".
	 */
	private static String toIdList(String ids) {
		StringBuilder sb = new StringBuilder();
		if (ids == null) {
			return "";
		}
		for (String s : ids.split(",")) {
			s = s.trim();
			if (s.length() == 0) {
				continue;
			}
			try {
				long id = Long.parseLong(s);
				if (sb.length() > 0) {
					sb.append(",");
				}
				sb.append(id);
			} catch (NumberFormatException e) {
			}
		}
		return sb.toString();
	}

	public static int getCountMessageReceiveNew(int uid) {
		// Counts received messages for the user with status 0 and flag 0.
		String whereSql = " where to_id = ? and status = ? and flag = ? ";

		List params = new ArrayList();
		params.add(uid);
		params.add(0);
		params.add(0);

		List farmKeyList = new ArrayList();
		farmKeyList.add(uid);

		return almerexService.getCountCwMsgRecieve(whereSql, params, farmKeyList);

	}

	/**
	 * Adds the question-draft and answer-draft counts. Both use the same where clause, with status
	 * bound before user id.
	 */
	public static int getCountDraft(int uid) {
		String whereSql = " where status = ? and user_id = ?";

		List params = new ArrayList();
		params.add(0);
		params.add(uid);

		List farmKeyList = new ArrayList();
		farmKeyList.add(uid);

		return almerexService.getCountCwQuestionDraft(whereSql, params)
				+ almerexService.getCountCwAnswerDraft(whereSql, params);
	}

	/**
	 * addNum may be negative. The count is read, changed and written back, and a missing topic is
	 * ignored.
	 */
	public static void addTopicEliteNum(int topicId, int addNum) {
		CwTopic topic = almerexService.getCwTopic(topicId);
		if (topic != null) {
			topic.setEliteQutNum(topic.getEliteQutNum() + addNum);
			almerexService.updateCwTopic(topic);
		}
	}

	/**
	 * The check is directional: it looks for an active block by uid against buid, not the reverse.
	 */
	public static boolean isBlock(int uid, int buid) {
		List params = new ArrayList();
		params.add(uid);
		params.add(buid);
		params.add(0);

		List<CwUserBlock> lcb = (List<CwUserBlock>) almerexService
				.getListCwUserBlock("where user_id = ? and block_user_id = ? and status = ?",
						"", params);

		if (lcb != null && lcb.size() > 0) {
			return true;
		}

		return false;
	}

	public static List<CwUserTopicResume> getRandomUserResume(int uid,
			int[] tids) {
		// Returns null, not an empty list, for a non-positive uid or no topic ids.
		if (uid <= 0 || tids == null || tids.length == 0) {
			return null;
		}

		StringBuilder tidSb = new StringBuilder();
		for (int tid : tids) {
			tidSb.append(tid + ",");
		}
		// The trailing 0 keeps the in-list valid: [5, 9] gives "5,9,0". With no order clause, the
		// database decides the row order.
		tidSb.append(0);

		String whereSql = " where user_id = ? and topic_id in ("
				+ tidSb.toString() + ")";
		String orderbySql = "";

		List params = new ArrayList();
		params.add(uid);

		return almerexService.getListCwUserTopicResume(whereSql,
				orderbySql, params);

	}

	public static String getRandomUserResumeContent(int uid, int[] tids) {
		List<CwUserTopicResume> list = getRandomUserResume(uid, tids);

		// Returns the first non-blank content in the order rows came back, or "" when none has
		// any.
		if (list != null && list.size() > 0) {
			for (CwUserTopicResume cutr : list) {
				String c = cutr.getContent();
				if (c != null && !c.trim().equals("")) {
					return c;
				}
			}
		}

		return "";
	}

	/**
	 * Returns true only when the user's ext row exists and CommonUtil.getBinaryBit reports 1 for
	 * the given option in its mail option value. A missing ext row gives false.
	 */
	public static boolean checkMailOption(int uid, int option) {
		CwUserExt uext = getCwUserExt(uid);

		if (uext == null) {
		} else {
			int val = uext.getMailOption();
			if (1 == CommonUtil.getBinaryBit(val, option)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * This method and the next two pass page journal rows straight to the service.
	 */
	public static int createCwPageJournal(CwPageJournal cwPageJournal) {
		return almerexService.createCwPageJournal(cwPageJournal);
	}

	public static int updateCwPageJournal(CwPageJournal cwPageJournal) {
		return almerexService.updateCwPageJournal(cwPageJournal);
	}

	public static void deleteCwPageJournal(CwPageJournal cwPageJournal) {
		almerexService.deleteCwPageJournal(cwPageJournal);
	}

	/**
	 * Writes one unfollow log row with the user's rrid and username. It commits only when the new
	 * id is positive and rolls back otherwise. Every exception inside, including a missing user,
	 * is printed and swallowed, so callers do not see failures despite the declared SQLException.
	 */
	public static void unFollowLog(int uid, String type, int record)
			throws SQLException {
		try {
			Cw_userBdo userBdo = Cw_userBdo.getInstance();
			Cw_userBean userBean = userBdo.getUserById(uid);

			Unfollow_logBean logBean = new Unfollow_logBean();
			logBean.setCwid(uid);
			logBean.setRrid(userBean.getRrid());
			logBean.setUsername(userBean.getUsername());

			logBean.setType(type);
			logBean.setRecord(record);

			logBean.setLog_time(CommonUtil.getTime14());
			Unfollow_logBdo logBdo = Unfollow_logBdo.getInstance();
			int i = logBdo.getNewId(logBean);

			if (i > 0) {
				logBdo.commit();
			} else {
				logBdo.rollback();
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
