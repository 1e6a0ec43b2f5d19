/*
 * Mutable record for one question that FeedsCache shares by reference between its question, topic
 * and user maps, so an update made through one map shows in the others.
 */
package com.almerex.feed;

/**
 * feed缓存中的一个问题：是否有回答(flag)，问题ID、时间，最新回答
 */
public class QItem {
	/**
	 * FeedsCache.addQuestionReplyFeed changes this to FEED_QITEM_REPLY while holding this item's
	 * lock.
	 */
	private int flag = FeedConstants.FEED_QITEM_NOT_REPLY;
	private int qid;
	private long time;
	/**
	 * Stays 0 until a reply is recorded.
	 */
	private int latestAnswerid;
	private int latestAnswerUid;
	private long latestAnswerTime;

	public int getFlag() {
		return flag;
	}

	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getQid() {
		return qid;
	}

	public void setQid(int qid) {
		this.qid = qid;
	}

	public long getTime() {
		return time;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public int getLatestAnswerid() {
		return latestAnswerid;
	}

	public void setLatestAnswerid(int latestAnswerid) {
		this.latestAnswerid = latestAnswerid;
	}

	public int getLatestAnswerUid() {
		return latestAnswerUid;
	}

	public void setLatestAnswerUid(int latestAnswerUid) {
		this.latestAnswerUid = latestAnswerUid;
	}

	public long getLatestAnswerTime() {
		return latestAnswerTime;
	}

	public void setLatestAnswerTime(long latestAnswerTime) {
		this.latestAnswerTime = latestAnswerTime;
	}
}
