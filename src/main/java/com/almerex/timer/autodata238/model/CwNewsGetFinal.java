package com.almerex.timer.autodata238.model;

/**
 * 定时任务模块用的 CwNewsGetFinal, 与 com.almerex.autodata238.model.CwNewsGetFinal 相同
 */
public class CwNewsGetFinal extends com.almerex.autodata238.model.CwNewsGetFinal {
}
