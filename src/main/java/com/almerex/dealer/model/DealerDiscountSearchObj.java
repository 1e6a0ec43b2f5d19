/*
 * Collects the discount search filters status, type and car model id from request parameters,
 * normalising each missing or empty value to "", so a blank field means the filter is not applied.
 */
package com.almerex.dealer.model;

import java.io.Serializable;

import net.paoding.rose.web.Invocation;

/**
 * 
 * @Description  搜索参数设置  
 */
public class DealerDiscountSearchObj implements Serializable {

	private static final long serialVersionUID = 5990881331754141233L;

	private String status = "";
		
	private String type = "";

	private String carModelId = "";
	
	/**
	 * The no-argument constructor leaves all three filters as "", meaning no filtering.
	 */
	public DealerDiscountSearchObj(){ }
	
	public DealerDiscountSearchObj(Invocation inv) {
		super();
		// Null and empty parameters both become "", so callers only test for empty strings; the
		// setters skip this normalising.
		this.status = (null != inv.getParameter("status") && !inv.getParameter("status").isEmpty()) ? inv.getParameter("status").toString() : "";
		this.type = (null != inv.getParameter("type") && !inv.getParameter("type").isEmpty()) ? inv.getParameter("type").toString() : "";
		this.carModelId = (null != inv.getParameter("carModelId") && !inv.getParameter("carModelId").isEmpty()) ? inv.getParameter("carModelId").toString() : "";
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(String carModelId) {
		this.carModelId = carModelId;
	}
	
}
