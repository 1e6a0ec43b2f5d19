package com.almerex.timer.almerex_user.model;

/**
 * 定时任务模块用的 CwUserSimple, 与 com.almerex.almerex_user.model.CwUserSimple 相同
 */
public class CwUserSimple extends com.almerex.almerex_user.model.CwUserSimple {

	private static final long serialVersionUID = 1L;
}
