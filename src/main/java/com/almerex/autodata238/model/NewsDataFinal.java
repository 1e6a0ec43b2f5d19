/*
 * Holds one fetched news item: list and item URLs, the raw HTML, a time string, type and transfer
 * markers, and paging ids. It is accessed only through plain getters and setters.
 */
package com.almerex.autodata238.model;

public class NewsDataFinal {
		private int id;
		private String listUrl;
		private String newsUrl;
		/**
		 * The page markup is stored as one untouched string.
		 */
		private String newsHtml;
		/**
		 * The time is kept as text and is not parsed.
		 */
		private String newsTime;
		private String yid;
		private int newsType;
		/**
		 * This is a string rather than a flag. Its values are whatever the callers write.
		 */
		private String transferred;
		/**
		 * page_index and main_id match same-named int fields in CwNewsGetFinalBase. This lets
		 * values be copied across by name.
		 */
		private int page_index;
		private int main_id;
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
		public String getNewsTime() {
			return newsTime;
		}
		public void setNewsTime(String newsTime) {
			this.newsTime = newsTime;
		}
		public String getYid() {
			return yid;
		}
		public void setYid(String yid) {
			this.yid = yid;
		}
		public int getNewsType() {
			return newsType;
		}
		public void setNewsType(int newsType) {
			this.newsType = newsType;
		}
		public String getTransferred() {
			return transferred;
		}
		public void setTransferred(String transferred) {
			this.transferred = transferred;
		}
		public int getPage_index() {
			return page_index;
		}
		public void setPage_index(int page_index) {
			this.page_index = page_index;
		}
		public int getMain_id() {
			return main_id;
		}
		public void setMain_id(int main_id) {
			this.main_id = main_id;
		}
		
}
