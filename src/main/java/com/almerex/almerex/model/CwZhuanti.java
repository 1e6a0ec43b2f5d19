/*
 * Serializable bean for one zhuanti. It holds a title, a main topic id and sub topic ids kept as
 * text, a type, a content source, creator and updater ids with their Date times, and opening and
 * closing text. It also holds a focus image, a release time, an issue value and a linked news id.
 * It has only accessors, and no field has an initializer.
 */
package com.almerex.almerex.model;

import java.util.Date;
import java.io.Serializable;

/**
 * 专题 (cw_zhuanti)
 */
public class CwZhuanti implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private String title;
	private int mainTopicId;
	/**
	 * Held as text while mainTopicId is an int; this class never splits or converts it.
	 */
	private String subTopicId;
	private int type;
	private String contentFrom;
	private int createUser;
	/**
	 * The Date setters store the caller's object itself, so later changes to that Date show
	 * through this bean.
	 */
	private Date createTime;
	private int updateUser;
	private Date updateTime;
	private String beginContent;
	private String endContent;
	private String focusImg;
	private Date releaseTime;
	/**
	 * Kept as a String, not a number, with no format check here.
	 */
	private String issue;
	/**
	 * 0 until set; nothing here checks that it refers to a news item.
	 */
	private int newsId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getMainTopicId() {
		return mainTopicId;
	}

	public void setMainTopicId(int mainTopicId) {
		this.mainTopicId = mainTopicId;
	}

	public String getSubTopicId() {
		return subTopicId;
	}

	public void setSubTopicId(String subTopicId) {
		this.subTopicId = subTopicId;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getContentFrom() {
		return contentFrom;
	}

	public void setContentFrom(String contentFrom) {
		this.contentFrom = contentFrom;
	}

	public int getCreateUser() {
		return createUser;
	}

	public void setCreateUser(int createUser) {
		this.createUser = createUser;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public int getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(int updateUser) {
		this.updateUser = updateUser;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public String getBeginContent() {
		return beginContent;
	}

	public void setBeginContent(String beginContent) {
		this.beginContent = beginContent;
	}

	public String getEndContent() {
		return endContent;
	}

	public void setEndContent(String endContent) {
		this.endContent = endContent;
	}

	public String getFocusImg() {
		return focusImg;
	}

	public void setFocusImg(String focusImg) {
		this.focusImg = focusImg;
	}

	public Date getReleaseTime() {
		return releaseTime;
	}

	public void setReleaseTime(Date releaseTime) {
		this.releaseTime = releaseTime;
	}

	public String getIssue() {
		return issue;
	}

	public void setIssue(String issue) {
		this.issue = issue;
	}

	public int getNewsId() {
		return newsId;
	}

	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}

}
