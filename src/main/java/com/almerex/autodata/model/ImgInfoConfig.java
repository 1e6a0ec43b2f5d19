/*
 * Serializable bean for one image record placed in an album by albumId and in a type by imgTypeId,
 * carrying seven url strings, a state int, description, label and remarks text, create and update
 * user ids and times, and the int markers isCoverImg, mark and isGet. Getters and setters pass
 * values through with no checks, and every field starts at 0 or the empty string.
 */
package com.almerex.autodata.model;

import java.io.Serializable;

public class ImgInfoConfig implements Serializable {
	private static final long serialVersionUID = 5650182408898608240L;
	private int id = 0;
	private int albumId = 0;
	private int imgTypeId = 0;
	/**
	 * imgUrl1 to imgUrl7 are seven independent slots; nothing here requires them to be filled in
	 * order or says which to prefer, so an unused slot reads back as the empty string.
	 */
	private String imgUrl1 = "";
	private String imgUrl2 = "";
	private String imgUrl3 = "";
	private String imgUrl4 = "";
	private String imgUrl5 = "";
	private String imgUrl6 = "";
	private String imgUrl7 = "";
	/**
	 * state is a plain int, and the setter accepts any value without restricting it to a fixed
	 * set.
	 */
	private int state = 0;
	private String imgDesc = "";
	/**
	 * createUser and updateUser are int ids while createTime and updateTime are strings; the class
	 * sets none of them itself, so keeping each user in step with its time is up to the caller.
	 */
	private int createUser = 0;
	private String createTime = "";
	private int updateUser = 0;
	private String updateTime = "";
	private String label = "";
	private String remarks = "";
	/**
	 * isCoverImg is an int, not a boolean, and is not limited to 0 or 1; nothing here stops
	 * several images in one album from having it set.
	 */
	private int isCoverImg = 0;
	/**
	 * mark and isGet are plain ints whose values this class neither restricts nor interprets.
	 */
	private int mark = 0;
	private int isGet = 0;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getAlbumId() {
		return albumId;
	}

	public void setAlbumId(int albumId) {
		this.albumId = albumId;
	}

	public int getImgTypeId() {
		return imgTypeId;
	}

	public void setImgTypeId(int imgTypeId) {
		this.imgTypeId = imgTypeId;
	}

	public String getImgUrl1() {
		return imgUrl1;
	}

	public void setImgUrl1(String imgUrl1) {
		this.imgUrl1 = imgUrl1;
	}

	public String getImgUrl2() {
		return imgUrl2;
	}

	public void setImgUrl2(String imgUrl2) {
		this.imgUrl2 = imgUrl2;
	}

	public String getImgUrl3() {
		return imgUrl3;
	}

	public void setImgUrl3(String imgUrl3) {
		this.imgUrl3 = imgUrl3;
	}

	public String getImgUrl4() {
		return imgUrl4;
	}

	public void setImgUrl4(String imgUrl4) {
		this.imgUrl4 = imgUrl4;
	}

	public String getImgUrl5() {
		return imgUrl5;
	}

	public void setImgUrl5(String imgUrl5) {
		this.imgUrl5 = imgUrl5;
	}

	public String getImgUrl6() {
		return imgUrl6;
	}

	public void setImgUrl6(String imgUrl6) {
		this.imgUrl6 = imgUrl6;
	}

	public String getImgUrl7() {
		return imgUrl7;
	}

	public void setImgUrl7(String imgUrl7) {
		this.imgUrl7 = imgUrl7;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getImgDesc() {
		return imgDesc;
	}

	public void setImgDesc(String imgDesc) {
		this.imgDesc = imgDesc;
	}

	public int getCreateUser() {
		return createUser;
	}

	public void setCreateUser(int createUser) {
		this.createUser = createUser;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public int getUpdateUser() {
		return updateUser;
	}

	public void setUpdateUser(int updateUser) {
		this.updateUser = updateUser;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public int getIsCoverImg() {
		return isCoverImg;
	}

	public void setIsCoverImg(int isCoverImg) {
		this.isCoverImg = isCoverImg;
	}

	public int getMark() {
		return mark;
	}

	public void setMark(int mark) {
		this.mark = mark;
	}

	public int getIsGet() {
		return isGet;
	}

	public void setIsGet(int isGet) {
		this.isGet = isGet;
	}

}
