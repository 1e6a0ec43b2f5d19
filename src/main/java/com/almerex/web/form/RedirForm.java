/*
 * Holds a from string and a to string for a redirect request, stored and returned unchanged, null
 * until set.
 */
package com.almerex.web.form;

public class RedirForm extends ActionForm{
	private String from;
	private String to;

	public void setFrom(String value){
		this.from = value;
	}

	public String getFrom(){
		return this.from;
	}
	public void setTo(String value){
		this.to = value;
	}

	public String getTo(){
		return this.to;
	}

}
