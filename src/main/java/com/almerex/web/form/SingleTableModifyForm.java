/*
 * Holds a table name, a database name, paging values and a new value for one table edit. Every
 * field starts at the empty string or zero. The setters store values unchanged, so table and
 * database names reach callers without any check.
 */
package com.almerex.web.form;

public class SingleTableModifyForm extends ActionForm{
	private String tableName = "";
	private int pageNo = 0;
	private int pageSize = 0;
	private String newValue = "";
	private String db = "";

	public void setTableName(String value){
		this.tableName = value;
	}

	public String getTableName(){
		return this.tableName;
	}
	public void setPageNo(int value){
		this.pageNo = value;
	}

	public int getPageNo(){
		return this.pageNo;
	}
	public void setPageSize(int value){
		this.pageSize = value;
	}

	public int getPageSize(){
		return this.pageSize;
	}
	public void setNewValue(String value){
		this.newValue = value;
	}

	public String getNewValue(){
		return this.newValue;
	}
	public void setDb(String value){
		this.db = value;
	}

	public String getDb(){
		return this.db;
	}

}
