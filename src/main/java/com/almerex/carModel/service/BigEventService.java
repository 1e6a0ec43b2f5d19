/*
 * Spring component that reads question lists for a topic and maps a car model to its topic id
 * through two injected DAOs.
 */
package com.almerex.carModel.service;

import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.model.CwTopic;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class BigEventService {
	@Autowired
	private CwQuestionDAO questionDAO;

	@Autowired
	private CwTopicDAO topicDAO;
	/**
	 * Passes the paging arguments through unchanged, with the type fixed at 1.
	 */
	public List<CwQuestion> getNewsListByTopicId(int topic_id, int length , int begin, int end){
		int type = 1;
		return	questionDAO.getNewInfoById1ForumId(topic_id, length, begin, end, type);
	}

	
	/**
	 * Looks up the topic whose object id is the car model id and whose object type is 2. Returns 0
	 * when there is no such topic, so callers must treat 0 as "no topic".
	 */
	public int getTopicIdByCarModelId(int carModelId){
		CwTopic topic = topicDAO.getCwTopicListByObjIdType(carModelId, 2);
		if (topic != null) {
			return topic.getId();
		}else {
			return 0;
		}
	}

}
