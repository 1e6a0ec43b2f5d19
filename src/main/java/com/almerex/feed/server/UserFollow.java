/*
 * Holds one user's followed user, topic and question ids, selected by type 0, 1 and 2, plus a code
 * and a timestamp. timeFlag is reset to now on construction and whenever the code is read or set,
 * so unless setTimeFlag overrides it, it records the last such access.
 */
package com.almerex.feed.server;

import java.util.Date;
import java.util.List;

class UserFollow {
	private long timeFlag;
	private List<Integer> followQuestion;
	private List<Integer> followUser;
	private List<Integer> followTopic;

	private String validCode;

	public String getValidCode() {
		this.timeFlag = new Date().getTime();
		return validCode;
	}

	public void setValidCode(String vCode) {
		this.validCode = vCode;
		this.timeFlag = new Date().getTime();
	}

	/**
	 * Keeps the passed lists themselves, so setFollow changes are seen by any other holder of
	 * them.
	 */
	public UserFollow(List<Integer> userList, List<Integer> quesList, List<Integer> topicList) {
		followQuestion = quesList;
		followUser = userList;
		followTopic = topicList;
		this.timeFlag = new Date().getTime();
	}

	public long getTimeFlag() {
		return timeFlag;
	}

	public void setTimeFlag(long timeFlag) {
		this.timeFlag = timeFlag;
	}

	public String getFollowedListString(int type) {
		List<Integer> list = null;
		switch (type) {
		case 0:
			list = this.followUser;
			break;
		case 1:
			list = this.followTopic;
			break;
		case 2:
			list = this.followQuestion;
			break;
		}
		StringBuffer sb = new StringBuffer();
		// A type other than 0, 1 or 2 leaves list null and this call throws NullPointerException;
		// [3,8] yields "3,8" and an empty list "".
		int len = list.size();
		for (int i = 0; i < len; i++) {
			if (i > 0)
				sb.append(",");
			sb.append(list.get(i));
		}
		return sb.toString();
	}

	public boolean isFollowedTarget(int type, int targetId) {
		switch (type) {
		case 0:
			return this.followUser.contains(targetId);
		case 1:
			return this.followTopic.contains(targetId);
		case 2:
			return this.followQuestion.contains(targetId);
		}
		return false;
	}

	public void setFollow(int type, Integer targetId, boolean follow) {
		List<Integer> list = null;
		switch (type) {
		case 0:
			list = this.followUser;
			break;
		case 1:
			list = this.followTopic;
			break;
		case 2:
			list = this.followQuestion;
			break;
		}

		// targetId is an Integer, so remove resolves to remove(Object) and drops that value, not
		// the element at that index; follow adds at the end only when the id is absent, and an
		// unknown type throws NullPointerException.
		if (list.contains(targetId) && !follow)
			list.remove(targetId);
		else if (!list.contains(targetId) && follow)
			list.add(targetId);
	}
}
