/*
 * Serializable bean with an id, user_id, action_type, question_id, answer_id, create_time and
 * status, plus isLatest. Every int starts at 0 and the string at the empty string, so an unset
 * field reads as 0 or "" rather than null.
 */
package com.almerex.timer.almerex_user.model;

import java.io.Serializable;

public class CwUserQuestionAction implements Serializable {
	/**
	 * Deserialization rejects a stream written under a different value.
	 */
	private static final long serialVersionUID = 907520298739415720L;
	private int id = 0;
	private int user_id = 0;
	private int action_type = 0;
	private int question_id = 0;
	private int answer_id = 0;
	private String create_time = "";
	private int status = 0;
	/**
	 * This is the only camelCase field. The bean exposes getIsLatest alongside snake_case
	 * properties such as getQuestion_id, so mappings must use both styles as written.
	 */
	private int isLatest = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public int getAction_type() {
		return action_type;
	}

	public void setAction_type(int action_type) {
		this.action_type = action_type;
	}

	public int getQuestion_id() {
		return question_id;
	}

	public void setQuestion_id(int question_id) {
		this.question_id = question_id;
	}

	public int getAnswer_id() {
		return answer_id;
	}

	public void setAnswer_id(int answer_id) {
		this.answer_id = answer_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getIsLatest() {
		return isLatest;
	}

	public void setIsLatest(int isLatest) {
		this.isLatest = isLatest;
	}

}
