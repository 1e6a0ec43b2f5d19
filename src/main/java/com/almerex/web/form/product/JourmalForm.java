/*
 * Carries topicId, cmId, pageNum and yid from the request to a handler. ActionSrv.putFormData sets
 * each field through its setter when a parameter with that exact name is present; otherwise the
 * field stays 0.
 */
package com.almerex.web.form.product;

import com.almerex.web.form.ActionForm;

public class JourmalForm extends ActionForm{
 private int topicId = 0;
 private int cmId = 0;
 private int pageNum = 0;
 private int yid = 0;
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
public int getYid() {
	return yid;
}
public void setYid(int yid) {
	this.yid = yid;
}
public int getTopicId() {
	return topicId;
}
public void setTopicId(int topicId) {
	this.topicId = topicId;
}
 
 
}
