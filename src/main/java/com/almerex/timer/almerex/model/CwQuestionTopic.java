package com.almerex.timer.almerex.model;

/**
 * 定时任务模块用的 CwQuestionTopic, 与 com.almerex.almerex.model.CwQuestionTopic 相同
 */
public class CwQuestionTopic extends com.almerex.almerex.model.CwQuestionTopic {

	private static final long serialVersionUID = 1L;
}
