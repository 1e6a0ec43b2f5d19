/*
 * getColNames, both getColName forms, getKeys, getPartColumn and getDuplicateTable all return null
 * here until a subclass overrides them.
 */
package com.almerex.bean;

public class BaseBean {
	
	public static final String LIMIT_BEGIN = "lb";
	public static final String LIMIT_END = "le";
	
	public String[] getColNames() {
		return null;
	}
	public String getColName() {
		return null;
	}
	public String getColName(int index) {
		return null;
	}
	public String[] getKeys() {
		return null;
	}
	
	public String getPartColumn() {
		return null;
	}
	
	public String getDuplicateTable() {
		return null;
	}
}
