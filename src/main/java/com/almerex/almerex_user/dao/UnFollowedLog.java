/*
 * Carries one per-day tally: count is an int that reads 0 until set, and log_time is a String kept
 * exactly as given, with no date parsing or format check.
 */
package com.almerex.almerex_user.dao;

import java.io.Serializable;

/**
 * 按天统计的(取消)关注人数
 */
public class UnFollowedLog implements Serializable {

	private static final long serialVersionUID = 1L;

	private int count;
	private String log_time;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public String getLog_time() {
		return log_time;
	}

	public void setLog_time(String log_time) {
		this.log_time = log_time;
	}

}
