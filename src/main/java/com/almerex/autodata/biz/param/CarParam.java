/*
 * Query parameter for selecting cars: it extends the Car model with a price range, several integer
 * filters and an excluded model id. Offset and limit are handed to an internal CwParam.
 * generateMemKey turns the filter values into a cache key.
 */
package com.almerex.autodata.biz.param;

import com.almerex.autodata.model.Car;
import com.almerex.commons.CwParam;
import com.almerex.commons.CwParamI;

public class CarParam extends Car implements CwParamI {

	private double minPrice;
	private double maxPrice;
	private int carcinogen = 0;
	private int heavlMetal = 0;
	private int radiation = 0;
	private int excludeModelId = 0;
	private int saftey = 0;

	public static CarParam buildParam() {
		return new CarParam();
	}

	/**
	 * Holds the paging state. It is created with the object, so the four paging methods never
	 * reach a null delegate.
	 */
	private CwParam pageParam = new CwParam();

	@Override
	public int getOffset() {
		return pageParam.getOffset();
	}

	@Override
	public void setOffset(int offset) {
		this.pageParam.setOffset(offset);
	}

	@Override
	public int getLimit() {
		return pageParam.getLimit();
	}

	@Override
	public void setLimit(int limit) {
		this.pageParam.setLimit(limit);
	}

	public double getMinPrice() {
		return minPrice;
	}

	public double getMaxPrice() {
		return maxPrice;
	}

	public void setMinPrice(double minPrice) {
		this.minPrice = minPrice;
	}

	public void setMaxPrice(double maxPrice) {
		this.maxPrice = maxPrice;
	}

	public int getCarcinogen() {
		return carcinogen;
	}

	public int getHeavlMetal() {
		return heavlMetal;
	}

	public int getRadiation() {
		return radiation;
	}

	public void setCarcinogen(int carcinogen) {
		this.carcinogen = carcinogen;
	}

	public void setHeavlMetal(int heavlMetal) {
		this.heavlMetal = heavlMetal;
	}

	public void setRadiation(int radiation) {
		this.radiation = radiation;
	}

	public int getExcludeModelId() {
		return excludeModelId;
	}

	public void setExcludeModelId(int excludeModelId) {
		this.excludeModelId = excludeModelId;
	}

	public int getSaftey() {
		return saftey;
	}

	public void setSaftey(int saftey) {
		this.saftey = saftey;
	}

	/**
	 * Joins the prefix and the filter values with underscores, with each price cut to its integer
	 * part. So 10.7 and 10.2 give the same segment. Example: level 1, prices 10.7 and 20.0, body
	 * 2, country 3 and all other fields 0 yield SELECTCAR_1_10_20_2_3_0_0_0_0.
	 */
	public String generateMemKey() {

		// A saftey of 0 adds no segment, so those keys have ten segments. Any other value is
		// appended as an eleventh segment.
		if (saftey == 0) {
			return String.format("%s_%d_%d_%d_%d_%d_%d_%d_%d_%d", "SELECTCAR", this.getLevel(),
					Double.valueOf(minPrice).intValue(), Double.valueOf(maxPrice).intValue(), this.getBody(),
					this.getCountry(), carcinogen, heavlMetal, radiation, excludeModelId);
		} else {
			return String.format("%s_%d_%d_%d_%d_%d_%d_%d_%d_%d_%d", "SELECTCAR", this.getLevel(),
					Double.valueOf(minPrice).intValue(), Double.valueOf(maxPrice).intValue(), this.getBody(),
					this.getCountry(), carcinogen, heavlMetal, radiation, excludeModelId, saftey);
		}

	}

}
