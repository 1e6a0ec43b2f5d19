/*
 * Pairs a shared QItem with one user's own latest action time on that question; FeedsCache keeps a
 * list of these per user.
 */
package com.almerex.feed;

/**
 * 用户feed：用户提问或回答过的问题，及用户自己在该问题上最近的动作时间
 */
public class QUserItem {
	private QItem item;
	private long selfLatestActionTime;

	public QItem getItem() {
		return item;
	}

	public void setItem(QItem item) {
		this.item = item;
	}

	public long getSelfLatestActionTime() {
		return selfLatestActionTime;
	}

	public void setSelfLatestActionTime(long selfLatestActionTime) {
		this.selfLatestActionTime = selfLatestActionTime;
	}
}
