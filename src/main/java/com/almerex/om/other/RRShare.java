/*
 * A plain mutable holder for an image URL, a title and a description, each with a getter and
 * setter; unset fields stay null.
 */
package com.almerex.om.other;

public class RRShare {

	private String imgUrl;

	private String title;

	private String desc;

	public void setImgUrl(String value) {
		this.imgUrl = value;
	}

	public String getImgUrl() {
		return this.imgUrl;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public String getTitle() {
		return this.title;
	}

	public void setDesc(String value) {
		this.desc = value;
	}

	public String getDesc() {
		return this.desc;
	}
}
