/*
 * Holds one comment record: the user, item and comment ids, the text, a nickname and head URL, a
 * type code and a java.util.Date creation time. No field has an initializer, so the Strings and
 * createTime read null until set.
 */
package com.almerex.almerex_user.model;

import java.util.Date;
import java.io.Serializable;

/**
 * 用户的评论记录 (cw_user_comment)
 */
public class CwUserComment implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int userId;
	private int itemId;
	private int commentId;
	private String content;
	private String nickname;
	private String headurl;
	private int type;
	private Date createTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getItemId() {
		return itemId;
	}

	public void setItemId(int itemId) {
		this.itemId = itemId;
	}

	public int getCommentId() {
		return commentId;
	}

	public void setCommentId(int commentId) {
		this.commentId = commentId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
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

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * getCreateTime returns the stored Date itself and setCreateTime keeps the caller's object, so
	 * mutating either Date through any reference also changes this bean's time.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

}
