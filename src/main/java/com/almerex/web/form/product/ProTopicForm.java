/*
 * Holds topicId, cmId and pageNum for a topic page. The fields have no initializer, so Java's
 * default 0 remains for any parameter putFormData does not receive.
 */
package com.almerex.web.form.product;

import com.almerex.web.form.ActionForm;

public class ProTopicForm extends ActionForm{
	private int topicId;
	private int cmId;
	private int pageNum;
	public int getTopicId() {
		return topicId;
	}
	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}
	public int getCmId() {
		return cmId;
	}
	public void setCmId(int cmId) {
		this.cmId = cmId;
	}
	public int getPageNum() {
		return pageNum;
	}
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	
}
