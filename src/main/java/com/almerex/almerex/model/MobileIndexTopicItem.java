/*
 * Serializable holder that gathers, for one topic id, its topic record, newest video, newest album
 * and a list of newest question entries; callers fill it through the setters and
 * addLatestQuestion.
 */
package com.almerex.almerex.model;

import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.bean.almerex.VideoShareBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileIndexTopicItem implements Serializable
{
	/**
	 * Fixed id checked by Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = -2963559095309770630L;
	private int topicId;
	private VideoShareBean latestVideo;
	private AlbumInfoConfig latestAlbum;
	/**
	 * Starts as an empty, non-null list and has no setter, so addLatestQuestion is the only way
	 * entries get in.
	 */
	private List<CwNews> latestQuestion = new ArrayList<CwNews>();
	private CwTopic cwTopic;
	
	
	public int getTopicId() {
		return topicId;
	}
	public void setTopicId(int topicId) {
		this.topicId = topicId;
	}
	public VideoShareBean getLatestVideo() {
		return latestVideo;
	}
	public void setLatestVideo(VideoShareBean latestVideo) {
		this.latestVideo = latestVideo;
	}
	public AlbumInfoConfig getLatestAlbum() {
		return latestAlbum;
	}
	public void setLatestAlbum(AlbumInfoConfig latestAlbum) {
		this.latestAlbum = latestAlbum;
	}
	/**
	 * Returns the live list rather than a copy, so changes made by a caller show up in this item;
	 * final only stops subclasses overriding the getter.
	 */
	public final List<CwNews> getLatestQuestion() {
		return latestQuestion;
	}
	/**
	 * Appends in call order with no duplicate check, and a null entry is accepted because
	 * ArrayList allows nulls.
	 */
	public void addLatestQuestion(CwNews cwNews) {
		if (this.latestQuestion != null)
			this.latestQuestion.add(cwNews);
	}
	public CwTopic getCwTopic() {
		return cwTopic;
	}
	public void setCwTopic(CwTopic cwTopic) {
		this.cwTopic = cwTopic;
	}
}
