package com.almerex.timer.autodata238.model;

/**
 * 定时任务模块用的 NewsCsDataFinal, 与 com.almerex.autodata238.model.NewsCsDataFinal 相同
 */
public class NewsCsDataFinal extends com.almerex.autodata238.model.NewsCsDataFinal {

	private static final long serialVersionUID = 1L;
}
