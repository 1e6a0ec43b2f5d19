/*
 * A form carrying ids down the brand, factory, car model, year and car levels, plus a two-level
 * parameter position, item counts and a parameter value. Price stays a raw range string, as in the
 * field comment, and is never parsed here. Every accessor stores or returns its field unchanged,
 * so no id is checked against another; for example, a carModelId that belongs to a different
 * brandId is accepted as given.
 */
package com.almerex.web.form;

public class ProductDataForm extends ActionForm {
	private int brandId; // 品牌id
	private int factoryId; // 厂商id
	private int carModelId; // 车型id
	private int yearsid; // 年款id
	private String price; // 价格区间，如 10~20
	private int qid; // 车款qid
	private String name; // 车款名称
	private int cid; // 车款id
	private int index; // 参数序号
	private int indexs; // 参数子序号
	private int length; // 参数项数
	private int itmeLength; // 参数项数
	private String value; // 参数值

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public int getYearsid() {
		return yearsid;
	}

	public void setYearsid(int yearsid) {
		this.yearsid = yearsid;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getQid() {
		return qid;
	}

	public void setQid(int qid) {
		this.qid = qid;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCid() {
		return cid;
	}

	public void setCid(int cid) {
		this.cid = cid;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public int getIndexs() {
		return indexs;
	}

	public void setIndexs(int indexs) {
		this.indexs = indexs;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public int getItmeLength() {
		return itmeLength;
	}

	public void setItmeLength(int itmeLength) {
		this.itmeLength = itmeLength;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
