/*
 * Serves video shares by delegating to VideoShareBiz and only assembling lists on top of it.
 * Single lookups, topic pages and topic counts pass straight through. getRandomListByTopic
 * over-fetches from the topic, pads the result from the full list, then drops one excluded id.
 * getNext and getBefore share one biz query, place the video id in different argument slots, and
 * keep its first row.
 */
package com.almerex.almerex.service.impl;

import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.almerex.biz.VideoShareBiz;
import com.almerex.almerex.service.VideoShareService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class VideoShareServiceImpl implements VideoShareService {

	@Autowired
	private VideoShareBiz videoShareBiz;

	@Override
	public VideoShareBean getById(int videoShareId) {
		return videoShareBiz.getById(videoShareId);
	}

	@Override
	public List<VideoShareBean> getListByTopic(int topicId, int offset, int limit) {
		return videoShareBiz.getListByTopic(topicId, offset, limit);
	}

	@Override
	public int getCountByTopic(int topicId) {
		return videoShareBiz.getCountByTopic(topicId);
	}

	/**
	 * 获取话题下的视频列表（排除指定视频）
	 */
	@Override
	public List<VideoShareBean> getRandomListByTopic(int topicId, int count, int excludeVideoId) {
		// 多取一条，排除指定视频后仍能凑够count条
		int totalSize = count + 1;
		// Asks for count+1 rows from offset 0, so the order is whatever getListByTopic returns and
		// nothing is shuffled here; count 4 fetches up to 5 rows.
		List<VideoShareBean> videoList = videoShareBiz.getListByTopic(topicId, 0, totalSize);
		if (videoList.size() < totalSize) {
			// 话题下视频不足 用全部视频列表补足
			int addCount = totalSize - videoList.size();

			// Padding starts at offset 0 of the full list, and its rows are not compared with the
			// topic rows already held, so one video can appear in both.
			List<VideoShareBean> addList = videoShareBiz.getAllList(0, addCount);

			videoList.addAll(addList);
		}

		List<VideoShareBean> retval = new ArrayList<>();

		// Counting stops once count rows are kept. With count 4 and 5 rows fetched, an excluded
		// row among them leaves 4, and otherwise the break drops the 5th. With count 0 the first
		// non-excluded row is still added before the size check.
		for (VideoShareBean item : videoList) {
			if (item.getId() != excludeVideoId) {
				retval.add(item);
			}

			if (retval.size() >= count)
				break;
		}

		return retval;

	}

	@Override
	public VideoShareBean getNext(int topicId,int videoId) {
		// The video id goes in the second slot with the third left at 0, and one row is requested;
		// a null or empty list gives null.
		List<VideoShareBean> videoList = videoShareBiz.getVideoNext(topicId,videoId,0,0,1);
		if (videoList != null && videoList.size() > 0) {
			return videoList.get(0);
		}

		return null;
	}

	@Override
	public VideoShareBean getBefore(int topicId,int videoId) {
		// This is the same query as getNext, but the id goes in the third slot, so the biz layer
		// picks the direction from which slot is set.
		List<VideoShareBean> videoList = videoShareBiz.getVideoNext(topicId,0,videoId,0,1);
		if (videoList != null && videoList.size() > 0) {
			return videoList.get(0);
		}

		return null;
	}

}
