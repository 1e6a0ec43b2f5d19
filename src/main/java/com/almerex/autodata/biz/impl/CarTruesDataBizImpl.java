/*
 * Registers an empty Spring component for the CarTruesDataBiz interface, which declares no
 * methods.
 */
package com.almerex.autodata.biz.impl;

import com.almerex.autodata.biz.CarTruesDataBiz;

import org.springframework.stereotype.Component;

@Component
public class CarTruesDataBizImpl implements CarTruesDataBiz {

}
