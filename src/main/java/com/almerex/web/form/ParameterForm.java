/*
 * Holds two ids and a string array of checked values. setChk stores the given array reference and
 * getChk returns that same array, which may be null.
 */
package com.almerex.web.form;

public class ParameterForm extends ActionForm{
	private int cmId;
	private int cId;
	
	private String[] chk;
	public void setCmId(int value){
		this.cmId = value;
	}

	public int getCmId(){
		return this.cmId;
	}
	public void setCId(int value){
		this.cId = value;
	}

	public int getCId(){
		return this.cId;
	}
	public void setChk(String[] value){
		this.chk = value;
	}

	public String[] getChk(){
		return this.chk;
	}
}
