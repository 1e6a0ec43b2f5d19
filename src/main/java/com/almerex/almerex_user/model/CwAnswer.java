/*
 * Mutable bean for an answer to a question, with plain getters and setters that store and return
 * each value unchanged without checks. The author, display fields, counts, status and update data
 * sit together in one object.
 */
package com.almerex.almerex_user.model;

import java.util.Date;

public class CwAnswer {
	/**
	 * Primitive field, so it reads 0 until set.
	 */
	private int id;
	/**
	 * Boxed Integer fields start as null. Unboxing a getter result into int before the value is
	 * set throws NullPointerException.
	 */
	private Integer question_id;
	private Integer user_id;
	private String nickname;
	private String headUrl_s;
	private Integer anny;
	private String user_sign;
	private String title;
	private String content;
	private Integer vote_num;
	private Integer comment_num;
	private Date create_time;
	private Integer status;	
	private Integer updateUser;
	private Date updateTime;
	/**
	 * Primitive int, so an unset value reads 0, unlike the boxed counters above.
	 */
	private int isBest;
	
	public int getId() {
		return id;
	}

	public Integer getQuestion_id() {
		return question_id;
	}

	public Integer getUser_id() {
		return user_id;
	}

	public String getNickname() {
		return nickname;
	}

	public String getHeadUrl_s() {
		return headUrl_s;
	}

	public Integer getAnny() {
		return anny;
	}

	public String getUser_sign() {
		return user_sign;
	}

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public Integer getVote_num() {
		return vote_num;
	}

	public Integer getComment_num() {
		return comment_num;
	}

	public Date getCreate_time() {
		return create_time;
	}

	public Integer getStatus() {
		return status;
	}

	public Integer getUpdateUser() {
		return updateUser;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setQuestion_id(Integer question_id) {
		this.question_id = question_id;
	}

	public void setUser_id(Integer user_id) {
		this.user_id = user_id;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setHeadUrl_s(String headUrl_s) {
		this.headUrl_s = headUrl_s;
	}

	public void setAnny(Integer anny) {
		this.anny = anny;
	}

	public void setUser_sign(String user_sign) {
		this.user_sign = user_sign;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setVote_num(Integer vote_num) {
		this.vote_num = vote_num;
	}

	public void setComment_num(Integer comment_num) {
		this.comment_num = comment_num;
	}

	public void setCreate_time(Date create_time) {
		this.create_time = create_time;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUpdateUser(Integer updateUser) {
		this.updateUser = updateUser;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	public int getIsBest() {
		return isBest;
	}

	public void setIsBest(int isBest) {
		this.isBest = isBest;
	}
	
}
