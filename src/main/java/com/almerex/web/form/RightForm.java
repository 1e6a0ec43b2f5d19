/*
 * A form holding the id, name and URL of one right, plus the fn parameter of that URL. clone
 * builds a Cw_rightBean from another form's values.
 */
package com.almerex.web.form;

import com.almerex.bean.user.Cw_rightBean;

public class RightForm extends ActionForm {
	private int id; // 权限id
	private String name; // 权限名
	private String url; // 权限url
	private String parm; // 权限url的fn参数

	/**
	 * Copies id, name and url from the argument; parm stays on the form.
	 */
	public Cw_rightBean clone(RightForm rf) {
		Cw_rightBean cw = new Cw_rightBean();
		cw.setId(rf.getId());
		cw.setName(rf.getName());
		cw.setUrl(rf.getUrl());
		return cw;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getParm() {
		return parm;
	}

	public void setParm(String parm) {
		this.parm = parm;
	}
}
