package com.almerex.timer.autodata238.model;

import java.io.Serializable;

/**
 * Serializable bean linking a brand id and name to a topicId. It has no separate id field; the
 * ints start at 0 and brandName at the empty string.
 */
public class AskYicheBrand implements Serializable {
	private static final long serialVersionUID = 8008906900039240868L;
	private int brandId = 0;
	private String brandName = "";
	private int topicId = 0;

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

}
