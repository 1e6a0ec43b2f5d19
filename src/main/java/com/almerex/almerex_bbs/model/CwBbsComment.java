/*
 * Serializable bean for one forum comment: id, the contentId and mainContentId it refers to, text,
 * type, author id, state and a creation time kept as a string. Alongside plain accessors,
 * getCreateDateMinute reformats that string for display.
 */
package com.almerex.almerex_bbs.model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.io.Serializable;

/**
 * 论坛评论 (cw_bbs_comment)
 */
public class CwBbsComment implements Serializable {

	private static final long serialVersionUID = 1L;

	private int id;
	private int contentId;
	private String content;
	private int type;
	private int userId;
	/**
	 * Kept as text; only getCreateDateMinute tries to read it as a date.
	 */
	private String createDate;
	private int state;
	private int mainContentId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getContentId() {
		return contentId;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public int getMainContentId() {
		return mainContentId;
	}

	public void setMainContentId(int mainContentId) {
		this.mainContentId = mainContentId;
	}

	/** 评论时间, 显示为 "MM月dd日 kk:mm" */
	public String getCreateDateMinute() {
		try {
			// Parses createDate as "yyyy-MM-dd kk:mm:ss" and prints it as month 月 day 日
			// hour:minute, with kk meaning hours 1 to 24, so a midnight hour shows as 24; text
			// that fails to parse is returned unchanged.
			return new SimpleDateFormat("MM月dd日 kk:mm").format(new SimpleDateFormat("yyyy-MM-dd kk:mm:ss").parse(createDate));
		} catch (ParseException e) {
			return createDate;
		}
	}
}
