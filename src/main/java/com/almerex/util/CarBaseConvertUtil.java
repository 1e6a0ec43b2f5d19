/*
 * Fills gaps in a BaseParameterBean from a BodyBean through one shared instance. With no body,
 * base is returned unchanged, null included. Otherwise a missing base is created with the body's
 * cid, and zero dimensions and an empty struct take the body's values.
 */
package com.almerex.util;

import com.almerex.bean.autodata.BaseParameterBean;
import com.almerex.bean.autodata.BodyBean;

/**
 * 车型基本参数：用车身参数补全长宽高、车身结构和尺寸
 */
public class CarBaseConvertUtil {

	private static final CarBaseConvertUtil instance = new CarBaseConvertUtil();

	public static CarBaseConvertUtil getInstance() {
		return instance;
	}

	/**
	 * @param body 车身参数，可为null
	 * @param modelId 车系id
	 * @param base 基本参数，可为null
	 * @return 补全后的基本参数；两者都没有时为null
	 */
	public BaseParameterBean convertBaseParameter(BodyBean body, int modelId, BaseParameterBean base) {
		if (body == null) {
			return base;
		}
		if (base == null) {
			base = new BaseParameterBean();
			base.setCid(body.getCid());
		}
		if (base.getLength() == 0) {
			base.setLength(body.getLength());
		}
		if (base.getWidth() == 0) {
			base.setWidth(body.getWidth());
		}
		if (base.getHeight() == 0) {
			base.setHeight(body.getHeight());
		}
		if (base.getStruct() == null || base.getStruct().length() == 0) {
			base.setStruct(body.getStructure());
		}
		// Example: 4500, 1800 and 1450 give size "4500*1800*1450". If any dimension is still 0 or
		// negative after filling, size keeps its previous value.
		if (base.getLength() > 0 && base.getWidth() > 0 && base.getHeight() > 0) {
			base.setSize(base.getLength() + "*" + base.getWidth() + "*" + base.getHeight());
		}
		return base;
	}
}
