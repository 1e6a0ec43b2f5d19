/*
 * Static facade over the feed service: each method creates a new handler from the feed client
 * package, passes its arguments on and returns what the handler returns. The write methods for
 * question, reply and topic feeds first drop calls whose ids are not positive, so nothing is sent
 * for an id of 0 or below. getUserIndexPageFeed reads the user's follow rows with status 0, sorts
 * them by follow type into topic, user and question id arrays, and passes those arrays to
 * getFeeds. isFollow and setUserFollow use a per-user cache in UserFollowRepository whose key is
 * "userId" plus the id.
 */
package com.almerex.biz;

import com.almerex.feed.QItemInfo;
import com.almerex.feed.client.AddQuestionFeedHandler;
import com.almerex.feed.client.AddQuestionTopicHandler;
import com.almerex.feed.client.AddReplyQuestionFeedHandler;
import com.almerex.feed.client.CloseServerHandler;
import com.almerex.feed.client.DelQuestionFeedHandler;
import com.almerex.feed.client.DelQuestionTopicHandler;
import com.almerex.feed.client.GetFeedsHandler;
import com.almerex.feed.client.GetLastUpdateTimeHandler;
import com.almerex.feed.client.GetRandCodeHandler;
import com.almerex.feed.client.GetStatsHandler;
import com.almerex.feed.client.GetTagUnAnswerQuestionNumHandler;
import com.almerex.feed.client.GetUserCodeHandler;
import com.almerex.feed.client.LoadFeedsToCacheHandler;
import com.almerex.feed.client.SetLastUpdateTimeHandler;
import com.almerex.om.CwUserFollow;
import com.almerex.repository.UserFollowRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class FeedBiz {

	/**
	 * 
	 * @param uid
	 *            用户id
	 * @param topicidList
	 *            标签id
	 * @param qid
	 *            问题id
	 */
	public static void addCreateQuestionFeed(int uid, List<Integer> topicidList, int qid, long time) {
		// Non-positive user or question ids are ignored without notice: no handler is created and
		// the caller is told nothing.
		if (uid > 0 && qid > 0) {
			AddQuestionFeedHandler handler = new AddQuestionFeedHandler();
			handler.addCreateQuestionFeed(uid, topicidList, qid, time);
		}
	}

	public static void addReplyQuestionFeed(int uid, int qid, int answerid, long time) {
		if (uid > 0 && qid > 0 && answerid > 0) {
			AddReplyQuestionFeedHandler handler = new AddReplyQuestionFeedHandler();
			handler.addReplyQuestionFeed(uid, qid, answerid, time);
		}
	}

	public static void addQuestionTopic(int qid, int tid) {
		if (qid > 0 && tid > 0) {
			AddQuestionTopicHandler handler = new AddQuestionTopicHandler();
			handler.addQuestionTopic(qid, tid);
		}
	}

	public static void delQuestionTopic(int qid, int tid) {
		if (qid > 0 && tid > 0) {
			DelQuestionTopicHandler handler = new DelQuestionTopicHandler();
			handler.delQuestionTopic(qid, tid);
		}
	}

	/**
	 * Only the question id is checked; topicids and userids are passed on as given.
	 */
	public static void delQuestionFeed(int qid, int[] topicids, int[] userids) {
		if (qid > 0) {
			DelQuestionFeedHandler handler = new DelQuestionFeedHandler();
			handler.delQuestionFeed(qid, topicids, userids);
		}

	}

	public static List<QItemInfo> getFeeds(int[] topicids, int[] userids, int[] quesids, int totalnum, int type) {
		// Delegates with lastqid 0, the starting value for the paged variant.
		return getFeeds(topicids, userids, quesids, totalnum, type, 0);
	}

	public static List<QItemInfo> getFeeds(int[] topicids, int[] userids, int[] questionids, int totalnum, int type,
			int lastqid) {
		GetFeedsHandler handler = new GetFeedsHandler();
		return handler.getFeeds(topicids, userids, questionids, totalnum, type, lastqid);
	}

	public static List<QItemInfo> getTagFeed(int tid, int totalnum, int type, int lastqid) {
		// Empty arrays are passed for users and questions, so the feed request names only this
		// single tag.
		int[] intArr = new int[0];
		int[] tidids = new int[] { tid };
		return FeedBiz.getFeeds(tidids, intArr, intArr, totalnum, type, lastqid);
	}

	public static int getTagUnAnswerQuestionNum(int tid) {
		GetTagUnAnswerQuestionNumHandler handler = new GetTagUnAnswerQuestionNumHandler();
		return handler.getTagUnAnswerQuestionNum(tid);
	}

	public static void closeFeedSvr() {
		CloseServerHandler handler = new CloseServerHandler();
		handler.closeFeedSvr();
	}

	public static List<QItemInfo> getUserIndexPageFeed(int uid, int totalnum, int type, int lastqid) {
		// A uid of 0 or below returns a new empty list without reading the follow table or calling
		// the feed service.
		if (uid <= 0) {
			return new ArrayList<QItemInfo>();
		}

		// uid goes both into the where text and into this parameter list, which is handed to the
		// query.
		List farmList = new ArrayList();
		farmList.add(uid);
		// Only follow rows with status 0 are fetched; the two nulls are passed as they are to
		// getListCwUserFollow.
		List<CwUserFollow> list = AlmerexBiz.getListCwUserFollow("where user_id=" + uid + " and status="
				+ 0, null, null, farmList);
		List<Integer> followTopicList = new ArrayList<Integer>();
		List<Integer> followUserList = new ArrayList<Integer>();
		List<Integer> followQuestionList = new ArrayList<Integer>();

		// 关注类型：0 用户，1 标签，2 问题
		if (null != list && list.size() > 0) {
			for (int i = 0; i < list.size(); i++) {
				if (list.get(i).getType() == 0) {
					followUserList.add(list.get(i).getFollowId());
				}
				if (list.get(i).getType() == 1) {
					followTopicList.add(list.get(i).getFollowId());
				}
				if (list.get(i).getType() == 2) {
					followQuestionList.add(list.get(i).getFollowId());
				}
			}
		}

		// The lists are unboxed into int arrays in follow-row order because getFeeds takes
		// primitive arrays; an empty list gives a zero-length array.
		int[] topicids = new int[followTopicList.size()];
		for (int i = 0; i < followTopicList.size(); i++) {
			topicids[i] = followTopicList.get(i);
		}

		int[] userids = new int[followUserList.size()];
		for (int i = 0; i < followUserList.size(); i++) {
			userids[i] = followUserList.get(i);
		}

		int[] quesids = new int[followQuestionList.size()];
		for (int i = 0; i < followQuestionList.size(); i++) {
			quesids[i] = followQuestionList.get(i);
		}

		return FeedBiz.getFeeds(topicids, userids, quesids, totalnum, type, lastqid);
	}

	public static void loadCache(long interval, long startime) {
		LoadFeedsToCacheHandler handler = new LoadFeedsToCacheHandler();
		handler.loadCache(interval, startime);
	}

	public static String getFeedSvrStat(int mode) {
		GetStatsHandler handler = new GetStatsHandler();
		return handler.getStats(mode);
	}

	public static String getRandCode(int userId) {
		GetRandCodeHandler handler = new GetRandCodeHandler();
		return handler.getRandCode(userId);
	}

	public static String getUserCode(int userId) {
		GetUserCodeHandler handler = new GetUserCodeHandler();
		return handler.getUserCode(userId);
	}

	public static String getLastUpdateTime() {
		GetLastUpdateTimeHandler handler = new GetLastUpdateTimeHandler();
		return handler.getLastUpdateTime();
	}

	public static String setLastUpdateTime() {
		SetLastUpdateTimeHandler handler = new SetLastUpdateTimeHandler();
		return handler.setLastUpdateTime();
	}

	public static boolean isFollow(int userId, int type, int followId) {
		// 如果是tag 转换tagid
		if (type == 1 && followId >= 888880 && followId <= 888889) {
			followId = (userId % 10) + 888880;
		}
		Map map = null;
		try {
			// The user's cache entry is stored under "userId" followed by the decimal id and is
			// read as a raw Map.
			map = (Map) UserFollowRepository.getInstance().getCacheValue("userId" + userId + "");
		} catch (Exception e) {
		    e.printStackTrace();
		}
		// Keys in that map have the form followId$$type; for example, "42$$1" is a follow of id 42
		// with type 1.
		String key = followId + "$$" + type;
		return map.containsKey(key);

	}

	public static List<String> getTopicId(int userId, int type) throws Exception {
		// The drop-down cache returns a comma-separated string, and split keeps each piece as
		// text. For example, "3,5,9" gives ["3","5","9"]. The copy into a new ArrayList makes the
		// result resizable, which the fixed-size Arrays.asList view is not.
		String topicIds = UserFollowRepository.getInstance().getDropDownCacheValue(userId, type);
		String[] topic = topicIds.split(",");
		List<String> list = new ArrayList<String>(Arrays.asList(topic));
		return list;
	}

	public static void setUserFollow(int userId, int type, int followId, boolean isFollowed) {
		// 如果是tag 转换tagid
		if (type == 1 && followId >= 888880 && followId <= 888889) {
			followId = (userId % 10) + 888880;

		}
		// Removes this user's follow map and the shared "dropdown" entry from the repository
		// cache.
		UserFollowRepository.getInstance().removeCacheValue("userId" + userId + "");
		UserFollowRepository.getInstance().removeCacheValue("dropdown");
	}

}
