/*
 * Serves news questions and topic-filtered video shares by passing each call straight to an
 * injected DAO, adding no checks, caching or transformation of its own.
 */
package com.almerex.sh2013.services;

import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.almerex.dao.NewsDAO;
import com.almerex.almerex.dao.VideoShareDAO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class SH2013Service {

	@Autowired
	NewsDAO newsDAO;
	@Autowired
	VideoShareDAO videoShareDAO;


	public List<Cw_questionBean> getNewsList(){
		return newsDAO.getNewsList();
	}
	
	/**
	 * Only this method declares a checked Exception, so its callers must catch or rethrow it.
	 */
	public List<VideoShareBean> getVideoShareByTopicId(int topicId) throws Exception{
		return videoShareDAO.getVideoShareByTopicId(topicId);
	}
}
