package com.almerex.autodata.biz;

/**
 * 原始数据
 *
 */
public interface CarTruesDataBiz {

}
