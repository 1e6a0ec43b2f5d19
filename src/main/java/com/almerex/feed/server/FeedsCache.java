/*
 * Static in-memory store behind the feed server. questionFeeds maps each question ID to one shared
 * QItem, and the per-topic and per-user nodes hold lists that reference those same items. getFeeds
 * unions these lists, drops any question that is no longer in questionFeeds, then filters and
 * sorts the rest by ID, newest first. Adding a question to questionFeeds before its topic or user
 * lists lets known substitute the stored instance; otherwise the lists keep whatever object they
 * were given. userFollows lazily loads each user's follows from cw_user_follow and also holds that
 * user's verification code.
 */
package com.almerex.feed.server;

import com.almerex.biz.AlmerexBiz;
import com.almerex.feed.FeedConstants;
import com.almerex.feed.QItem;
import com.almerex.feed.QItemInfo;
import com.almerex.feed.QUserItem;
import com.almerex.om.CwUserFollow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.log4j.Logger;

/**
 * feed服务器的内存缓存：未关闭的问题，每个标签、每个用户的问题feed，用户关注及验证码，最后更新时间
 */
public class FeedsCache {
	static Logger log = Logger.getLogger(FeedsCache.class);

	/** 用户关注缓存的超时时间 */
	static final long USER_FOLLOW_TIMEOUT = 30 * 60 * 1000L;

	private static final String CODE_CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZ";
	private static final int CODE_LENGTH = 4;
	private static final Random random = new Random();

	/**
	 * A question counts as present only while its ID is here; getFeeds skips list entries whose ID
	 * has been removed.
	 */
	private static final Map<Integer, QItem> questionFeeds = new ConcurrentHashMap<Integer, QItem>();
	/**
	 * Nodes are created on first insert and leave this map (and userFeeds) only through clear.
	 */
	private static final Map<Integer, TopicFeedNode> topicFeeds = new ConcurrentHashMap<Integer, TopicFeedNode>();
	private static final Map<Integer, UserFeedsNode> userFeeds = new ConcurrentHashMap<Integer, UserFeedsNode>();
	private static final Map<Integer, UserFollow> userFollows = new ConcurrentHashMap<Integer, UserFollow>();

	private static volatile String lastUpdateTime = now();

	private static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public static String getCurrentStateInfo() {
		return "questions:" + questionFeeds.size() + ", topics:" + topicFeeds.size() + ", users:" + userFeeds.size()
				+ ", user follows:" + userFollows.size() + ", last update:" + lastUpdateTime;
	}

