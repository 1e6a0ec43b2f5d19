/*
 * Serializable bean linking one news id to one topic id, with the link's own id, a creation Date
 * and a type value. It has plain getters and setters only; ints default to 0 and createTime to
 * null until set.
 */
package com.almerex.almerex.model;

import java.util.Date;
import java.io.Serializable;

/**
 * 新闻与话题的关联 (news_topic)
 */
public class CwNewsTopic implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int newsid;
	private int topicid;
	private Date createTime;
	private int type;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getNewsid() {
		return newsid;
	}

	public void setNewsid(int newsid) {
		this.newsid = newsid;
	}

	public int getTopicid() {
		return topicid;
	}

	public void setTopicid(int topicid) {
		this.topicid = topicid;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
