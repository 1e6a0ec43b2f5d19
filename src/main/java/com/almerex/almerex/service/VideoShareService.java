/*
 * Read contract for shared videos grouped by topic: single lookup, paged list with count, a random
 * list that leaves out excludeId, and the next and previous video relative to a given video id.
 */
package com.almerex.almerex.service;

import com.almerex.bean.almerex.VideoShareBean;

import java.util.List;

public interface VideoShareService {
	public VideoShareBean getById(int id);
	
	public List<VideoShareBean> getListByTopic(int topicId, int start, int limit);
	
	public int getCountByTopic(int topicId);
	
	public List<VideoShareBean> getRandomListByTopic(int topicId, int limit, int excludeId);
	
	public VideoShareBean getNext(int topicId, int videoId);
	
	public VideoShareBean getBefore(int topicId, int videoId);
}
