/*
 * A Serializable holder that pairs an int id and an int value with a full-name string and a
 * display colour string, each read and written through a plain getter/setter pair.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class CarTruesStanderd implements Serializable{
	private static final long serialVersionUID = 1L;

	/**
	 * Unlike CarTruesData, no defaults are given: the ints start at 0 and both strings start as
	 * null.
	 */
	private int trueid;  //'true'属性 
	private String trueproperties;  //'true'全称  
	private int    truevalue;  //传值的 value
	private String showColor;  //显示颜色
	
	
	public int getTrueid() {
		return trueid;
	}
	public void setTrueid(int trueid) {
		this.trueid = trueid;
	}
	public String getTrueproperties() {
		return trueproperties;
	}
	public void setTrueproperties(String trueproperties) {
		this.trueproperties = trueproperties;
	}
	public int getTruevalue() {
		return truevalue;
	}
	public void setTruevalue(int truevalue) {
		this.truevalue = truevalue;
	}
	public String getShowColor() {
		return showColor;
	}
	public void setShowColor(String showColor) {
		this.showColor = showColor;
	}
}
