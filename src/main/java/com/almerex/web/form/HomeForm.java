/*
 * Holds the values of one home-page request as plain fields, each read and written only through
 * its own getter and setter, with no checks, defaults or logic between them; numeric fields start
 * at zero and text fields at null until set.
 */
package com.almerex.web.form;

public class HomeForm extends ActionForm {

	private String	brandList;
	private String	carList;
	/**
	 * Page number and page size are kept as a pair. Nothing here checks that either is positive,
	 * so callers must handle zero, which is also the value before any setter runs.
	 */
	private int		pageNo;
	private int		pageCapability;
	private String	strData;
	private int		noticeId;
	/**
	 * Stored as given, with no format or emptiness check.
	 */
	private String	url;
	
	/**
	 * Flag id, name and type travel together as three separate fields, and no code here keeps them
	 * consistent.
	 */
	private int		flagId;
	private String flagName;
	
	private int flagType;
	
	private String typeFor2;//所选择的问答类型
	
	private int orderFor2;//所选择的列表排序方式
	
	private int orderType;//所选择的文章列表
	

	

	public int getOrderType() {
		return orderType;
	}



	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}



	public int getOrderFor2() {
		return orderFor2;
	}



	public void setOrderFor2(int orderFor2) {
		this.orderFor2 = orderFor2;
	}



	public String getTypeFor2() {
		return typeFor2;
	}



	public void setTypeFor2(String typeFor2) {
		this.typeFor2 = typeFor2;
	}



	public int getFlagId() {
		return flagId;
	}



	public void setFlagId(int flagId) {
		this.flagId = flagId;
	}



	public String getFlagName() {
		return flagName;
	}



	public void setFlagName(String flagName) {
		this.flagName = flagName;
	}



	public int getFlagType() {
		return flagType;
	}



	public void setFlagType(int flagType) {
		this.flagType = flagType;
	}



	public void setBrandList(String value){
		this.brandList = value;
	}

	public String getBrandList(){
		return this.brandList;
	}
	public void setCarList(String value){
		this.carList = value;
	}

	public String getCarList(){
		return this.carList;
	}
	public void setPageNo(int value){
		this.pageNo = value;
	}

	public int getPageNo(){
		return this.pageNo;
	}
	public void setPageCapability(int value){
		this.pageCapability = value;
	}

	public int getPageCapability(){
		return this.pageCapability;
	}
	public void setStrData(String value){
		this.strData = value;
	}

	public String getStrData(){
		return this.strData;
	}
	public void setNoticeId(int value){
		this.noticeId = value;
	}

	public int getNoticeId(){
		return this.noticeId;
	}
	public void setUrl(String value){
		this.url = value;
	}

	public String getUrl(){
		return this.url;
	}
	
}
