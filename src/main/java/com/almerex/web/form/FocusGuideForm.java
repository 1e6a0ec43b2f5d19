/*
 * Form bean with the same fields as CarShowForm: an int qId, topicIds and userIds strings, and a
 * firstFlag boolean read through isFirstFlag that defaults to false.
 */
package com.almerex.web.form;

public class FocusGuideForm extends ActionForm {
	private int qId;
	private String topicIds;
	private boolean firstFlag;
	private String userIds;

	public boolean isFirstFlag() {
		return firstFlag;
	}

	public void setFirstFlag(boolean firstFlag) {
		this.firstFlag = firstFlag;
	}

	public String getTopicIds() {
		return topicIds;
	}

	public void setTopicIds(String topicIds) {
		this.topicIds = topicIds;
	}

	public String getUserIds() {
		return userIds;
	}

	public void setUserIds(String userIds) {
		this.userIds = userIds;
	}

	public int getQId() {
		return qId;
	}

	/**
	 * The accessors are named getQId/setQId, so bean introspection exposes the property as QId.
	 */
	public void setQId(int id) {
		qId = id;
	}

}
