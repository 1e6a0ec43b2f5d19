/*
 * Adds CwQuestionTopic links and lists those belonging to a question id.
 */
package com.almerex.almerex.biz;

import com.almerex.almerex.model.CwQuestionTopic;

import java.util.List;

public interface CwQuestionTopicBiz {
	List<CwQuestionTopic> getByQuestionId(int id);
	int add(CwQuestionTopic bean);
}