	public static String getTopicInfo() {
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<Integer, TopicFeedNode> e : topicFeeds.entrySet()) {
			if (sb.length() > 0)
				sb.append(",");
			sb.append(e.getKey()).append(":").append(e.getValue().size());
		}
		return "topics(" + topicFeeds.size() + ") " + sb.toString();
	}

	/** 同一问题只保留一个QItem */
	private static QItem known(QItem item) {
		// Returns the instance already stored in questionFeeds for this ID, so topic and user
		// lists share one object and see its flag and latest-answer updates; an unknown ID keeps
		// the caller's item.
		QItem old = questionFeeds.get(item.getQid());
		return old == null ? item : old;
	}

	public static void addQustionFeeds(int qid, QItem item) {
		// An existing item is kept and the new one ignored, so repeat adds never replace the
		// shared instance.
		if (!questionFeeds.containsKey(qid)) {
			questionFeeds.put(qid, item);
		}
	}

	public static void addTopicFeeds(int tid, QItem item) {
		TopicFeedNode node = topicFeeds.get(tid);
		// The lock is taken only when the node is missing. The second get inside it stops two
		// threads from each installing a node, which would lose one thread's insert.
		if (node == null) {
			synchronized (topicFeeds) {
				node = topicFeeds.get(tid);
				if (node == null) {
					node = new TopicFeedNode();
					topicFeeds.put(tid, node);
				}
			}
		}
		node.insertFeed(known(item));
	}

	public static void addUserFeeds(int uid, QUserItem quItem) {
		UserFeedsNode node = userFeeds.get(uid);
		if (node == null) {
			synchronized (userFeeds) {
				node = userFeeds.get(uid);
				if (node == null) {
					node = new UserFeedsNode();
					userFeeds.put(uid, node);
				}
			}
		}
		quItem.setItem(known(quItem.getItem()));
		if (!node.insertFeed(quItem)) {
			// 已有该问题：更新用户自己的最近动作时间
			node.write.lock();
			try {
				// Only raises the time: with 1000 stored, an incoming 900 keeps 1000 and an
				// incoming 1200 stores 1200.
				for (QUserItem old : node.list) {
					if (old.getItem().getQid() == quItem.getItem().getQid()
							&& old.getSelfLatestActionTime() < quItem.getSelfLatestActionTime()) {
						old.setSelfLatestActionTime(quItem.getSelfLatestActionTime());
					}
				}
			} finally {
				node.write.unlock();
			}
		}
	}

	public static void addQuestionReplyFeed(int uid, int qid, int answerid, long time) {
		// A reply to an uncached question is only logged; neither the item nor the user's feed
		// changes.
		QItem item = questionFeeds.get(qid);
		if (item == null) {
			log.info("reply to question not in cache, qid:" + qid + ";answerid:" + answerid);
			return;
		}
		synchronized (item) {
			item.setFlag(FeedConstants.FEED_QITEM_REPLY);
			// Keeps the highest answer ID as the latest. With 40 stored, answer 37 still marks the
			// question replied but leaves 40's fields, while 40 again or 45 overwrites them.
			if (answerid >= item.getLatestAnswerid()) {
				item.setLatestAnswerid(answerid);
				item.setLatestAnswerUid(uid);
				item.setLatestAnswerTime(time);
			}
		}
		QUserItem quItem = new QUserItem();
		quItem.setItem(item);
		quItem.setSelfLatestActionTime(time);
		addUserFeeds(uid, quItem);
	}

	public static void addQuestionTopic(int qid, int tid) {
		QItem item = questionFeeds.get(qid);
		if (item != null) {
			addTopicFeeds(tid, item);
		}
	}

	public static void delQuestionTopic(int qid, int tid) {
		TopicFeedNode node = topicFeeds.get(tid);
		if (node != null) {
			QItem item = node.get(qid);
			if (item != null) {
				node.delFeed(item);
			}
		}
	}

	/**
	 * @param type 1 只取未回答的问题，其他取全部
	 * @param lastqid 大于0时只取问题ID小于它的（翻页）
	 */
	public static List<QItemInfo> getFeeds(int[] topicids, int[] userids, int[] quesids, int totalnum, int type,
			int lastqid) {
		// Keyed by question ID, so a question reached through several topics, users or IDs is
		// counted once.
		Map<Integer, QItem> found = new HashMap<Integer, QItem>();
		if (topicids != null) {
			for (int tid : topicids) {
				TopicFeedNode node = topicFeeds.get(tid);
				if (node != null) {
					node.read.lock();
					try {
						for (QItem item : node.list)
							found.put(item.getQid(), item);
					} finally {
						node.read.unlock();
					}
				}
			}
		}
		if (userids != null) {
			for (int uid : userids) {
				UserFeedsNode node = userFeeds.get(uid);
				if (node != null) {
					node.read.lock();
					try {
						for (QUserItem quItem : node.list)
							found.put(quItem.getItem().getQid(), quItem.getItem());
					} finally {
						node.read.unlock();
					}
				}
			}
		}
		if (quesids != null) {
			for (int qid : quesids) {
				QItem item = questionFeeds.get(qid);
				if (item != null)
					found.put(qid, item);
			}
		}

		List<QItem> items = new ArrayList<QItem>();
		for (QItem item : found.values()) {
			// Topic or user lists that were not named in a delQuestion call can still hold the
			// removed question; this check hides it.
			if (!questionFeeds.containsKey(item.getQid()))
				continue; // 已删除
			if (type == 1 && item.getFlag() == FeedConstants.FEED_QITEM_REPLY)
				continue;
			// Paging: with lastqid 500 only IDs of 499 and below pass, and 0 or a negative value
			// turns paging off.
			if (lastqid > 0 && item.getQid() >= lastqid)
				continue;
			items.add(item);
		}
		// Descending by question ID: 7, 12, 3 become 12, 7, 3; comparing instead of subtracting
		// cannot overflow.
		Collections.sort(items, new Comparator<QItem>() {
			public int compare(QItem a, QItem b) {
				return b.getQid() < a.getQid() ? -1 : (b.getQid() == a.getQid() ? 0 : 1);
			}
		});

		List<QItemInfo> result = new ArrayList<QItemInfo>();
		// At most totalnum items are returned; zero or a negative totalnum gives an empty list.
		for (int i = 0; i < items.size() && i < totalnum; i++) {
			result.add(new QItemInfo(items.get(i)));
		}
		return result;
	}

	public static void delQuestion(int qid, int[] topicids, int[] userids) {
		// Removing the question from the master map first hides it from getFeeds at once, even
		// where its list entries remain.
		questionFeeds.remove(qid);
		if (topicids != null) {
			for (int tid : topicids)
				delQuestionTopic(qid, tid);
		}
		if (userids != null) {
			for (int uid : userids)
				delUserFeed(uid, qid);
		}
	}

	public static void delUserFeed(int uid, int qid) {
		UserFeedsNode node = userFeeds.get(uid);
		if (node != null) {
			node.delFeed(qid);
		}
	}

	public static String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public static void setLastUpdateTime() {
		lastUpdateTime = now();
	}

	/** 用户关注：缓存中没有时从cw_user_follow读 */
	private static UserFollow getUserFollow(int userId) {
		// Fast path with no lock; only on a miss is the userFollows lock taken, so a given user's
		// follows are loaded at most once.
		UserFollow follow = userFollows.get(userId);
		if (follow != null) {
			return follow;
		}
		synchronized (userFollows) {
			follow = userFollows.get(userId);
			if (follow == null) {
				List<Integer> users = new ArrayList<Integer>();
				List<Integer> questions = new ArrayList<Integer>();
				List<Integer> topics = new ArrayList<Integer>();
				try {
					List<Object> farmList = new ArrayList<Object>();
					farmList.add(userId);
					@SuppressWarnings("unchecked")
					List<CwUserFollow> list = AlmerexBiz.getListCwUserFollow("where user_id=" + userId + " and status="
							+ 0, null, null, farmList);
					if (list != null) {
						for (CwUserFollow f : list) {
							// Each row's type sends its followId to the user, topic or question
							// list; rows of any other type are ignored.
							if (f.getType() == FeedConstants.FOLLOW_TYPE_USER)
								users.add(f.getFollowId());
							else if (f.getType() == FeedConstants.FOLLOW_TYPE_TOPIC)
								topics.add(f.getFollowId());
							else if (f.getType() == FeedConstants.FOLLOW_TYPE_QUESTION)
								questions.add(f.getFollowId());
						}
					}
				} catch (Exception e) {
					log.error("load follows of user " + userId, e);
				}
				// The entry is cached even after a failed load, so an empty or partial entry
				// stays, and the query is not retried, until that entry times out or clear runs.
				follow = new UserFollow(users, questions, topics);
				userFollows.put(userId, follow);
			}
			return follow;
		}
	}

	public static void delTimeOutUserFllow() {
		long now = new Date().getTime();
		int cnt = 0;
		for (Map.Entry<Integer, UserFollow> e : userFollows.entrySet()) {
			// Drops entries whose getTimeFlag is more than 1,800,000 ms (30 minutes) before now;
			// removal during iteration is allowed because ConcurrentHashMap iterators don't throw
			// ConcurrentModificationException.
			if (now - e.getValue().getTimeFlag() > USER_FOLLOW_TIMEOUT) {
				userFollows.remove(e.getKey());
				cnt++;
			}
		}
		log.info(cnt + " user follows timed out");
	}

	public static boolean isUserFollowed(int userId, int type, int followId) {
		UserFollow follow = getUserFollow(userId);
		synchronized (follow) {
			return follow.isFollowedTarget(type, followId);
		}
	}

	public static String getUserFollowedList(int userId, int type) {
		UserFollow follow = getUserFollow(userId);
		synchronized (follow) {
			return follow.getFollowedListString(type);
		}
	}

	public static void setUserFollow(int userId, int type, int followId, boolean isFollow) {
		UserFollow follow = getUserFollow(userId);
		synchronized (follow) {
			follow.setFollow(type, followId, isFollow);
		}
	}

	public static void clear() {
		questionFeeds.clear();
		topicFeeds.clear();
		userFeeds.clear();
		userFollows.clear();
	}

	/** 为用户生成新的验证码 */
	public static String getNewCode(Integer userId) {
		StringBuffer sb = new StringBuffer(CODE_LENGTH);
		for (int i = 0; i < CODE_LENGTH; i++) {
			sb.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
		}
		String code = sb.toString();
		// The code lives on the user's cached follow entry, so the next getNewCode replaces it and
		// eviction or clear loses it.
		getUserFollow(userId).setValidCode(code);
		return code;
	}

	/** 用户当前的验证码，没有则生成新的 */
	public static String getUserCode(Integer userId) {
		String code = getUserFollow(userId).getValidCode();
		return code != null ? code : getNewCode(userId);
	}
}
