package com.almerex.timer.autodata238.model;

/**
 * 定时任务模块用的 ChinaCar, 与 com.almerex.autodata238.model.ChinaCar 相同
 */
public class ChinaCar extends com.almerex.autodata238.model.ChinaCar {

	private static final long serialVersionUID = 1L;
}
