/*
 * Mutable bean for one vote_group row, populated by CwTouPiaoGroupDAO through column aliases that
 * match its property names; it has no logic beyond getters and setters.
 */
package com.almerex.syspoll.model;

import java.util.Date;

public class CwTouPiaoGroup {
	
	
	private Integer groupId;
	private String groupName;
	private Date groupCreateDate;
	/**
	 * Held as a String, unlike the Integer ids beside it.
	 */
	private String groupVoteId;
	/**
	 * Integer, so it can hold null, unlike the primitive groupStatus.
	 */
	private Integer groupTypeId;
	private String groupDescribe;
	/**
	 * Primitive boolean, so it defaults to false and can never be null; the DAO queries only
	 * return rows whose Group_Status equals '1'.
	 */
	private boolean groupStatus;
	/**
	 * Compared against the current time in the DAO to separate open groups (at or after now) from
	 * expired ones (before now).
	 */
	private Date groupExpirationTime;
	private String groupPicture;
	private String groupReadUrl;
	private String groupReadTitle;
	
	public Integer getGroupId() {
		return groupId;
	}
	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}
	public String getGroupName() {
		return groupName;
	}
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}
	public Date getGroupCreateDate() {
		return groupCreateDate;
	}
	public void setGroupCreateDate(Date groupCreateDate) {
		this.groupCreateDate = groupCreateDate;
	}
	public String getGroupVoteId() {
		return groupVoteId;
	}
	public void setGroupVoteId(String groupVoteId) {
		this.groupVoteId = groupVoteId;
	}
	public Integer getGroupTypeId() {
		return groupTypeId;
	}
	public void setGroupTypeId(Integer groupTypeId) {
		this.groupTypeId = groupTypeId;
	}
	public String getGroupDescribe() {
		return groupDescribe;
	}
	public void setGroupDescribe(String groupDescribe) {
		this.groupDescribe = groupDescribe;
	}
	/**
	 * Uses the is- prefix that JavaBeans naming gives primitive boolean properties.
	 */
	public boolean isGroupStatus() {
		return groupStatus;
	}
	public void setGroupStatus(boolean groupStatus) {
		this.groupStatus = groupStatus;
	}
	public Date getGroupExpirationTime() {
		return groupExpirationTime;
	}
	public void setGroupExpirationTime(Date groupExpirationTime) {
		this.groupExpirationTime = groupExpirationTime;
	}
	public String getGroupPicture() {
		return groupPicture;
	}
	public void setGroupPicture(String groupPicture) {
		this.groupPicture = groupPicture;
	}
	public String getGroupReadUrl() {
		return groupReadUrl;
	}
	public void setGroupReadUrl(String groupReadUrl) {
		this.groupReadUrl = groupReadUrl;
	}
	public String getGroupReadTitle() {
		return groupReadTitle;
	}
	public void setGroupReadTitle(String groupReadTitle) {
		this.groupReadTitle = groupReadTitle;
	}

}
