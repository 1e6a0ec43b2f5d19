/*
 * Plain holder for one parsed link with four string properties and direct getters and setters; all
 * of them start null, and nothing is validated or converted.
 */
package com.almerex.parser.vo;

/**
 * 解析出的车款（或车款图片）链接
 */
public class CarModelVO {
	private String trimid; // 车款id
	private String text; // 车款名称
	private String link; // 链接
	private String info; // 图片说明

	public String getTrimid() {
		return trimid;
	}

	public void setTrimid(String trimid) {
		this.trimid = trimid;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
