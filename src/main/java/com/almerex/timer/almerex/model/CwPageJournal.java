package com.almerex.timer.almerex.model;

/**
 * 定时任务模块用的 CwPageJournal, 与 com.almerex.almerex.model.CwPageJournal 相同
 */
public class CwPageJournal extends com.almerex.almerex.model.CwPageJournal {

	private static final long serialVersionUID = 1L;
}
