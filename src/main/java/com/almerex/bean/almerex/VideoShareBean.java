/*
 * Carries one row of a video share record: sixteen columns named in Cols, listed in order in
 * columns, with id as the only key, and a same-named field with a getter and setter for each.
 * finalUrl sits outside the column list, so it is held on the object but never named by
 * getColNames or getColName. The class is Serializable, and because columns and keys are ordinary
 * instance fields, each serialized instance writes out both arrays along with its values.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

public class VideoShareBean extends BaseBean implements Serializable{
	
/* 视频分享表 */
	
	public final static class Cols {
		public final static String ID = "id";
		public final static String TOPICID = "topicId";
		public final static String URL = "url";
		public final static String TITLE = "title";
		public final static String DESCRIPTION = "description";
		public final static String COVER = "cover";
		public final static String VDOSRC = "vdoSrc";
		public final static String VDOTYPE = "vdoType";
		public final static String USERID = "userId";
		public final static String SHARENUM = "shareNum";
		public final static String VISITNUM = "visitNum";
		public final static String STATUS = "status";
		/**
		 * The constant is named SHAREDATE but its value is createTime, the same name as the
		 * createTime field and its getter and setter, so any lookup by column name must use
		 * createTime.
		 */
		public final static String SHAREDATE = "createTime";
		public final static String CARMODELID = "carModelId";
		public final static String YEARID = "yearId";
		public final static String BRANDID = "brandId";
	}
	/**
	 * Sixteen entries, so getColName accepts 0 to 15: index 12 returns createTime and index 15
	 * returns brandId.
	 */
	private String columns[] = { 
			Cols.ID,
			Cols.TOPICID,
			Cols.URL,
			Cols.TITLE,
			Cols.DESCRIPTION,
			Cols.COVER,
			Cols.VDOSRC,
			Cols.VDOTYPE,
			Cols.USERID,
			Cols.SHARENUM,
			Cols.VISITNUM,
			Cols.STATUS,
			Cols.SHAREDATE,
			Cols.CARMODELID,
			Cols.YEARID,
			Cols.BRANDID
	};
	
	private String keys[] = { 
			Cols.ID,
			};
	
	private int id = 0;
	private int topicId = 0;
	private String url = "";
	private String title = "";
	private String description = "";
	private String cover = "";
	private String vdoSrc = "";
	private int vdoType = 0;
	private int userId = 0;
	private int shareNum = 0;
	private int visitNum = 0;
	private int status = 0;
	private String createTime = "";
	/**
	 * These three have no initializer and start at the int default of 0, the same value the other
	 * numeric fields set explicitly.
	 */
	private int carModelId;
	private int yearId;
	private int brandId;
	
	/**
	 * Not in columns, and it starts null where the other strings start empty, so getFinalUrl
	 * returns null until setFinalUrl is called.
	 */
	private String finalUrl;
	public String getFinalUrl() {
		return finalUrl;
	}
	public void setFinalUrl(String finalUrl) {
		this.finalUrl = finalUrl;
	}
	/**
	 * Returns the live array held by this instance, not a copy.
	 */
	public String[] getColNames() {
		return columns;
	}

	public String getColName(int index) {
		// Index 16 or above, or any negative index, throws ArrayIndexOutOfBoundsException.
		return columns[index];
	}
	
	public String[] getKeys() {
		return keys;
	}
	
	public int getId() {
		return this.id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public int getTopicId() {
		return this.topicId;
	}

	public void setTopicId(int value) {
		this.topicId = value;
	}

	public String getUrl() {
		return this.url;
	}

	public void setUrl(String value) {
		this.url = value;
	}

	public String getTitle() {
		return this.title;
	}

	public void setTitle(String value) {
		this.title = value;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String value) {
		this.description = value;
	}

	public String getCover() {
		return this.cover;
	}

	public void setCover(String value) {
		this.cover = value;
	}

	public String getVdoSrc() {
		return this.vdoSrc;
	}

	public void setVdoSrc(String value) {
		this.vdoSrc = value;
	}

	public int getVdoType() {
		return this.vdoType;
	}

	public void setVdoType(int value) {
		this.vdoType = value;
	}

	public int getUserId() {
		return this.userId;
	}

	public void setUserId(int value) {
		this.userId = value;
	}

	public int getShareNum() {
		return this.shareNum;
	}

	public void setShareNum(int value) {
		this.shareNum = value;
	}

	public int getVisitNum() {
		return this.visitNum;
	}

	public void setVisitNum(int value) {
		this.visitNum = value;
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int value) {
		this.status = value;
	}

	public String getCreateTime() {
		return this.createTime;
	}

	public void setCreateTime(String value) {
		this.createTime = value;
	}
	public int getCarModelId() {
		return carModelId;
	}
	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}
	public int getYearId() {
		return yearId;
	}
	public void setYearId(int yearId) {
		this.yearId = yearId;
	}
	public int getBrandId() {
		return brandId;
	}
	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}
	
}
