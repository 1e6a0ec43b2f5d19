/*
 * Collects dealer activity search filters from request parameters, together with the current
 * dealer id. The name is kept as typed, while time, type and status also treat the value "-1" as
 * "all". Every missing, empty or "-1" value is stored as "", so a blank field means no filtering
 * on it. The class is Serializable, so the filters can be stored or passed along as one object.
 */
package com.almerex.dealer.model;

import com.almerex.dealer.admin.utils.SubDealerTools;

import java.io.Serializable;

import net.paoding.rose.web.Invocation;

/**
 * 
 * @Description  活动搜索参数设置  
 */
public class SubDealerActionSearchObj implements Serializable {
	
	private static final long serialVersionUID = 4530489563775699149L;

	private String dealerId = "";//经销商ID
	
	private String name = "";//活动名称
	
	private String time = "";//时间
	
	private String type = "";//活动类型
	
	private String status = "";//活动状态
	
	public SubDealerActionSearchObj(Invocation inv) {
		super();
		// The dealer id comes from SubDealerTools, not from request parameters, so results are
		// scoped to that dealer.
		this.dealerId = SubDealerTools.getDealerId(inv).toString();
		// The name gets no "-1" check, so a search for the literal text "-1" is kept as is.
		this.name = (null != inv.getParameter("name") && !inv.getParameter("name").isEmpty()) ? inv.getParameter("name").toString() : "";
		// "-1" means "all"; for example time=-1 gives "" while time=3 gives "3", and the same
		// holds for type and status.
		this.time = (null != inv.getParameter("time") && !inv.getParameter("time").isEmpty() && !inv.getParameter("time").equals("-1")) ? inv.getParameter("time").toString() : "";
		this.type = (null != inv.getParameter("type") && !inv.getParameter("type").isEmpty() && !inv.getParameter("type").equals("-1")) ? inv.getParameter("type").toString() : "";
		this.status = (null != inv.getParameter("status") && !inv.getParameter("status").isEmpty() && !inv.getParameter("status").equals("-1")) ? inv.getParameter("status").toString() : "";
	}

	public String getDealerId() {
		return dealerId;
	}

	public void setDealerId(String dealerId) {
		this.dealerId = dealerId;
	}

	public String getType() {
		return type;
	}
	public String getStatus() {
		return status;
	}
	public void setType(String type) {
		this.type = type;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
	
}
