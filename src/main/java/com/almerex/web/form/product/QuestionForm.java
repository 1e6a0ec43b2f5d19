/*
 * A form bean holding a question id and the page number of its answers, stored and returned
 * unchecked.
 */
package com.almerex.web.form.product;

import com.almerex.web.form.ActionForm;

public class QuestionForm extends ActionForm {
	private int qid; // 问题id
	private int mark; // 回答页码

	public int getQid() {
		return qid;
	}

	public void setQid(int qid) {
		this.qid = qid;
	}

	public int getMark() {
		return mark;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}
}
