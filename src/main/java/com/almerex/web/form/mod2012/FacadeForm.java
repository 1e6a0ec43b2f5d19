/*
 * Carries five integer request values for a handler. ActionSrv.putFormData fills each field
 * through its setter from the request parameter of the same name. A field keeps 0 when the request
 * does not name it, because only names present in the request are copied.
 */
package com.almerex.web.form.mod2012;

import com.almerex.web.form.ActionForm;

public class FacadeForm extends ActionForm{
	private int id = 0;
	private int carType = 0;
	private int  province = 0;
	private int carModelId = 0;
	private int brandId = 0;
	
	public int getProvince() {
		return province;
	}
	public void setProvince(int province) {
		this.province = province;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public int getCarType() {
		return carType;
	}
	public void setCarType(int carType) {
		this.carType = carType;
	}
	public int getCarModelId() {
		return carModelId;
	}
	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}
	public int getBrandId() {
		return brandId;
	}
	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
	
}
