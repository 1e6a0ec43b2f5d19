/*
 * Serializable bean for one feed record. Its int and String fields start at 0 and the empty
 * string, never null. CwFeedRecordOpe.MapClass.toRecord fills it from string fields. operate then
 * either shows an older record with the same relaId and topicId again, or adds this one.
 */
package com.almerex.timer.almerex.model;

import java.io.Serializable;

public class CwFeedRecord implements Serializable {
	/**
	 * Deserialization compares this value with the one stored in the stream and rejects a
	 * mismatch, so objects written under another value cannot be read back.
	 */
	private static final long serialVersionUID = 7143279189114381929L;
	/**
	 * Stays 0 on records built by toRecord, which never sets it. operate reads an id only from a
	 * record returned by QuestionService.queryOnlyCwFeedRecord.
	 */
	private int id = 0;
	private int topicId = 0;
	/**
	 * Together with topicId, this is the lookup key operate uses to find an existing top-level
	 * record to reuse.
	 */
	private int relaId = 0;
	private int replyId = 0;
	private int feedType = 0;
	/**
	 * operate treats 0 as top-level, and only then looks for an older record to reuse. A parse
	 * failure in toInt also yields 0 here.
	 */
	private int parentId = 0;
	/**
	 * An empty string means unset. operate replaces an empty value with CommonUtil.getTime14()
	 * before saving.
	 */
	private String createTime = "";
	private int userId = 0;
	private String userName = "";
	private String userHeadUrl = "";
	private String targetUrl = "";
	private String title = "";
	private String content = "";
	private String imgPath = "";
	private String imgUrl = "";
	private String imgUrl1 = "";
	private String imgUrl2 = "";
	/**
	 * When operate reuses an older record, it passes 0 for this flag together with a fresh time.
	 */
	private int hide = 0;
	private int albumId = 0;
	private String albumName = "";
	private String imgIds = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getRelaId() {
		return relaId;
	}

	public void setRelaId(int relaId) {
		this.relaId = relaId;
	}

	public int getReplyId() {
		return replyId;
	}

	public void setReplyId(int replyId) {
		this.replyId = replyId;
	}

	public int getFeedType() {
		return feedType;
	}

	public void setFeedType(int feedType) {
		this.feedType = feedType;
	}

	public int getParentId() {
		return parentId;
	}

	public void setParentId(int parentId) {
		this.parentId = parentId;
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

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserHeadUrl() {
		return userHeadUrl;
	}

	public void setUserHeadUrl(String userHeadUrl) {
		this.userHeadUrl = userHeadUrl;
	}

	public String getTargetUrl() {
		return targetUrl;
	}

	public void setTargetUrl(String targetUrl) {
		this.targetUrl = targetUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getImgUrl1() {
		return imgUrl1;
	}

	public void setImgUrl1(String imgUrl1) {
		this.imgUrl1 = imgUrl1;
	}

	public String getImgUrl2() {
		return imgUrl2;
	}

	public void setImgUrl2(String imgUrl2) {
		this.imgUrl2 = imgUrl2;
	}

	public int getHide() {
		return hide;
	}

	public void setHide(int hide) {
		this.hide = hide;
	}

	public int getAlbumId() {
		return albumId;
	}

	public void setAlbumId(int albumId) {
		this.albumId = albumId;
	}

	public String getAlbumName() {
		return albumName;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public String getImgIds() {
		return imgIds;
	}

	public void setImgIds(String imgIds) {
		this.imgIds = imgIds;
	}

}
