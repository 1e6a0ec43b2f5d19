/*
 * Plain data holder for one topic: its id, name, linked dynamic-content id, a list of CwNews items
 * and an index value. It only has getters and setters and no logic of its own.
 */
package com.almerex.facade.entity;

import com.almerex.almerex.model.CwNews;

import java.util.List;

/**
 * 精品专题实体
 */
public class FineTopicEntity {
	/**
	 * Set and read only by callers; nothing in this class orders or checks it.
	 */
	private int index;
	/**
	 * 热点专题id
	 */
	private int topicId;
	/**
	 * 热点专题名
	 */
	private String topicName;
	/**
	 * 专题对应的动态内容id
	 */
	private int dyContentId;
	/**
	 * 热点问新闻
	 */
	private List<CwNews> news;

	public int getTopicId() {
		return topicId;
	}

	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public List<CwNews> getNews() {
		return news;
	}

	public void setNews(List<CwNews> news) {
		this.news = news;
	}

	public int getDyContentId() {
		return dyContentId;
	}

	public void setDyContentId(int dyContentId) {
		this.dyContentId = dyContentId;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

}
