/*
 * Groups a list of news records with a separately stored size value.
 */
package com.almerex.autodata238.model;

import java.util.List;

public class CwNewsGetFinalPage {
		/**
		 * This is a raw List, so any element type is accepted and callers must cast elements when
		 * reading them.
		 */
		private List news;
		/**
		 * size is set on its own and is not derived from news. It can disagree with news.size()
		 * unless the caller keeps the two in sync.
		 */
		private int size;
		public List getNews() {
			return news;
		}
		public void setNews(List news) {
			this.news = news;
		}
		public int getSize() {
			return size;
		}
		public void setSize(int size) {
			this.size = size;
		}
		

}
