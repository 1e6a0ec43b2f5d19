/*
 * Records one action by a user on a question: actionType is an unchecked int code, userId and
 * questionId are int ids, and createTime is a java.util.Date that stays null until set.
 */
package com.almerex.almerex_user.model;

import java.util.Date;
import java.io.Serializable;

/**
 * 用户对问题/新闻的动作 (cw_user_questionAction)
 */
public class CwUserQuestionAction implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int actionType;
	private int userId;
	private int questionId;
	private Date createTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getActionType() {
		return actionType;
	}

	public void setActionType(int actionType) {
		this.actionType = actionType;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	/**
	 * The Date is shared, not copied, in both directions, so later changes to it through either
	 * reference alter this record.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
