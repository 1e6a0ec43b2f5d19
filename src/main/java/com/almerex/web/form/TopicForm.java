/*
 * Holds the fields of a topic or feed request, covering ids, paging, content, tab choice and
 * contact details. They are plain fields with paired accessors and no validation or links between
 * fields. Ints default to zero and Strings to null.
 */
package com.almerex.web.form;

public class TopicForm extends ActionForm {
	private int cmId;
	private int cId;
	
	private int id;
	/**
	 * Page number and size are zero until set and are not checked for range.
	 */
	private int pageNo;
	private int pageCapability;
	private int feedId;
	private String content;
	private int feedType;
	private int relaId; //参照id
	private int albumId;
	private int imageId;
	/**
	 * Stored and returned as given through setT and getT.
	 */
	private String t; //tag
	/**
	 * parentFeedId is separate from feedId, and the form does not link them.
	 */
	private int parentFeedId;
	/**
	 * There is no range check, so a value outside the listed codes is stored as is.
	 */
	private int tabIdx; // 0=不使用,1=视频,2=图集.3=话题
	/**
	 * act is a free string, and no allowed actions are checked here.
	 */
	private String act;


	/**
	 * keys and values are two separate strings; nothing here splits them or checks that they line
	 * up.
	 */
	private String keys;
	private String values;

	
	/**
	 * time and top are ints with no unit or range enforced here.
	 */
	private int time;
	private int top;

	private String chineseName;
	/**
	 * dealer_id is the only int among the contact fields, while city and province are held as
	 * strings.
	 */
	private int dealer_id;
	private String phone;
	private String city;
	private String province;
	
	public int getTime() {
		return time;
	}
	public void setTime(int time) {
		this.time = time;
	}
	public int getTop() {
		return top;
	}
	public void setTop(int top) {
		this.top = top;
	}
	public String getChineseName() {
		return chineseName;
	}
	public void setChineseName(String chineseName) {
		this.chineseName = chineseName;
	}
	public int getDealer_id() {
		return dealer_id;
	}
	public void setDealer_id(int dealer_id) {
		this.dealer_id = dealer_id;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getKeys() {
		return keys;
	}
	public void setKeys(String keys) {
		this.keys = keys;
	}
	public String getValues() {
		return values;
	}
	public void setValues(String values) {
		this.values = values;
	}
	public String getAct() {
		return act;
	}
	public void setAct(String act) {
		this.act = act;
	}
	public void setCmId(int value) {
		this.cmId = value;
	}

	public int getCmId() {
		return this.cmId;
	}

	public void setCId(int value) {
		this.cId = value;
	}

	public int getCId() {
		return this.cId;
	}

	public void setId(int value) {
		this.id = value;
	}

	public int getId() {
		return this.id;
	}

	public void setPageNo(int value) {
		this.pageNo = value;
	}

	public int getPageNo() {
		return this.pageNo;
	}

	public void setPageCapability(int value) {
		this.pageCapability = value;
	}

	public int getPageCapability() {
		return this.pageCapability;
	}

	public void setFeedId(int value) {
		this.feedId = value;
	}

	public int getFeedId() {
		return this.feedId;
	}

	public void setContent(String value) {
		this.content = value;
	}

	public String getContent() {
		return this.content;
	}

	public void setFeedType(int value) {
		this.feedType = value;
	}

	public int getFeedType() {
		return this.feedType;
	}

	public void setRelaId(int value) {
		this.relaId = value;
	}

	public int getRelaId() {
		return this.relaId;
	}

	public void setAlbumId(int value) {
		this.albumId = value;
	}

	public int getAlbumId() {
		return this.albumId;
	}
	
	public void setImageId(int value){
		this.imageId = value;
	}

	public int getImageId(){
		return this.imageId;
	}
	
	public void setT(String value){
		this.t = value;
	}

	public String getT(){
		return this.t;
	}
	
	public void setParentFeedId(int value){
		this.parentFeedId = value;
	}

	public int getParentFeedId(){
		return this.parentFeedId;
	}
	
	public void setTabIdx(int value){
		this.tabIdx = value;
	}

	public int getTabIdx(){
		return this.tabIdx;
	}
}
