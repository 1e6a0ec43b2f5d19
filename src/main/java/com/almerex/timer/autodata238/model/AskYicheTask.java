package com.almerex.timer.autodata238.model;

import java.io.Serializable;

/**
 * Serializable bean for one task: an id, a pageUrl, an int status, groupId and brandId, and a tag
 * string. All default to 0 or the empty string.
 */
public class AskYicheTask implements Serializable {
	private static final long serialVersionUID = 2386766839253140274L;
	private int id = 0;
	private String pageUrl = "";
	/**
	 * A plain int; this class defines no allowed values and accepts any.
	 */
	private int status = 0;
	private int groupId = 0;
	private int brandId = 0;
	private String tag = "";

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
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

}
