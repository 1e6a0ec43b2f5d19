/*
 * Holds one scraped news row: the list URL, the page URL, the raw HTML, year names, title, author,
 * source, market text, a numeric type and the time as a string. It has only getters and setters,
 * with no checks or conversions, so every value comes back exactly as it was set.
 */
package com.almerex.util2.parser.toCwNewsGet.entity;

public class NewsCsData {
	private int id;
	private String listUrl;
	private String newsUrl;
	private String newsHtml;
	private String yearsName;
	private String title;
	private String zz; // 作者
	private String ly; // 来源
	private String cs; // 车市
	private int type;
	private String newsTime;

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

	public String getNewsTime() {
		return newsTime;
	}

	public void setNewsTime(String newsTime) {
		this.newsTime = newsTime;
	}
}
