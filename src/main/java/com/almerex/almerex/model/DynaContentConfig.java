/*
 * Serializable bean for one dynamic content entry: numeric id, name, description, the content
 * text, an update time kept as a string, and a type value. It has plain accessors only; ints
 * default to 0 and strings to null.
 */
package com.almerex.almerex.model;

import java.io.Serializable;

/**
 * 动态内容 (dynaContent)
 */
public class DynaContentConfig implements Serializable {

	private static final long serialVersionUID = 1L;

	private int contentId;
	private String contentName;
	private String description;
	private String content;
	/**
	 * Stored as text exactly as given; no date parsing or format check happens in this class.
	 */
	private String updTime;
	private int type;

	public int getContentId() {
		return contentId;
	}

	public void setContentId(int contentId) {
		this.contentId = contentId;
	}

	public String getContentName() {
		return contentName;
	}

	public void setContentName(String contentName) {
		this.contentName = contentName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getUpdTime() {
		return updTime;
	}

	public void setUpdTime(String updTime) {
		this.updTime = updTime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

}
