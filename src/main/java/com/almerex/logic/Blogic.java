/*
 * Serves as the base for the request-handling logic classes. setContext binds the servlet request
 * and response and resolves the current user id; doBusiness then runs and returns a view name. The
 * helpers write page data, errors and JSON payloads into request attributes and return names such
 * as "ajax", "error" or "pageRedirct".
 */
package com.almerex.logic;

import com.almerex.util.CookieUtil;
import com.almerex.web.form.ActionForm;
import com.lannonex.zixun.core.data.PageDTO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//业务逻辑基类
public class Blogic {	
	/**
	 * fn names the requested operation, and subclasses branch on it.
	 */
	protected String fn;
	protected int uid;
	protected HttpServletRequest request;
	protected HttpServletResponse response;
	
	protected void setPageKeywords(String keywords){
		request.setAttribute("pageKeywords", keywords);
	}
	
	protected void setPageDescription(String description){
		request.setAttribute("pageDescription", description);
	}
	
	protected void setPageTitle(String title){
		request.setAttribute("pageTitle", title);
	}
	
	protected void setPageControl(int rSum, int rPerPage, int curPage) {
		PageDTO dto = new PageDTO();
		dto.setTotalRowCount(rSum);
		dto.setRowsPerPage(rPerPage);
		dto.setCurPage(curPage);
		request.setAttribute("pageDTO",  dto);
	}
	
	public void setFn(String s){
		this.fn = s;
	}
	/**
	 * setContext must run before doBusiness, because every helper here dereferences request.
	 */
	public void setContext(HttpServletRequest req,HttpServletResponse res){
		this.request = req;
		this.response = res;
		// A currentHostId attribute already on the request takes precedence over the cookie, and
		// the resolved id is published to views as myId.
		if(req.getAttribute("currentHostId") != null){
			this.uid = (Integer) req.getAttribute("currentHostId");
		}else{
			this.uid = CookieUtil.getCwUserId(req);
		}
		req.setAttribute("myId", uid);
	}
		
	public String doBusiness(ActionForm f){
		return null;
	}
	
	/**
	 * The JSON helpers store text under ajaxData and return "ajax", so a caller can return their
	 * result directly as the view name.
	 */
	protected String setAjaxData(JSONObject jo){
		request.setAttribute("ajaxData", jo.toString());
		return "ajax";
	}
	
	protected String setAjaxData(String s){
		//将字符串转为json字符串返回
		request.setAttribute("ajaxData", JSONObject.quote(s));
		return "ajax";
	}
	
	protected String setAjaxDataArray(JSONArray jo){
		request.setAttribute("ajaxData", jo.toString());
		return "ajax";
	}
	
	protected String firstLetterUpperCase(String s){
		// Only the first character is upper-cased, e.g. "name" becomes "Name"; an empty string
		// throws.
		return s.substring(0,1).toUpperCase()+s.substring(1);
	}	
	
	protected String returnErrorMessage(String s) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("errorMsg", s);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Unlike the other ajax helpers, this one stores the payload under errorMsg rather than
		// ajaxData, though the view is still "ajax".
		request.setAttribute("errorMsg", jo.toString());
		return "ajax";
	}
	
	protected String returnSysError(String s) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("sysError", s);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		request.setAttribute("sysError", jo.toString());
		return "error";
	}
	 
	protected String returnSuccessMessage(String s) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("success", s);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		request.setAttribute("ajaxData", jo.toString());
		return "ajax";
	}
	
	protected String returnSuccessMessage(int n) {
		return returnSuccessMessage(String.valueOf(n));
	}
	
	protected void setSysErrorMsg(String s) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("errorMsg", s);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Stores JSON keyed errorMsg under the sysError attribute and leaves the view choice to
		// the caller.
		request.setAttribute("sysError", jo.toString());
	}
	
	protected void setErrorMsg(String s) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("errorMsg", s);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		request.setAttribute("errorMsg", jo.toString());
	}
	
	protected String redirTo(String url) {
		request.setAttribute("redirParms", url);
		return "pageRedirct";
	}
}
