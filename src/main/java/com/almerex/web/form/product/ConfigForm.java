/*
 * A form bean that carries a single year id through plain accessors.
 */
package com.almerex.web.form.product;

import com.almerex.web.form.ActionForm;

public class ConfigForm extends ActionForm {
	private int yid; // 年款id

	public int getYid() {
		return yid;
	}

	public void setYid(int yid) {
		this.yid = yid;
	}
}
