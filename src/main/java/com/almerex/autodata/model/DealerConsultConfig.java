/*
 * Serializable bean for a question-and-answer record: the asker's user_name and chinese_name,
 * question and answer texts with their times, int flags, and links to an action and a dealer
 * through jxs_dealerActionId and jxs_dealerId. Getters and setters pass values through unchanged.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class DealerConsultConfig implements Serializable {
	private static final long serialVersionUID = 2496303829579155988L;
	private int id = 0;
	private String user_name = "";
	private String chinese_name = "";
	private String question = "";
	private String answer = "";
	private String createTime = "";
	/**
	 * answerTime stays empty until a caller sets it; nothing here ties it to answer being filled.
	 */
	private String answerTime = "";
	/**
	 * The field and its accessors are spelled stauts, so anything binding to this bean by property
	 * name must use that spelling.
	 */
	private int stauts = 0;
	private int isCommend = 0;
	/**
	 * Both link ids default to 0, and this class does not require either to be set.
	 */
	private int jxs_dealerActionId = 0;
	private int jxs_dealerId = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public String getChinese_name() {
		return chinese_name;
	}

	public void setChinese_name(String chinese_name) {
		this.chinese_name = chinese_name;
	}

	public String getQuestion() {
		return question;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getAnswerTime() {
		return answerTime;
	}

	public void setAnswerTime(String answerTime) {
		this.answerTime = answerTime;
	}

	public int getStauts() {
		return stauts;
	}

	public void setStauts(int stauts) {
		this.stauts = stauts;
	}

	public int getIsCommend() {
		return isCommend;
	}

	public void setIsCommend(int isCommend) {
		this.isCommend = isCommend;
	}

	public int getJxs_dealerActionId() {
		return jxs_dealerActionId;
	}

	public void setJxs_dealerActionId(int jxs_dealerActionId) {
		this.jxs_dealerActionId = jxs_dealerActionId;
	}

	public int getJxs_dealerId() {
		return jxs_dealerId;
	}

	public void setJxs_dealerId(int jxs_dealerId) {
		this.jxs_dealerId = jxs_dealerId;
	}

}
