/*
 * Form bean for saving a dealer, filled either through setters or from a Rose Invocation. The
 * request constructor sets GBK decoding and reads each scalar field. It then adds to factoryId
 * every non-empty parameter whose name begins with dealerFacIdHasSel, parsed as an int. An
 * exception while parsing is printed and swallowed, so a partly filled form comes back with the
 * remaining fields at their initial values.
 */
package com.almerex.dealer.admin.controllers;

import com.almerex.autodata.model.DealerFacTempConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.paoding.rose.web.Invocation;

public class DealerSaveForm implements Serializable {
	private static final long serialVersionUID = -7067311155515470203L;

	private int id = 0;
	private String userName = "";
	
	private int type = 0;
	private String companyName="";
	private String companyInstroduction = "";
	private int province = 0;
	private int city = 0;
	private String companyAddress="";
	private String phoneNumber="";
	private String companyMap= "";
	private List<Integer> factoryId = new ArrayList<Integer>();
	/**
	 * Neither constructor fills this list; only the setter supplies it.
	 */
	private List<DealerFacTempConfig> factoryTempList = new ArrayList<DealerFacTempConfig>();
	private int saveOrUpdate = 0;
	private String startTime = "";
	private String stopTime ="";
	
	public DealerSaveForm() {
	}

	public DealerSaveForm(Invocation inv) {
		try {
			// Must come before the first parameter read, because a servlet request ignores an
			// encoding set after its parameters have been parsed.
			inv.getRequest().setCharacterEncoding("GBK");
			Enumeration<String> paramNames = inv.getRequest().getParameterNames();
			// A missing or empty id gives 0; a non-numeric one throws into the catch below.
			this.id = ((inv.getParameter("id")==null)||inv.getParameter("id").isEmpty()?0:Integer.valueOf(inv.getParameter("id").toString()));
			// String fields take getParameter directly, so an absent parameter turns the
			// empty-string default into null.
			this.userName = inv.getParameter("userName");
			// type, province and city have no null check, so the first one missing or non-numeric
			// throws and stops parsing there.
			this.type = Integer.valueOf(inv.getParameter("type").toString());
			this.companyName = inv.getParameter("companyName");
			this.companyInstroduction = inv.getParameter("companyInstroduction");
			this.province = Integer.valueOf(inv.getParameter("province").toString());
			this.city = Integer.valueOf(inv.getParameter("city").toString());
			this.companyAddress = inv.getParameter("companyAddress");
			this.phoneNumber = inv.getParameter("phoneNumber");
			this.companyMap = inv.getParameter("companyMap");
			this.startTime = inv.getParameter("startTime");
			this.stopTime =inv.getParameter("stopTime");
			
			while(paramNames.hasMoreElements()){
				String paramName = paramNames.nextElement();
				// Example: dealerFacIdHasSel1=3 and dealerFacIdHasSel2=9 add 3 and 9 in the order
				// the names are enumerated. Empty values are skipped and duplicates are kept.
				if(paramName.startsWith("dealerFacIdHasSel")&&(inv.getParameter(paramName)!=null&&!inv.getParameter(paramName).isEmpty())){
					this.factoryId.add(Integer.valueOf(inv.getParameter(paramName).toString()));
				}
			}
			// Read after the loop, so if this value is missing or non-numeric, saveOrUpdate stays
			// 0 while factoryId is already filled.
			this.saveOrUpdate = Integer.valueOf(inv.getParameter("saveOrUpdate").toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getStopTime() {
		return stopTime;
	}

	public void setStopTime(String stopTime) {
		this.stopTime = stopTime;
	}

	public List<DealerFacTempConfig> getFactoryTempList() {
		return factoryTempList;
	}

	public void setFactoryTempList(List<DealerFacTempConfig> factoryTempList) {
		this.factoryTempList = factoryTempList;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getSaveOrUpdate() {
		return saveOrUpdate;
	}

	public void setSaveOrUpdate(int saveOrUpdate) {
		this.saveOrUpdate = saveOrUpdate;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getCompanyInstroduction() {
		return companyInstroduction;
	}

	public void setCompanyInstroduction(String companyInstroduction) {
		this.companyInstroduction = companyInstroduction;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

	public String getCompanyAddress() {
		return companyAddress;
	}

	public void setCompanyAddress(String companyAddress) {
		this.companyAddress = companyAddress;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getCompanyMap() {
		return companyMap;
	}

	public void setCompanyMap(String companyMap) {
		this.companyMap = companyMap;
	}

	public List<Integer> getFactoryId() {
		return factoryId;
	}
	public void setFactoryId(List<Integer> factoryId) {
		this.factoryId = factoryId;
	}
	
}
