/*
 * Serializable bean pairing a question id with a topic id and an update time kept as text. It has
 * no id field of its own and only plain getters and setters; the ints default to 0 and updateTime
 * to null.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

/**
 * 换话题前的问题话题关联 (cw_question_topic_old)
 */
public class CwQuestionTopicOld implements Serializable {

	private static final long serialVersionUID = 1L;

	private int questionId;
	private int topicId;
	private String updateTime;

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

}
