// Stand-in for com.xiaonei.platform.core.model.UserBasic of the Renren (Xiaonei) platform: a user's basic data.
package com.xiaonei.platform.core.model;

public class UserBasic {
	private int id;
	private String name;
	private String gender;
	private String headUrl;
	private String homeProvince;
	private String homeCity;

	public int getId() { return id; }
	public void setId(int id) { this.id = id; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getGender() { return gender; }
	public void setGender(String gender) { this.gender = gender; }
	public String getHeadUrl() { return headUrl; }
	public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
	public String getHomeProvince() { return homeProvince; }
	public void setHomeProvince(String homeProvince) { this.homeProvince = homeProvince; }
	public String getHomeCity() { return homeCity; }
	public void setHomeCity(String homeCity) { this.homeCity = homeCity; }
}
