/*
 * Carries a name, a cid, a price and a factory price for one car; unlike the other beans shown it
 * overrides no column or key methods.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

/**
 * 最新4s价格
 */
public class CarPriceBean extends BaseBean {
	private String name = "";
	private int cid = 0;
	private double price = 0;
	/**
	 * Has no initializer, so Java sets it to 0.0, the same starting value the other numeric fields
	 * are given explicitly.
	 */
	private double factoryPrice;


	public double getFactoryPrice() {
		return factoryPrice;
	}

	public void setFactoryPrice(double factoryPrice) {
		this.factoryPrice = factoryPrice;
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

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}


}
