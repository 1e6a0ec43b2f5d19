/*
 * Holds the brand id and car model id that DBtools2 returns for one year id. setPbidAndPserId
 * reads the brand and uses the car model id for the topic lookup.
 */
package com.almerex.util2.parser.toCwNewsGet.entity;

public class SimpleYear {
	private int brandId;
	private int carModelId;

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}
}
