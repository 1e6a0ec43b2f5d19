/*
 * Carries one album-info row as plain fields with getters and setters. Cols gives each column
 * name, columns lists all twenty in the fixed order that getColName(int) indexes into, and keys
 * names id as the single key. getColName(), getPartColumn() and getDuplicateTable() are left to
 * BaseBean and return null.
 */
package com.almerex.bean.autodata;

import com.almerex.bean.BaseBean;

public class AlbumInfoBean extends BaseBean {

	public static final class Cols{
		public static final String ID = "id";
		public static final String TOPICID = "topicId";
		public static final String ALBUMNAME = "albumName";
		public static final String ALBUMURL = "albumUrl";
		public static final String LABEL = "label";
		public static final String ALBUMDESC = "albumDesc";
		public static final String IMGCOUNT = "imgCount";
		public static final String CREATEUSER = "createUser";
		public static final String CREATETIME = "createTime";
		public static final String UPDATEUSER = "updateUser";
		public static final String UPDATETIME = "updateTime";
		public static final String REMARKS = "remarks";
		public static final String STATE = "state";
		/**
		 * The constant named IMGRL holds the value "imgUrl", the same name as the imgUrl field
		 * below.
		 */
		public static final String IMGRL = "imgUrl";
		public static final String ISBOUTIQUE = "isBoutique";
		public static final String HAVECOVERIMG = "haveCoverImg";
		public static final String BRANDID = "brandId";
		public static final String FACTORYID = "factoryId";
		public static final String CARMODELID = "carModelId";
		public static final String YEARSID = "yearsId";
		
			
	}
	
	/**
	 * This order is the index order for getColName(int), so inserting an entry shifts every later
	 * index; a field left out of this array is not reported by getColNames().
	 */
	private String[] columns = {Cols.ID,Cols.TOPICID,Cols.ALBUMNAME,Cols.ALBUMURL,Cols.LABEL,Cols.ALBUMDESC,Cols.IMGCOUNT,Cols.CREATEUSER,Cols.CREATETIME,Cols.UPDATEUSER,Cols.UPDATETIME,Cols.REMARKS,Cols.STATE,Cols.IMGRL,Cols.ISBOUTIQUE,Cols.HAVECOVERIMG,Cols.BRANDID,Cols.FACTORYID,Cols.CARMODELID,Cols.YEARSID};	
	/**
	 * id is the only key column; the field id is declared on this same line.
	 */
	private String[] keys = {Cols.ID};	private int id = 0;
	private int topicId = 0;
	private String albumName = "";
	private String albumUrl = "";
	private String label = "";
	private String albumDesc = "";
	private int imgCount = 0;
	/**
	 * createUser and updateUser are int, while createTime and updateTime are plain strings stored
	 * without any date parsing or format check.
	 */
	private int createUser = 0;
	private String createTime = "";
	private int updateUser = 0;
	private String updateTime = "";
	private String remarks = "";
	private int state = 0;
	private String imgUrl = "";
	/**
	 * isBoutique and haveCoverImg are int, not boolean, so any integer is accepted; both default
	 * to 0.
	 */
	private int isBoutique = 0;
	private int haveCoverImg = 0;
	private int brandId = 0;
	private int factoryId = 0;
	private int carModelId = 0;
	private int yearsId = 0;
	
	
	public String[] getColNames() {
		return columns;
	}
	
	/**
	 * Index 0 gives "id", 13 gives "imgUrl" and 19 gives "yearsId"; 20 or a negative index throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public String getColName(int index) {
		return columns[index];
	}

	public String[] getKeys() {
		return keys;
	}

	/**
	 * Starts at 0, so a bean whose id was never set reports 0.
	 */
	public int getId() {
		return id;
	}
	public void setId(int val) {
		id = val;
	}

	public int getTopicId() {
		return topicId;
	}
	public void setTopicId(int val) {
		topicId = val;
	}

	public String getAlbumName() {
		return albumName;
	}
	/**
	 * No null or length check; a null argument replaces the "" default.
	 */
	public void setAlbumName(String val) {
		albumName = val;
	}

	public String getAlbumUrl() {
		return albumUrl;
	}
	public void setAlbumUrl(String val) {
		albumUrl = val;
	}

	public String getLabel() {
		return label;
	}
	public void setLabel(String val) {
		label = val;
	}

	public String getAlbumDesc() {
		return albumDesc;
	}
	public void setAlbumDesc(String val) {
		albumDesc = val;
	}

	public int getImgCount() {
		return imgCount;
	}
	public void setImgCount(int val) {
		imgCount = val;
	}

	public int getCreateUser() {
		return createUser;
	}
	public void setCreateUser(int val) {
		createUser = val;
	}

	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String val) {
		createTime = val;
	}

	public int getUpdateUser() {
		return updateUser;
	}
	public void setUpdateUser(int val) {
		updateUser = val;
	}

	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String val) {
		updateTime = val;
	}

	public String getRemarks() {
		return remarks;
	}
	public void setRemarks(String val) {
		remarks = val;
	}

	public int getState() {
		return state;
	}
	public void setState(int val) {
		state = val;
	}

	public String getImgUrl() {
		return imgUrl;
	}
	public void setImgUrl(String val) {
		imgUrl = val;
	}

	public int getIsBoutique() {
		return isBoutique;
	}

	/**
	 * This setter and the ones after it assign through this because their parameters share the
	 * field names.
	 */
	public void setIsBoutique(int isBoutique) {
		this.isBoutique = isBoutique;
	}

	public int getHaveCoverImg() {
		return haveCoverImg;
	}

	public void setHaveCoverImg(int haveCoverImg) {
		this.haveCoverImg = haveCoverImg;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getFactoryId() {
		return factoryId;
	}

	public void setFactoryId(int factoryId) {
		this.factoryId = factoryId;
	}

	public int getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(int carModelId) {
		this.carModelId = carModelId;
	}

	public int getYearsId() {
		return yearsId;
	}

	public void setYearsId(int yearsId) {
		this.yearsId = yearsId;
	}
	
}
