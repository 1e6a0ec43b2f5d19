/*
 * Serializable bean holding a row id and the topic id placed on the mobile index; both ints
 * default to 0 and have plain accessors only.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

/**
 * 手机首页话题 (m_indexTopic)
 */
public class MobileIndexTopic implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int topicId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

}
