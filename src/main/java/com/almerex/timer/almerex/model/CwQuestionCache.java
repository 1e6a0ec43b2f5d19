package com.almerex.timer.almerex.model;

/**
 * 定时任务模块用的 CwQuestionCache, 与 com.almerex.almerex.model.CwQuestionCache 相同
 */
public class CwQuestionCache extends com.almerex.almerex.model.CwQuestionCache {

	private static final long serialVersionUID = 1L;
}
