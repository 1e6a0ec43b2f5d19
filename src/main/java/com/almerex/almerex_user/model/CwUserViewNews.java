/*
 * Records that a user viewed a news item, as userId and newsId ints, a status int and a
 * java.util.Date visitTime that is null until set.
 */
package com.almerex.almerex_user.model;

import java.util.Date;
import java.io.Serializable;

/**
 * 用户浏览新闻记录 (cw_user_view_news)
 */
public class CwUserViewNews implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int userId;
	private int newsId;
	private Date visitTime;
	private int status;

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

	public int getNewsId() {
		return newsId;
	}

	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}

	/**
	 * visitTime is handed out and taken in by reference, so a caller that mutates the returned
	 * Date changes the stored visit time.
	 */
	public Date getVisitTime() {
		return visitTime;
	}

	public void setVisitTime(Date visitTime) {
		this.visitTime = visitTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

}
