/*
 * Serializable bean for one imported answer: id, questionId and userId ints, nickName, userHead,
 * content and createTime strings, and an isBest flag. Each int starts at 0 and each string at the
 * empty string.
 */
package com.almerex.timer.autodata238.model;

import java.io.Serializable;

public class AskImportAnswer implements Serializable {
	private static final long serialVersionUID = 1764805985887151919L;
	private int id = 0;
	private int questionId = 0;
	private int userId = 0;
	private String nickName = "";
	private String userHead = "";
	private String content = "";
	/**
	 * Kept as a String; nothing here parses it or checks its format.
	 */
	private String createTime = "";
	/**
	 * An int rather than a boolean, so its accessors are getIsBest and setIsBest, and any int
	 * value, not just 0 or 1, can be stored.
	 */
	private int isBest = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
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

	public int getIsBest() {
		return isBest;
	}

	public void setIsBest(int isBest) {
		this.isBest = isBest;
	}

}
