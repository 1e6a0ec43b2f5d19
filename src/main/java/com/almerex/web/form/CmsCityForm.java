/*
 * Form bean that carries, in one flat object, fields for several kinds of city page content:
 * friend links, ads, hot cars, dealers and focus items, plus province, city and a base message.
 * Each group has its own int id, and most groups have a title or name, image and target URLs, and
 * an int weight or position. Nothing links the groups, so a handler reads only the group it needs.
 * No field has an initial value, so unset strings read as null and ints as 0.
 */
package com.almerex.web.form;

public class CmsCityForm extends ActionForm {
	/**
	 * A free-text message plus the friend-link group: its name, url, int weight and id.
	 */
	private String baseMessage;
	private String friendName;
	private String friendUrl;
	private int friendWeight;
	private int friendId;

	/**
	 * Ad group: id, title, an admin id, image and target URLs, and an int adType.
	 */
	private int adId;
	private String adTitle;
	private int ad_admin_id;
	private String ad_Img_url;
	private String ad_target_url;
	private int adType;

	/**
	 * Hot car group: id, name, address, image and target URLs, weight and a telephone string.
	 */
	private int hotCarId;
	private String carName;
	private String carAddress;
	private String car_img_url;
	private String car_target_url;
	private int carWeight;
	private String carTel;

	/**
	 * Dealer group: the widest set here, with three name variants, address, URLs, weight,
	 * telephone, a car type string and an int major flag.
	 */
	private int dealerId;
	private String dealerName;
	private String dealerShortName;
	private String dealerHumanName;
	private String dealerAddress;
	private String dealer_img_url;
	private String dealer_target_url;
	private int dealerWeight;
	private String dealerTel;
	private String dealerCarType;
	private int dealerIsMajor;
	
	/**
	 * Focus group: id, title, image and target URLs, and an int position.
	 */
	private int focusId;
	private String focusTitle;
	private String focus_img_url;
	private String focus_target_url;
	private int focus_position;
	/**
	 * Province and city are int codes; no range or existence check happens in this class.
	 */
	private int province;
	private int city;
	
	

	/**
	 * The underscored fields keep their underscores in the accessor names, as in getAd_admin_id
	 * and getFocus_img_url, so bean introspection names them ad_admin_id, focus_img_url and so on.
	 * Any binding must use the same spelling.
	 */
	public int getAd_admin_id() {
		return ad_admin_id;
	}

	public void setAd_admin_id(int ad_admin_id) {
		this.ad_admin_id = ad_admin_id;
	}

	public int getProvince() {
		return province;
	}

	public void setProvince(int province) {
		this.province = province;
	}

	/**
	 * dealerIsMajor is an int rather than a boolean, so it can hold any value and is read with
	 * get, not is.
	 */
	public int getDealerIsMajor() {
		return dealerIsMajor;
	}

	public void setDealerIsMajor(int dealerIsMajor) {
		this.dealerIsMajor = dealerIsMajor;
	}

	public int getFocusId() {
		return focusId;
	}

	public void setFocusId(int focusId) {
		this.focusId = focusId;
	}

	public String getFocusTitle() {
		return focusTitle;
	}

	public void setFocusTitle(String focusTitle) {
		this.focusTitle = focusTitle;
	}

	public String getFocus_img_url() {
		return focus_img_url;
	}

	public void setFocus_img_url(String focus_img_url) {
		this.focus_img_url = focus_img_url;
	}

	public String getFocus_target_url() {
		return focus_target_url;
	}

	public void setFocus_target_url(String focus_target_url) {
		this.focus_target_url = focus_target_url;
	}

	/**
	 * focus_position is an unchecked int; any value, including a negative one, is stored as given.
	 */
	public int getFocus_position() {
		return focus_position;
	}

	public void setFocus_position(int focus_position) {
		this.focus_position = focus_position;
	}

	public String getDealerCarType() {
		return dealerCarType;
	}

	public void setDealerCarType(String dealerCarType) {
		this.dealerCarType = dealerCarType;
	}

	public String getDealerName() {
		return dealerName;
	}

