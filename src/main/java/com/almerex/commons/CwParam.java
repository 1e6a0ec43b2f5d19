/*
 * A pagination window; its defaults, offset 0 and limit 20, select the first twenty rows until a
 * setter changes them.
 */
package com.almerex.commons;

/**
 * 分页参数: 从第 offset 条起取 limit 条.
 */
public class CwParam implements CwParamI {

	private int offset = 0;
	private int limit = 20;

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
