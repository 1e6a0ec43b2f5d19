/*
 * Pairs each of two states with an int code and a display symbol, both fixed when the constant is
 * built and exposed only through getters.
 */
package com.almerex.autodata.model;

/**
 * 配置项状态: 有(标配为1, 选配记作符号) / 无
 */
public enum CarItemStateEnum {
	HAVE(1, "●"),
	WITHOUT(0, "-");
	private int code;
	private String symbol;
	private CarItemStateEnum(int code, String symbol) {
		this.code = code;
		this.symbol = symbol;
	}
	public int getCode() {
		return code;
	}
	public String getSymbol() {
		return symbol;
	}
}
