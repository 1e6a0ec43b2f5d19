/*
 * Serializable bean for one comment on a news item: the commenter, the news id, the text, like and
 * comment counters, a type value, mainCommentId and the time. Extra read-only getters return
 * newsid, userid and headurl, and a formatted createTime, under question-style names. This lets a
 * comment be read through the same property names as a question's answer.
 */
package com.almerex.almerex.model;

import java.util.Date;
import java.text.SimpleDateFormat;
import java.io.Serializable;

/**
 * 新闻评论 (cw_news_comment)
 */
public class CwNewsComment implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int newsid;
	private int userid;
	private String nickname;
	private String headurl;
	private String content;
	private int likeNum;
	private int commentNum;
	private int type;
	private int mainCommentId;
	private Date createTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getNewsid() {
		return newsid;
	}

	public void setNewsid(int newsid) {
		this.newsid = newsid;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHeadurl() {
		return headurl;
	}

	public void setHeadurl(String headurl) {
		this.headurl = headurl;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getLikeNum() {
		return likeNum;
	}

	public void setLikeNum(int likeNum) {
		this.likeNum = likeNum;
	}

	public int getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getMainCommentId() {
		return mainCommentId;
	}

	public void setMainCommentId(int mainCommentId) {
		this.mainCommentId = mainCommentId;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/** 被评论的新闻 (新闻也存作问题, 以 question_id 称之) */
	public int getQuestion_id() {
		// Same value as getNewsid; there is no matching setter, so question_id can only be changed
		// through setNewsid.
		return newsid;
	}

	/** 评论人 (问答旧称) */
	public int getUserId() {
		// Both getUserId and getUser_id return userid, but the only setter is setUserid, so bean
		// access by userId or user_id is read-only.
		return userid;
	}

	public int getUser_id() {
		return userid;
	}

	/** 评论人头像 (问答旧称) */
	public String getHeadUrl_s() {
		return headurl;
	}

	/** 评论时间, "yyyy-MM-dd HH:mm:ss" (问答旧称) */
	public String getCreate_time() {
		// Formats with a 24-hour clock on a new formatter per call; a null createTime gives null,
		// not empty text.
		return createTime == null ? null : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(createTime);
	}
}
