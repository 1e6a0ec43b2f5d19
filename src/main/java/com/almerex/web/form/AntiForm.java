/*
 * Form bean adding an int type, a contentId string and an assist id held both as text
 * (strAssistId) and as an int (assistId). The two assist fields are independent, so setting one
 * leaves the other unchanged.
 */
package com.almerex.web.form;

public class AntiForm extends ActionForm
{
	private int type;
	private String contentId;
	private String strAssistId;
	private int assistId;
	
	public String getContentId() {
		return contentId;
	}
	public void setContentId(String contentId) {
		this.contentId = contentId;
	}
	public int getAssistId() {
		return assistId;
	}
	public void setAssistId(int assistId) {
		this.assistId = assistId;
	}
	public String getStrAssistId() {
		return strAssistId;
	}
	public void setStrAssistId(String strAssistId) {
		this.strAssistId = strAssistId;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	
	
}
