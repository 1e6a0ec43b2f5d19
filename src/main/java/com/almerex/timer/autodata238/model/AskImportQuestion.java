/*
 * Serializable bean for one imported question: id and userId, nickName, userHead, title, content
 * and createTime strings, and topicId, officalId and typeId ints. Every int starts at 0 and every
 * string at the empty string, so an unset field reads as 0 or "" rather than null.
 */
package com.almerex.timer.autodata238.model;

import java.io.Serializable;

public class AskImportQuestion implements Serializable {
	/**
	 * Deserialization compares this value with the one in the stream and refuses a mismatch.
	 */
	private static final long serialVersionUID = 2010930501216249669L;
	private int id = 0;
	private int userId = 0;
	private String nickName = "";
	private String userHead = "";
	private String title = "";
	private String content = "";
	/**
	 * Stored as a String, with no parsing or format check in this class.
	 */
	private String createTime = "";
	private int topicId = 0;
	/**
	 * The accessors keep this exact spelling (getOfficalId, setOfficalId), and mappings by
	 * property name must match it.
	 */
	private int officalId = 0;
	private int typeId = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserHead() {
		return userHead;
	}

	public void setUserHead(String userHead) {
		this.userHead = userHead;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getOfficalId() {
		return officalId;
	}

	public void setOfficalId(int officalId) {
		this.officalId = officalId;
	}

	public int getTypeId() {
		return typeId;
	}

	public void setTypeId(int typeId) {
		this.typeId = typeId;
	}

}
