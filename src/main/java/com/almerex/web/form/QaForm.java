/*
 * A form holding ten free-text answers, with clone copying them into a Chezhan_qaBean record.
 */
package com.almerex.web.form;

import com.almerex.bean.almerex.Chezhan_qaBean;

public class QaForm extends ActionForm {
	private String answer1; // 第1题答案
	private String answer2; // 第2题答案
	private String answer3; // 第3题答案
	private String answer4; // 第4题答案
	private String answer5; // 第5题答案
	private String answer6; // 第6题答案
	private String answer7; // 第7题答案
	private String answer8; // 第8题答案
	private String answer9; // 第9题答案
	private String answer10; // 第10题答案

	/**
	 * 表单内容转成问卷记录
	 */
	public Chezhan_qaBean clone(QaForm form) {
		Chezhan_qaBean bean = new Chezhan_qaBean();
		bean.setAnswer1(form.getAnswer1());
		bean.setAnswer2(form.getAnswer2());
		bean.setAnswer3(form.getAnswer3());
		bean.setAnswer4(form.getAnswer4());
		bean.setAnswer5(form.getAnswer5());
		bean.setAnswer6(form.getAnswer6());
		bean.setAnswer7(form.getAnswer7());
		bean.setAnswer8(form.getAnswer8());
		bean.setAnswer9(form.getAnswer9());
		bean.setAnswer10(form.getAnswer10());
		return bean;
	}

	public String getAnswer1() {
		return answer1;
	}

	public void setAnswer1(String answer1) {
		this.answer1 = answer1;
	}

	public String getAnswer2() {
		return answer2;
	}

	public void setAnswer2(String answer2) {
		this.answer2 = answer2;
	}

	public String getAnswer3() {
		return answer3;
	}

	public void setAnswer3(String answer3) {
		this.answer3 = answer3;
	}

	public String getAnswer4() {
		return answer4;
	}

	public void setAnswer4(String answer4) {
		this.answer4 = answer4;
	}

	public String getAnswer5() {
		return answer5;
	}

	public void setAnswer5(String answer5) {
		this.answer5 = answer5;
	}

	public String getAnswer6() {
		return answer6;
	}

	public void setAnswer6(String answer6) {
		this.answer6 = answer6;
	}

	public String getAnswer7() {
		return answer7;
	}

	public void setAnswer7(String answer7) {
		this.answer7 = answer7;
	}

	public String getAnswer8() {
		return answer8;
	}

	public void setAnswer8(String answer8) {
		this.answer8 = answer8;
	}

	public String getAnswer9() {
		return answer9;
	}

	public void setAnswer9(String answer9) {
		this.answer9 = answer9;
	}

	public String getAnswer10() {
		return answer10;
	}

	public void setAnswer10(String answer10) {
		this.answer10 = answer10;
	}
}
