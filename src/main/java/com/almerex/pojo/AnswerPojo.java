/*
 * Carries one answer, its author's display data and a page of its comments to the view; ids and
 * counts default to 0, and strings and the list to null until set. Only setSafeContent transforms
 * its input.
 */
package com.almerex.pojo;

import com.lannonex.zixun.core.web.WebUtil;

import java.util.List;

/**
 * 问题页上的一条回答
 */
public class AnswerPojo {
	private int id; // 回答id
	private String content; // 回答内容
	private String safeContent; // 过滤html后的回答内容
	private String headUrl; // 头像url
	private String userUrl; // 回答者url
	private int voteNum; // 投票数
	private String nickName; // 回答者名字
	private int identity; // 身份
	private int experttype; // 专家类型
	private int expertlevel; // 专家等级
	private int userId; // 回答者id
	private String resume; // 回答者简介
	private boolean isFollowed; // 是否已关注回答者
	private List<AnswerCommentPojo> answerCommentPojoList; // 回答下的评论
	/**
	 * Set independently of answerCommentPojoList, so it can be larger than that list's size when
	 * the list holds only part of the comments.
	 */
	private int totalCommentCount; // 评论总数
	private String createTime; // 回答时间

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getSafeContent() {
		return safeContent;
	}

	/**
	 * Stores WebUtil.filterInHTML of the argument; content is left untouched, so callers set both
	 * when a page needs the raw and the filtered text.
	 */
	public void setSafeContent(String safeContent) {
		this.safeContent = WebUtil.filterInHTML(safeContent);
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getUserUrl() {
		return userUrl;
	}

	public void setUserUrl(String userUrl) {
		this.userUrl = userUrl;
	}

	public int getVoteNum() {
		return voteNum;
	}

	public void setVoteNum(int voteNum) {
		this.voteNum = voteNum;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getIdentity() {
		return identity;
	}

	public void setIdentity(int identity) {
		this.identity = identity;
	}

	public int getExperttype() {
		return experttype;
	}

	public void setExperttype(int experttype) {
		this.experttype = experttype;
	}

	public int getExpertlevel() {
		return expertlevel;
	}

	public void setExpertlevel(int expertlevel) {
		this.expertlevel = expertlevel;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getResume() {
		return resume;
	}

	public void setResume(String resume) {
		this.resume = resume;
	}

	/**
	 * The getIsFollowed and setIsFollowed pair gives the bean property the name isFollowed;
	 * renaming the getter to isFollowed() would expose it to bean introspection as followed
	 * instead.
	 */
	public boolean getIsFollowed() {
		return isFollowed;
	}

	public void setIsFollowed(boolean isFollowed) {
		this.isFollowed = isFollowed;
	}

	public List<AnswerCommentPojo> getAnswerCommentPojoList() {
		return answerCommentPojoList;
	}

	/**
	 * The caller's list is kept by reference, so later changes to that list show through this
	 * object.
	 */
	public void setAnswerCommentPojoList(List<AnswerCommentPojo> answerCommentPojoList) {
		this.answerCommentPojoList = answerCommentPojoList;
	}

	public int getTotalCommentCount() {
		return totalCommentCount;
	}

	public void setTotalCommentCount(int totalCommentCount) {
		this.totalCommentCount = totalCommentCount;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
}
