/*
 * Form bean with two groups of fields. The first group holds targeting and paging values (toType,
 * startNum, number, toFn, url). The second, declared lower down, holds the data of one feed
 * record: ids, type, creation time, user details, title, content, images and a hide flag. Every
 * field it declares starts at 0 or "", so a getter returns null only after a setter has stored
 * null.
 */
package com.almerex.web.form;

public class CwFeedRecordForm extends ActionForm {
	private int toType = 0;
	/**
	 * startNum and number are unchecked ints; zero or negative values are kept as given.
	 */
	private int startNum = 0;
	private int number = 0;
	private String toFn = "";
	private String url="";
	
	public void setToType( int value ) {
		this.toType = value;
	}
	
	public int getToType() {
		return this.toType;
	}
	
	public void setStartNum( int value ) {
		this.startNum = value;
	}
	
	public int getStartNum() {
		return this.startNum;
	}
	
	public void setNumber( int value ) {
		this.number = value;
	}
	
	public int getNumber() {
		return this.number;
	}
	
	public String getToFn() {
		return this.toFn;
	}
	
	public void setToFn( String value ) {
		this.toFn = value;
	}
	
	public String getUrl() {
		return this.url;
	}
	
	public void setUrl( String value ) {
		this.url = value;
	}
	
	/**
	 * The record fields are declared after the first group's accessors; declaration order has no
	 * effect on behaviour.
	 */
	private int id = 0;
	private int topicId = 0;
	private int relaId = 0;
	private int replyId = 0;
	private int feedtype = 0;
	/**
	 * createTime is held as a string, so this class does no date parsing or format check.
	 */
	private String createTime = "";
	private int userId = 0;
	private String userName = "";
	private String userHeadUrl = "";
	private String targetUrl = "";
	private String title = "";
	private String content = "";
	private String imgPath = "";
	private String imgUrl = "";
	/**
	 * imgUrl, imgUrl1 and imgUrl2 are three independent slots with no link to imgPath.
	 */
	private String imgUrl1 = "";
	private String imgUrl2 = "";
	/**
	 * hide is an int that defaults to 0, and its setter accepts any value.
	 */
	private int hide = 0;
	
	public int getId() {
		return id;
	}
	public void setId(int value) {
		this.id = value;
	}
	public int getTopicId() {
		return topicId;
	}
	public void setTopicId(int value) {
		this.topicId = value;
	}
	public int getRelaId() {
		return relaId;
	}
	public void setRelaId(int value) {
		this.relaId = value;
	}
	public int getReplyId() {
		return replyId;
	}
	public void setReplyId(int value) {
		this.replyId = value;
	}
	public int getFeedtype() {
		return feedtype;
	}
	public void setFeedtype(int value) {
		this.feedtype = value;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String value) {
		this.createTime = value;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int value) {
		this.userId = value;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String value) {
		this.userName = value;
	}
	public String getUserHeadUrl() {
		return userHeadUrl;
	}
	public void setUserHeadUrl(String value) {
		this.userHeadUrl = value;
	}
	public String getTargetUrl() {
		return targetUrl;
	}
	public void setTargetUrl(String value) {
		this.targetUrl = value;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String value) {
		this.title = value;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String value) {
		this.content = value;
	}
	public String getImgPath() {
		return imgPath;
	}
	public void setImgPath(String value) {
		this.imgPath = value;
	}
	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String value) {
		this.imgUrl = value;
	}
	public String getImgUrl1() {
		return imgUrl1;
	}
	public void setImgUrl1(String value) {
		this.imgUrl1 = value;
	}
	public String getImgUrl2() {
		return imgUrl2;
	}
	public void setImgUrl2(String value) {
		this.imgUrl2 = value;
	}
	public int getHide() {
		return hide;
	}
	public void setHide(int value) {
		this.hide = value;
	}
}
