/*
 * Holds id, p, n and type for a handler. ActionSrv.putFormData matches request parameter names to
 * these declared fields and calls the matching setters.
 */
package com.almerex.web.form.mod2012;

import com.almerex.web.form.ActionForm;

public class PersonalForm extends ActionForm{
	private int id = 0;
	private int p = 0;
	private int n = 0;
	/**
	 * Stays null when the request carries no type parameter.
	 */
	private String type;
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getP() {
		return p;
	}
	public void setP(int p) {
		this.p = p;
	}
	public int getN() {
		return n;
	}
	public void setN(int n) {
		this.n = n;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	
}
