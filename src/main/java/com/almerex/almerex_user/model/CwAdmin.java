/*
 * Extends Cw_adminBean with a single extra String, company_name, which is null until set; all
 * other state and accessors come from the superclass.
 */
package com.almerex.almerex_user.model;

import com.almerex.bean.user.Cw_adminBean;
import java.io.Serializable;

/**
 * 城市站管理员 (cw_admin): Cw_adminBean 加上公司名
 */
public class CwAdmin extends Cw_adminBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String company_name;

	public String getCompany_name() {
		return company_name;
	}

	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}

}
