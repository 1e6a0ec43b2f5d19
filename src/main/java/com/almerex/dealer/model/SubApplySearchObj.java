/*
 * Collects filters for searching application records from request parameters, together with the
 * current dealer id. Missing or empty values become "", and for the select-style filters (action
 * id, status, brand, car model and type) the value "-1" also becomes "". A blank field therefore
 * always means the filter is not applied. The times are kept as the raw strings the request
 * supplied, with no parsing or check of their format or order. The setters store values as given,
 * bypassing this normalising.
 */
package com.almerex.dealer.model;

import com.almerex.dealer.admin.utils.SubDealerTools;

import net.paoding.rose.web.Invocation;

/**
 * 
 * @Description 申请记录查询
 */
public class SubApplySearchObj {

	private String beginTime = "";//开始时间
	
	private String endTime = "";//结束时间
	
	private String jxsActionId = "";//活动ID
	
	private String verify = "";//状态
	
	private String brandId = "";//品牌ID
	
	private String carModelId = "";//车型ID
	
	private String type = "";//类型
	
	private String dealerId = "";//经销商ID
	
	public SubApplySearchObj(Invocation inv){
		// The dealer id comes from SubDealerTools rather than a request parameter, so a search is
		// tied to the dealer of the current request.
		this.dealerId = SubDealerTools.getDealerId(inv).toString();
		// Times are not checked, so an end before the start is passed on unchanged.
		this.beginTime=(null!= inv.getParameter("beginTime") && !inv.getParameter("beginTime").isEmpty()) ? inv.getParameter("beginTime").toString() : "";
		this.endTime=(null!= inv.getParameter("endTime") && !inv.getParameter("endTime").isEmpty()) ? inv.getParameter("endTime").toString() : "";
		// "-1" is treated as "all", so verify=-1 gives "" while verify=2 gives "2"; the same rule
		// applies to the next four fields.
		this.jxsActionId=(null!= inv.getParameter("jxsActionId") && !inv.getParameter("jxsActionId").isEmpty() && !inv.getParameter("jxsActionId").equals("-1")) ? inv.getParameter("jxsActionId").toString() : "";
		this.verify=(null!= inv.getParameter("verify") && !inv.getParameter("verify").isEmpty() && !inv.getParameter("verify").equals("-1")) ? inv.getParameter("verify").toString() : "";
		this.brandId=(null!= inv.getParameter("brandId") && !inv.getParameter("brandId").isEmpty() && !inv.getParameter("brandId").equals("-1")) ? inv.getParameter("brandId").toString() : "";
		this.carModelId=(null!= inv.getParameter("carModelId") && !inv.getParameter("carModelId").isEmpty() && !inv.getParameter("carModelId").equals("-1")) ? inv.getParameter("carModelId").toString() : "";
		this.type=(null!= inv.getParameter("type") && !inv.getParameter("type").isEmpty() && !inv.getParameter("type").equals("-1")) ? inv.getParameter("type").toString() : "";
	}

	public String getDealerId() {
		return dealerId;
	}

	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getJxsActionId() {
		return jxsActionId;
	}

	public void setJxsActionId(String jxsActionId) {
		this.jxsActionId = jxsActionId;
	}

	public String getVerify() {
		return verify;
	}

	public void setVerify(String verify) {
		this.verify = verify;
	}

	public String getBrandId() {
		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}

	public String getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(String carModelId) {
		this.carModelId = carModelId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
	
	
	
}
