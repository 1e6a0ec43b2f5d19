/*
 * A Spring component with three DAO calls: it records a user's question action, and it fetches a
 * question or a topic by numeric id, passing each call straight to the matching DAO.
 */
package com.almerex.news.servives;

import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex_user.dao.CwUserQuestionActionDAO;
import com.almerex.almerex_user.model.CwUserQuestionAction;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class NewsService {

	@Autowired
	CwQuestionDAO cwQuestionDAO;
	@Autowired
	CwUserQuestionActionDAO cwUserQuestionActionDao;
	@Autowired
	CwTopicDAO cwTopicDAO;	
	
	public int  insert(CwUserQuestionAction cwUserQuestionAction){
		// The user id is read from the action itself and passed with it, so it must be set before
		// this call.
		return cwUserQuestionActionDao.insert(cwUserQuestionAction, cwUserQuestionAction.getUserId());
	}
	
	public CwQuestion getNewsById(int newsId) {
		return cwQuestionDAO.getNewsById(newsId);
	}
	
	public CwTopic getTopicById(int topicId) {
		return cwTopicDAO.getCwTopicById(topicId);
	}
}
