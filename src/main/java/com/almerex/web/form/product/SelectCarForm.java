/*
 * Filter and paging bean for a car selection handler. ActionSrv.putFormData sets each field from
 * the request parameter of the same name: integers through its int branch, config through its
 * String branch.
 */
package com.almerex.web.form.product;

import com.almerex.web.form.ActionForm;

public class SelectCarForm extends ActionForm{
private int price = 0;
private int level = 0;
private int tran = 0;
private int country = 0;
private int displace = 0;
private int body = 0;
/**
 * config defaults to the empty string, not null, when the parameter is missing.
 */
private String config = "";
private int order = 0;
/**
 * page starts at 1 rather than 0, so a request without a page parameter yields 1.
 */
private int page = 1;
public int getPrice() {
	return price;
}
public void setPrice(int price) {
	this.price = price;
}
public int getDisplace() {
	return displace;
}
public void setDisplace(int displace) {
	this.displace = displace;
}
public int getLevel() {
	return level;
}
public void setLevel(int level) {
	this.level = level;
}
public int getTran() {
	return tran;
}
public void setTran(int tran) {
	this.tran = tran;
}
public int getCountry() {
	return country;
}
public void setCountry(int country) {
	this.country = country;
}
public int getBody() {
	return body;
}
public void setBody(int body) {
	this.body = body;
}
public String getConfig() {
	return config;
}
public void setConfig(String config) {
	this.config = config;
}
public int getOrder() {
	return order;
}
public void setOrder(int order) {
	this.order = order;
}
public int getPage() {
	return page;
}
public void setPage(int page) {
	this.page = page;
}

}
