/*
 * Serializable bean for a named group of topics. It holds the group's id and name, topicIds kept
 * as one string, a user name and the creation and update Dates. It has plain accessors only.
 */
package com.almerex.almerex.model;

import java.util.Date;
import java.io.Serializable;

/**
 * 话题组 (topicGroup)
 */
public class TopicGroup implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String name;
	/**
	 * The topic ids are one String; nothing here splits it or checks the ids it lists.
	 */
	private String topicIds;
	private String userName;
	/**
	 * Both Date setters keep the caller's object, so later changes to that Date show through here.
	 */
	private Date createTime;
	private Date updateTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTopicIds() {
		return topicIds;
	}

	public void setTopicIds(String topicIds) {
		this.topicIds = topicIds;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

}
