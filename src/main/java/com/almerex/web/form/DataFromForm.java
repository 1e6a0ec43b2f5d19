/*
 * A form holding a date range as two strings and an integer status. The setters store values
 * unchecked, so date format and status range are left to whoever reads the form.
 */
package com.almerex.web.form;

public class DataFromForm extends ActionForm {
	private String startTime; // 开始日期(yyyy-MM-dd)
	private String endTime; // 结束日期(yyyy-MM-dd)
	private int from_status; // 审核状态

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public int getFrom_status() {
		return from_status;
	}

	public void setFrom_status(int from_status) {
		this.from_status = from_status;
	}
}
