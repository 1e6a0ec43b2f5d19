/*
 * Plain holder for one topic move: the info id, the topic it left, the topic it joined and the
 * update time as text. It is not Serializable and has no initializers, so the ids start at 0 and
 * updateTime at null.
 */
package com.almerex.almerex.model;

public class InfoTopicChange {

	private int infoId;
	
	private int oldTopicId;
	
	private int newTopicId;
	
	private String updateTime;
	
	public int getInfoId() {
		return infoId;
	}

	public void setInfoId(int infoId) {
		this.infoId = infoId;
	}

	public int getOldTopicId() {
		return oldTopicId;
	}

	public void setOldTopicId(int oldTopicId) {
		this.oldTopicId = oldTopicId;
	}

	public int getNewTopicId() {
		return newTopicId;
	}

	public void setNewTopicId(int newTopicId) {
		this.newTopicId = newTopicId;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

}
