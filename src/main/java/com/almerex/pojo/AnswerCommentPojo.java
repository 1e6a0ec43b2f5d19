/*
 * Holds one comment's display values as plain properties; every setter stores its argument except
 * setSafeContent, which stores the result of WebUtil.filterInHTML instead.
 */
package com.almerex.pojo;

import com.lannonex.zixun.core.web.WebUtil;

/**
 * 回答下的评论
 */
public class AnswerCommentPojo {
	private int answerCommentId; // 评论id
	private int answerId; // 回答id
	private String headUrl; // 头像url
	/**
	 * Nothing here derives this from headUrl; it is set separately and stored as passed, with no
	 * filtering in this class.
	 */
	private String safeHeadUrl; // 过滤后的头像url
	private String userUrl; // 评论者url
	private String nickName; // 评论者名字
	private int userId; // 评论者id
	private String safeContent; // 过滤html后的评论内容
	/**
	 * Held as text; no date parsing or formatting happens in this class.
	 */
	private String createTime; // 评论时间

	public int getAnswerCommentId() {
		return answerCommentId;
	}

	public void setAnswerCommentId(int answerCommentId) {
		this.answerCommentId = answerCommentId;
	}

	public int getAnswerId() {
		return answerId;
	}

	public void setAnswerId(int answerId) {
		this.answerId = answerId;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getSafeHeadUrl() {
		return safeHeadUrl;
	}

	public void setSafeHeadUrl(String safeHeadUrl) {
		this.safeHeadUrl = safeHeadUrl;
	}

	public String getUserUrl() {
		return userUrl;
	}

	public void setUserUrl(String userUrl) {
		this.userUrl = userUrl;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getSafeContent() {
		return safeContent;
	}

	/**
	 * The getter returns the filtered result, not the argument, so passing text that was already
	 * filtered runs it through the filter a second time.
	 */
	public void setSafeContent(String safeContent) {
		this.safeContent = WebUtil.filterInHTML(safeContent);
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
