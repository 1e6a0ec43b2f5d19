/*
 * Serializable bean for one answer: id, questionId, content, createTime and userName, plus an int
 * isBest. Ints start at 0 and strings at the empty string.
 */
package com.almerex.timer.autodata238.model;

import java.io.Serializable;

public class AskYicheAnswer implements Serializable {
	private static final long serialVersionUID = 4158570057674279745L;
	private int id = 0;
	private int questionId = 0;
	private String content = "";
	/**
	 * Time is held as a String; this class does not parse it or check its format.
	 */
	private String createTime = "";
	private String userName = "";
	/**
	 * An int, not a boolean, so values other than 0 and 1 are accepted as set.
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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getIsBest() {
		return isBest;
	}

	public void setIsBest(int isBest) {
		this.isBest = isBest;
	}

}
