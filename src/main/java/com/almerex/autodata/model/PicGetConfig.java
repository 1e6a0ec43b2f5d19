/*
 * A mutable record of one picture entry: model and trim names, ids and a link, a picture type
 * code, image URLs in a single string, and a second set of cw_-prefixed year, trim and image URL
 * fields plus a status. It is not Serializable and sets no defaults, so ints read 0 and strings
 * read null until set. Getters come first, then setters, and none of them checks its argument.
 */
package com.almerex.autodata.model;

public class PicGetConfig {

	private int id; // primary key
	private String carmodel;
	private String trim;
	private String carlink;
	private int carmodelid;
	private int trimid;
	private int type; // 图片真实类型 0:未知,1:全景,2:外观,3:中控,4:细节,5:座椅,6:4S,7:实车contrast数
	/**
	 * Because several URLs share one string, a reader has to split on ';' itself; a single URL
	 * carries no separator.
	 */
	private String imgurl; // 图片多个，;号相隔
	private String info;
	/**
	 * The cw_ ids sit beside carmodelid and trimid as separate values; nothing here links them or
	 * checks them against each other.
	 */
	private int cw_yearid;
	private int cw_trimid;
	private String cw_imgUrl_s;
	private String cw_imgUrl_l; // 原图
	private String cw_imgUrl; // 原图 + _290x193
	private int status;
	private String cw_url_100;

	public String getCarlink() {
		return carlink;
	}

	public String getCarmodel() {
		return carmodel;
	}

	public int getCarmodelid() {
		return carmodelid;
	}

	public String getCw_imgUrl() {
		return cw_imgUrl;
	}

	public String getCw_imgUrl_l() {
		return cw_imgUrl_l;
	}

	public String getCw_imgUrl_s() {
		return cw_imgUrl_s;
	}

	public int getCw_trimid() {
		return cw_trimid;
	}

	public String getCw_url_100() {
		return cw_url_100;
	}

	public int getCw_yearid() {
		return cw_yearid;
	}

	public int getId() {
		return id;
	}

	public String getImgurl() {
		return imgurl;
	}

	public String getInfo() {
		return info;
	}

	public int getStatus() {
		return status;
	}

	public String getTrim() {
		return trim;
	}

	public int getTrimid() {
		return trimid;
	}

	public int getType() {
		return type;
	}

	public void setCarlink(String carlink) {
		this.carlink = carlink;
	}

	public void setCarmodel(String carmodel) {
		this.carmodel = carmodel;
	}

	public void setCarmodelid(int carmodelid) {
		this.carmodelid = carmodelid;
	}

	public void setCw_imgUrl(String cw_imgUrl) {
		this.cw_imgUrl = cw_imgUrl;
	}

	public void setCw_imgUrl_l(String cw_imgUrl_l) {
		this.cw_imgUrl_l = cw_imgUrl_l;
	}

	public void setCw_imgUrl_s(String cw_imgUrl_s) {
		this.cw_imgUrl_s = cw_imgUrl_s;
	}

	public void setCw_trimid(int cw_trimid) {
		this.cw_trimid = cw_trimid;
	}

	public void setCw_url_100(String cw_url_100) {
		this.cw_url_100 = cw_url_100;
	}

	public void setCw_yearid(int cw_yearid) {
		this.cw_yearid = cw_yearid;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTrim(String trim) {
		this.trim = trim;
	}

	public void setTrimid(int trimid) {
		this.trimid = trimid;
	}

	/**
	 * Any int is accepted, including values outside the 0–7 codes listed on the field.
	 */
	public void setType(int type) {
		this.type = type;
	}
}
