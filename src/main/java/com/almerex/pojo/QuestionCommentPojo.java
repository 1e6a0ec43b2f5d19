/*
 * Plain holder for one comment's display values; every setter stores its argument unchanged, and
 * content gets no filtering.
 */
package com.almerex.pojo;

/**
 * 问题的补充评论
 */
public class QuestionCommentPojo {
	private int id; // 评论id
	/**
	 * Unlike the answer pojos, no WebUtil filtering is applied here; the content goes out exactly
	 * as it was set.
	 */
	private String content; // 评论内容
	/**
	 * Kept on each comment object and set separately; nothing here computes it from the other
	 * comments.
	 */
	private int count; // 评论总数
	private String headUrl; // 头像url
	private String nickName; // 评论者名字
	private String userUrl; // 评论者url
	/**
	 * Text as supplied by the caller; this class does no date handling.
	 */
	private String createTime; // 评论时间
	private int userId; // 评论者id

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

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getUserUrl() {
		return userUrl;
	}

	public void setUserUrl(String userUrl) {
		this.userUrl = userUrl;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}
}
