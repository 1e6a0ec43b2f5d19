/*
 * ActionSrv.putFormData fills this bean. It matches each request parameter name against a field
 * declared here and calls set plus the capitalised name with a converted value. Parameters with no
 * matching field are skipped.
 */
package com.almerex.web.form.mod2012;

import com.almerex.web.form.ActionForm;

public class SearchForm extends ActionForm{

	private int id = 0;
	private int p = 0;
	private int n = 0;
	/**
	 * q, c and t have no initializer, so each stays null unless the request carries that
	 * parameter. The int fields fall back to 0 instead.
	 */
	private String q;
	private String c;
	private String t;
	private int r=0;
	private int pr= 0;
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
	
	public int getR() {
		return r;
	}
	public void setR(int r) {
		this.r = r;
	}
	public int getPr() {
		return pr;
	}
	public void setPr(int pr) {
		this.pr = pr;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getQ() {
		return q;
	}
	public void setQ(String q) {
		this.q = q;
	}
	public String getC() {
		return c;
	}
	public void setC(String c) {
		this.c = c;
	}
	public String getT() {
		return t;
	}
	public void setT(String t) {
		this.t = t;
	}
	
	
}
