/*
 * Per-question record of one operator's actions. It holds an int counter for each of like,
 * comment, share, souchang and unlike, set through setters, and each is-method turns its counter
 * into a flag.
 */
package com.almerex.almerex.service;

/**
 * 问答用户行为统计.
 *
 */
public class CwQuestionUserActionData {

	/**
	 * The question id and operatorId are set separately; nothing here ties one to the other.
	 */
	private int questionId;
	
	private int operatorId;
	
	/**
	 * Counters are plain ints that default to 0, so a freshly built instance reports every flag as
	 * false.
	 */
	private int operatorLike;
	
	private int operatorComment;
	
	private int operatorShare;
	
	private int operatorSouchang;
	
	private int operatorUnlike;

	public int getOperatorId() {
		return operatorId;
	}

	public int getOperatorLike() {
		return operatorLike;
	}

	public int getOperatorComment() {
		return operatorComment;
	}

	public int getOperatorShare() {
		return operatorShare;
	}
	
	public int getOperatorSouchang() {
	    return operatorSouchang;
	}
	
	public int getOperatorUnlike() {
	    return operatorUnlike;
	}

	public void setOperatorId(int operatorId) {
		this.operatorId = operatorId;
	}

	public void setOperatorLike(int operatorLike) {
		this.operatorLike = operatorLike;
	}

	public void setOperatorComment(int operatorComment) {
		this.operatorComment = operatorComment;
	}

	public void setOperatorShare(int operatorShare) {
		this.operatorShare = operatorShare;
	}
	
	public void setOperatorSouchang(int operatorSouchang) {
	    this.operatorSouchang = operatorSouchang;
	}
	
	public void setOperatorUnlike(int operatorUnlike) {
	    this.operatorUnlike = operatorUnlike;
	}

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
    }
	
	/**
	 * The flag is true only when the counter is above zero: 0 or any negative value gives false,
	 * and 1 or more gives true. The other is-methods follow the same rule.
	 */
	public boolean isLike() {
	    return this.operatorLike > 0;
	}
	
	public boolean isComment() {
	    return this.operatorComment > 0;
	}
	
	public boolean isShare() {
	    return this.operatorShare > 0;
	}
	
	public boolean isSouchang() {
	    return this.operatorSouchang > 0;
	}
	
	public boolean isUnlike() {
	    return this.operatorUnlike > 0;
	}
}