	public void setDealerName(String dealerName) {
		this.dealerName = dealerName;
	}

	public String getDealerShortName() {
		return dealerShortName;
	}

	public void setDealerShortName(String dealerShortName) {
		this.dealerShortName = dealerShortName;
	}

	public String getDealerHumanName() {
		return dealerHumanName;
	}

	public void setDealerHumanName(String dealerHumanName) {
		this.dealerHumanName = dealerHumanName;
	}

	public String getDealerAddress() {
		return dealerAddress;
	}

	public void setDealerAddress(String dealerAddress) {
		this.dealerAddress = dealerAddress;
	}

	public String getDealer_img_url() {
		return dealer_img_url;
	}

	public void setDealer_img_url(String dealer_img_url) {
		this.dealer_img_url = dealer_img_url;
	}

	public String getDealer_target_url() {
		return dealer_target_url;
	}

	public void setDealer_target_url(String dealer_target_url) {
		this.dealer_target_url = dealer_target_url;
	}

	/**
	 * The weights are plain ints with no bounds or ordering applied here.
	 */
	public int getDealerWeight() {
		return dealerWeight;
	}

	public void setDealerWeight(int dealerWeight) {
		this.dealerWeight = dealerWeight;
	}

	public String getDealerTel() {
		return dealerTel;
	}

	public void setDealerTel(String dealerTel) {
		this.dealerTel = dealerTel;
	}

	public String getCarName() {
		return carName;
	}

	public void setCarName(String carName) {
		this.carName = carName;
	}

	public String getCarAddress() {
		return carAddress;
	}

	public void setCarAddress(String carAddress) {
		this.carAddress = carAddress;
	}

	public String getCar_img_url() {
		return car_img_url;
	}

	public void setCar_img_url(String car_img_url) {
		this.car_img_url = car_img_url;
	}

	public String getCar_target_url() {
		return car_target_url;
	}

	public void setCar_target_url(String car_target_url) {
		this.car_target_url = car_target_url;
	}

	public int getCarWeight() {
		return carWeight;
	}

	public void setCarWeight(int carWeight) {
		this.carWeight = carWeight;
	}

	public String getCarTel() {
		return carTel;
	}

	public void setCarTel(String carTel) {
		this.carTel = carTel;
	}

	public int getHotCarId() {
		return hotCarId;
	}

	public void setHotCarId(int hotCarId) {
		this.hotCarId = hotCarId;
	}

	public int getDealerId() {
		return dealerId;
	}

	public void setDealerId(int dealerId) {
		this.dealerId = dealerId;
	}

	public int getAdType() {
		return adType;
	}

	public void setAdType(int adType) {
		this.adType = adType;
	}

	public String getAd_target_url() {
		return ad_target_url;
	}

	public void setAd_target_url(String ad_target_url) {
		this.ad_target_url = ad_target_url;
	}

	public String getAdTitle() {
		return adTitle;
	}

	public void setAdTitle(String adTitle) {
		this.adTitle = adTitle;
	}

	public String getAd_Img_url() {
		return ad_Img_url;
	}

	public void setAd_Img_url(String ad_Img_url) {
		this.ad_Img_url = ad_Img_url;
	}

	public int getAdId() {
		return adId;
	}

	public void setAdId(int adId) {
		this.adId = adId;
	}

	public int getFriendId() {
		return friendId;
	}

	public void setFriendId(int friendId) {
		this.friendId = friendId;
	}

	public String getFriendName() {
		return friendName;
	}

	public void setFriendName(String friendName) {
		this.friendName = friendName;
	}

	public String getFriendUrl() {
		return friendUrl;
	}

	public void setFriendUrl(String friendUrl) {
		this.friendUrl = friendUrl;
	}

	public int getFriendWeight() {
		return friendWeight;
	}

	public void setFriendWeight(int friendWeight) {
		this.friendWeight = friendWeight;
	}

	public String getBaseMessage() {
		return baseMessage;
	}

	public void setBaseMessage(String baseMessage) {
		this.baseMessage = baseMessage;
	}

	public int getCity() {
		return city;
	}

	public void setCity(int city) {
		this.city = city;
	}

}
