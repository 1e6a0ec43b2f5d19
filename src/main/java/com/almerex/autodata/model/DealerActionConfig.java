/*
 * Serializable bean for an action record, filled either field by field through setters or in one
 * step from a DealerActionSaveForm. The form constructor copies eleven values, while refreshTime,
 * status, province and city keep their defaults until set separately. getContentPart derives a
 * short plain-text preview from content on each call, without storing it.
 */
package com.almerex.autodata.model;

import com.almerex.dealer.admin.controllers.DealerActionSaveForm;
import java.io.Serializable;

public class DealerActionConfig implements Serializable {
	private static final long serialVersionUID = 296109132731295061L;
	private int id = 0;
	private int jxs_dealerId = 0;
	private String name = "";
	private String startTime = "";
	private String stopTime = "";
	private int type = 0;
	private String adImage = "";
	private int isCommend = 0;
	private int isCommendIndexImg = 0;
	private String content = "";
	private String createTime = "";
	private String refreshTime = "";
	private int status = 0;
	private int province = 0;
	private int city = 0;


	/**
	 * Leaves every field at 0 or the empty string, so a bean filled through setters starts from
	 * those defaults.
	 */
	public DealerActionConfig() {
	}

	/**
	 * Copies the form values straight across with no conversion; a null form throws
	 * NullPointerException at the first getter call.
	 */
	public DealerActionConfig(DealerActionSaveForm form) {
		this.id = form.getId();
		this.jxs_dealerId = form.getJxs_dealerId();
		this.name = form.getName();
		this.startTime = form.getStartTime();
		this.stopTime = form.getStopTime();
		this.type = form.getType();
		this.adImage = form.getAdImage();
		this.isCommend = form.getIsCommend();
		this.isCommendIndexImg = form.getIsCommendIndexImg();
		this.content = form.getContent();
		this.createTime = form.getCreateTime();
	}

	/** 活动内容去掉html后的前60个字, 列表里展示用 */
	public String getContentPart() {
		// A null content, possible through setContent(null), gives an empty preview instead of an
		// exception.
		if (content == null) {
			return "";
		}
		// Removes everything from a '<' up to the next '>', turns each &nbsp; into a space, then
		// trims, so padding made only of &nbsp; at either end is removed too.
		String text = content.replaceAll("<[^>]*>", "").replace("&nbsp;", " ").trim();
		// Example: 75 characters left after stripping give the first 60 plus six dots, 66
		// characters in all; 60 characters or fewer come back whole with no dots.
		return text.length() > 60 ? text.substring(0, 60) + "......" : text;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getJxs_dealerId() {
		return jxs_dealerId;
	}

	public void setJxs_dealerId(int jxs_dealerId) {
		this.jxs_dealerId = jxs_dealerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStopTime() {
		return stopTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getAdImage() {
		return adImage;
	}

	public void setAdImage(String adImage) {
		this.adImage = adImage;
	}

	public int getIsCommend() {
		return isCommend;
	}

	public void setIsCommend(int isCommend) {
		this.isCommend = isCommend;
	}

	public int getIsCommendIndexImg() {
		return isCommendIndexImg;
	}

	public void setIsCommendIndexImg(int isCommendIndexImg) {
		this.isCommendIndexImg = isCommendIndexImg;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getRefreshTime() {
		return refreshTime;
	}

	public void setRefreshTime(String refreshTime) {
		this.refreshTime = refreshTime;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

}
