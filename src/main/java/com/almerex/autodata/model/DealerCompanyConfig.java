/*
 * Serializable bean for a dealer's company details, built empty or from a DealerSaveForm, with
 * plain getters and setters for each field and every field starting at 0 or the empty string.
 */
package com.almerex.autodata.model;

import com.almerex.dealer.admin.controllers.DealerSaveForm;
import java.io.Serializable;

public class DealerCompanyConfig implements Serializable {
	private static final long serialVersionUID = 7582874601813589967L;
	private int id = 0;
	private int jxs_dealerId = 0;
	private String name = "";
	private String salePhone = "";
	private String EIPhone = "";
	private String address = "";
	private String map = "";
	private String introduction = "";


	public DealerCompanyConfig() {
	}

	/**
	 * Puts the form's own id into jxs_dealerId, not id, so id stays 0; companyName, phoneNumber,
	 * companyAddress, companyMap and companyInstroduction go to name, salePhone, address, map and
	 * introduction, and EIPhone is not taken from the form and stays empty.
	 */
	public DealerCompanyConfig(DealerSaveForm form) {
		this.jxs_dealerId = form.getId();
		this.name = form.getCompanyName();
		this.salePhone = form.getPhoneNumber();
		this.address = form.getCompanyAddress();
		this.map = form.getCompanyMap();
		this.introduction = form.getCompanyInstroduction();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getJxs_dealerId() {
		return jxs_dealerId;
	}

	public void setJxs_dealerId(int jxs_dealerId) {
		this.jxs_dealerId = jxs_dealerId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSalePhone() {
		return salePhone;
	}

	public void setSalePhone(String salePhone) {
		this.salePhone = salePhone;
	}

	public String getEIPhone() {
		return EIPhone;
	}

	public void setEIPhone(String EIPhone) {
		this.EIPhone = EIPhone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMap() {
		return map;
	}

	public void setMap(String map) {
		this.map = map;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

}
