package com.almerex.timer.autodata238.model;

/**
 * 定时任务模块用的 NewsDataFinal, 与 com.almerex.autodata238.model.NewsDataFinal 相同
 */
public class NewsDataFinal extends com.almerex.autodata238.model.NewsDataFinal {
}
