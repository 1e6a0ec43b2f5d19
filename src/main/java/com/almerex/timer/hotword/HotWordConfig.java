package com.almerex.timer.hotword;

/**
 * 定时任务模块用的 HotWordConfig, 与 com.almerex.almerex.model.HotWordConfig 相同
 */
public class HotWordConfig extends com.almerex.almerex.model.HotWordConfig {

	private static final long serialVersionUID = 1L;
}
