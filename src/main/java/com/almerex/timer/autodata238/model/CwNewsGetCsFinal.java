package com.almerex.timer.autodata238.model;

/**
 * 定时任务模块用的 CwNewsGetCsFinal, 与 com.almerex.autodata238.model.CwNewsGetCsFinal 相同
 */
public class CwNewsGetCsFinal extends com.almerex.autodata238.model.CwNewsGetCsFinal {
}
