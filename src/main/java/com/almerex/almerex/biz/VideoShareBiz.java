/*
 * Reads VideoShareBean records by id, in pages overall or per type with matching counts, and finds
 * the next videos.
 */
package com.almerex.almerex.biz;

import com.almerex.bean.almerex.VideoShareBean;

import java.util.List;

public interface VideoShareBiz {
	VideoShareBean getById(int id);	
	
	/**
	 * begin and pagesize come before type, unlike getCountByTopic, which takes type alone.
	 */
	List<VideoShareBean> getListByTopic(int begin,int pagesize, int type);
	int getCountByTopic(int type);
	
	List<VideoShareBean> getAllList(int begin,int pagesize);
	int getAllCount();
	
	List<VideoShareBean> getVideoNext(int offset,int videoId,int provinceId, int beingQuestionId,int videoList);
}
