/*
 * Serializable holder for one scraped news record. It holds the list and news URLs, the news time,
 * raw HTML, title and yearsName, the fields zz, ly, cs and transferred, and type, main_id,
 * page_index and newsId. Each getter and setter only reads or writes its field, and none of them
 * checks or converts a value.
 */
package com.almerex.autodata238.model;

import java.io.Serializable;

/**
 * 抓取的车市新闻 (newsCsData_final)
 */
public class NewsCsDataFinal implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * With no initializers, every String field is null and every int field is 0 on a new instance,
	 * so callers must handle null text.
	 */
	private int id;
	private String listUrl;
	private String newsUrl;
	private String newsTime;
	private String newsHtml;
	private String yearsName;
	private String title;
	private String zz;
	private String ly;
	private String cs;
	private int type;
	private String transferred;
	/**
	 * main_id and page_index are plain ints, and no range is enforced on them.
	 */
	private int main_id;
	private int page_index;
	/**
	 * yid and carModelId are kept as String here, while ChinaCar holds yid and car_modelid as int,
	 * so joining the two needs a parse or a string conversion.
	 */
	private String yid;
	private String carModelId;
	private int newsId;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getListUrl() {
		return listUrl;
	}

	public void setListUrl(String listUrl) {
		this.listUrl = listUrl;
	}

	public String getNewsUrl() {
		return newsUrl;
	}

	public void setNewsUrl(String newsUrl) {
		this.newsUrl = newsUrl;
	}

	public String getNewsTime() {
		return newsTime;
	}

	public void setNewsTime(String newsTime) {
		this.newsTime = newsTime;
	}

	public String getNewsHtml() {
		return newsHtml;
	}

	public void setNewsHtml(String newsHtml) {
		this.newsHtml = newsHtml;
	}

	public String getYearsName() {
		return yearsName;
	}

	public void setYearsName(String yearsName) {
		this.yearsName = yearsName;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getZz() {
		return zz;
	}

	public void setZz(String zz) {
		this.zz = zz;
	}

	public String getLy() {
		return ly;
	}

	public void setLy(String ly) {
		this.ly = ly;
	}

	public String getCs() {
		return cs;
	}

	public void setCs(String cs) {
		this.cs = cs;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getTransferred() {
		return transferred;
	}

	public void setTransferred(String transferred) {
		this.transferred = transferred;
	}

	public int getMain_id() {
		return main_id;
	}

	public void setMain_id(int main_id) {
		this.main_id = main_id;
	}

	public int getPage_index() {
		return page_index;
	}

	public void setPage_index(int page_index) {
		this.page_index = page_index;
	}

	public String getYid() {
		return yid;
	}

	public void setYid(String yid) {
		this.yid = yid;
	}

	public String getCarModelId() {
		return carModelId;
	}

	public void setCarModelId(String carModelId) {
		this.carModelId = carModelId;
	}

	public int getNewsId() {
		return newsId;
	}

	public void setNewsId(int newsId) {
		this.newsId = newsId;
	}

}
