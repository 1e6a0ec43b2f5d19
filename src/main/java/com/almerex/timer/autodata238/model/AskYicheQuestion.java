package com.almerex.timer.autodata238.model;

import java.io.Serializable;

/**
 * Serializable bean for one question, keyed by questionId with no id field. It holds title,
 * content, tag, createTime and userName strings plus carModelId, brandId and parseId ints, all
 * starting at 0 or the empty string.
 */
public class AskYicheQuestion implements Serializable {
	private static final long serialVersionUID = 8680952480547374988L;
	/**
	 * Unlike AskYicheAnswer, which has both id and questionId, this bean has only questionId.
	 */
	private int questionId = 0;
	private String content = "";
	private int carModelId = 0;
	private int brandId = 0;
	/**
	 * A single String; nothing here splits or checks it against AskYicheTag codes.
	 */
	private String tag = "";
	private String createTime = "";
	private String userName = "";
	private String title = "";
	private int parseId = 0;

	public int getQuestionId() {
		return questionId;
	}

	public void setQuestionId(int questionId) {
		this.questionId = questionId;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getParseId() {
		return parseId;
	}

	public void setParseId(int parseId) {
		this.parseId = parseId;
	}

}
