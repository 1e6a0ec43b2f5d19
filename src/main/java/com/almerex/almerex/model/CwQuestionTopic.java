/*
 * Serializable subclass of Cw_question_topicBean adding no fields or methods, so it holds exactly
 * the parent's state.
 */
package com.almerex.almerex.model;

import com.almerex.bean.almerex.Cw_question_topicBean;
import java.io.Serializable;

/**
 * 问题与话题的关联 (cw_question_topic), 同 Cw_question_topicBean
 */
public class CwQuestionTopic extends Cw_question_topicBean implements Serializable {

	private static final long serialVersionUID = 1L;


}
