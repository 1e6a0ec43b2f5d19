/*
 * Carries the fields of an image, album or topic request. Every field starts at zero or the empty
 * string, so a getter called before its setter returns that default rather than null, though any
 * String setter can still store null. The getters and setters only store and return values, with
 * no checks or links between fields.
 */
package com.almerex.web.form;

public class ImgInfoForm extends ActionForm{
	private int cmId = 0;
	private int toType = 0;
	
	private int topicId = 0;
	/**
	 * Several image ids are kept in one string, beside the single imageId below. No splitting or
	 * format rule is applied here.
	 */
	private String imageIds="";
	private int albumId = 0;
	private String albumName ="";
	private String verify = "";
	private String topicName = "";
	
	private int imageId = 0;
	private String imageComment = "";
	/**
	 * A long, unlike the int fields, and zero until set; no unit or range is enforced here.
	 */
	private long presetTime = 0;
	
	private int type=0;
	
	/**
	 * Index into an image list; it is not checked against any list size.
	 */
	private int imgListIndex = 0;
	
	private String isAllWeb="";//是否分到所有网站
	private String itopics="";//分到那些网站
	
	//分到其他网站需要使用的
	public String getItopics() {
		return itopics;
	}

	public void setItopics(String itopics) {
		this.itopics = itopics;
	}

	public String getIsAllWeb() {
		return isAllWeb;
	}

	public void setIsAllWeb(String isAllWeb) {
		this.isAllWeb = isAllWeb;
	}

	public int getImgListIndex() {
		return imgListIndex;
	}

	public void setImgListIndex(int imgListIndex) {
		this.imgListIndex = imgListIndex;
	}

	public String getImageIds() {
		return imageIds;
	}

	public void setImageIds(String imageIds) {
		this.imageIds = imageIds;
	}

	public void setCmId(int value){
		this.cmId = value;
	}

	public int getCmId(){
		return this.cmId;
	}

	

	public void setToType(int value){
		this.toType = value;
	}

	public int getToType(){
		return this.toType;
	}
	
	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public int getAlbumId() {
		return albumId;
	}

	public void setAlbumId(int albumId) {
		this.albumId = albumId;
	}

	public String getAlbumName() {
		return albumName;
	}

	public void setAlbumName(String albumName) {
		this.albumName = albumName;
	}

	public String getVerify() {
		return verify;
	}

	public void setVerify(String verify) {
		this.verify = verify;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}

	public String getImageComment() {
		return imageComment;
	}

	public void setImageComment(String imageComment) {
		this.imageComment = imageComment;
	}

	public long getPresetTime() {
		return presetTime;
	}

	public void setPresetTime(long presetTime) {
		this.presetTime = presetTime;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	
	
	
	
}
