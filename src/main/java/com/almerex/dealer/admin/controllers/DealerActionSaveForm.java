/*
 * Form bean for saving a dealer action, filled either through setters or from a Rose Invocation.
 * The request constructor sets GBK decoding and reads the scalar fields one by one. It then puts
 * every non-empty parameter whose name starts with dealerFacIdHasSel into carModelIds. Any
 * exception while parsing is printed and swallowed, so fields read before the failure keep their
 * parsed values and the rest keep their initial defaults.
 */
package com.almerex.dealer.admin.controllers;

import com.almerex.autodata.model.DealerActionModelConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.paoding.rose.web.Invocation;

public class DealerActionSaveForm implements Serializable {
	private static final long serialVersionUID = 918718290120449845L;
	
	private int id = 0;
	private String name ="";
	private String startTime="";
	private String stopTime = "";
	private int type=0; 
	private String adImage="";
	private String content="";
	/**
	 * Neither constructor fills this list; only the setter does.
	 */
	private List<DealerActionModelConfig> carModelTemps = new ArrayList<DealerActionModelConfig>();
	private List<Integer> carModelIds = new ArrayList<Integer>();
	private int isCommend=0; 
	private int isCommendIndexImg = 0;
	private int saveOrUpdate = 0;
	/**
	 * This default of 1 holds for the no-argument constructor, but the request constructor stores
	 * 0 when the parameter is missing or empty.
	 */
	private int jxs_dealerId = 1;
	private String createTime ="";
	public DealerActionSaveForm(){}
	public DealerActionSaveForm(Invocation inv){
		try{
			// Must run before any parameter is read, because a servlet request ignores an encoding
			// set after its parameters have been parsed.
			inv.getRequest().setCharacterEncoding("GBK");
			Enumeration<String> paramNames = inv.getRequest().getParameterNames();
			// A missing or empty id gives 0; a non-numeric one throws NumberFormatException into
			// the catch below.
			this.id = ((inv.getParameter("id")==null)||inv.getParameter("id").isEmpty()?0:Integer.valueOf(inv.getParameter("id").toString()));
	
			// String fields take getParameter directly, so an absent parameter replaces the
			// empty-string default with null.
			this.name = inv.getParameter("name");

			// There is no null check here, so a missing type throws, leaving id and name set and
			// every later field at its default.
			this.type = Integer.valueOf(inv.getParameter("type").toString());

			this.startTime = inv.getParameter("startTime");
			this.stopTime =inv.getParameter("stopTime");
			this.adImage =inv.getParameter("adImage");

			// Only null maps to 0; an empty string reaches Integer.valueOf and throws.
			this.isCommend =inv.getParameter("isCommend")==null?0:Integer.valueOf(inv.getParameter("isCommend").toString());
			this.isCommendIndexImg =inv.getParameter("isCommendIndexImg")==null?0:Integer.valueOf(inv.getParameter("isCommendIndexImg").toString());

			this.content = inv.getParameter("content");
			while(paramNames.hasMoreElements()){
				String paramName = paramNames.nextElement();
				// Example: dealerFacIdHasSel1=12 and dealerFacIdHasSel2=7 add 12 and 7 in the
				// order the names are enumerated. Empty values are skipped and duplicate ids are
				// kept.
				if(paramName.startsWith("dealerFacIdHasSel")&&(inv.getParameter(paramName)!=null&&!inv.getParameter(paramName).isEmpty())){
					this.carModelIds.add(Integer.valueOf(inv.getParameter(paramName).toString()));
				}
			}
			// A missing value throws here, and jxs_dealerId then stays at 1.
			this.saveOrUpdate = Integer.valueOf(inv.getParameter("saveOrUpdate").toString());
			this.jxs_dealerId = ((inv.getParameter("jxs_dealerId")==null)||inv.getParameter("jxs_dealerId").isEmpty()?0:Integer.valueOf(inv.getParameter("jxs_dealerId").toString()));
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	public int getIsCommendIndexImg() {
		return isCommendIndexImg;
	}
	public void setIsCommendIndexImg(int isCommendIndexImg) {
		this.isCommendIndexImg = isCommendIndexImg;
	}
	public List<DealerActionModelConfig> getCarModelTemps() {
		return carModelTemps;
	}
	public void setCarModelTemps(List<DealerActionModelConfig> carModelTemps) {
		this.carModelTemps = carModelTemps;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public int getJxs_dealerId() {
		return jxs_dealerId;
	}
	public void setJxs_dealerId(int jxs_dealerId) {
		this.jxs_dealerId = jxs_dealerId;
	}
	public int getSaveOrUpdate() {
		return saveOrUpdate;
	}
	public void setSaveOrUpdate(int saveOrUpdate) {
		this.saveOrUpdate = saveOrUpdate;
	}
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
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
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public String getAdImage() {
		return adImage;
	}
	public void setAdImage(String adImage) {
		this.adImage = adImage;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public List<Integer> getCarModelIds() {
		return carModelIds;
	}
	public void setCarModelIds(List<Integer> carModelIds) {
		this.carModelIds = carModelIds;
	}
	public int getIsCommend() {
		return isCommend;
	}
	public void setIsCommend(int isCommend) {
		this.isCommend = isCommend;
	}
	
}
