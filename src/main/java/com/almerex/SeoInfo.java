/*
 * Carries a page's title, keywords and description, filled by chaining build calls on the instance
 * returned by buildNewSeoInfo(). Any field never set stays null.
 */
package com.almerex;

public class SeoInfo {

	private String title;
	private String keyWords;
	private String descript;
	
	/**
	 * Private, so instances come only from buildNewSeoInfo, with all three fields null.
	 */
	private SeoInfo(){
	
	}
	
	
	public static SeoInfo buildNewSeoInfo(){
		return new SeoInfo();
	}

	/**
	 * Each build method overwrites its field and returns this, unlike the void setters below, so
	 * calls can be chained.
	 */
	public SeoInfo buildKeyWords(String keyWords) {
		this.keyWords = keyWords;
		return this;
	}


	public SeoInfo buildTitle(String title) {
		this.title = title;
		return this;
	}
	
	public SeoInfo buildDescript(String descript) {
		this.descript = descript;
		return this;
	}


	public String getTitle() {
		return title;
	}


	public String getKeyWords() {
		return keyWords;
	}


	public String getDescript() {
		return descript;
	}


	public void setTitle(String title) {
		this.title = title;
	}


	public void setKeyWords(String keyWords) {
		this.keyWords = keyWords;
	}


	public void setDescript(String descript) {
		this.descript = descript;
	}
	
	
}
