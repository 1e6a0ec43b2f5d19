/*
 * Builds a complete ".jpg" path in the same way as the base path, but with an extra "YT" folder
 * before the type. It reports no size.
 */
package com.almerex.picget.service.utils.impl;

import com.almerex.autodata.model.PicGetConfig;

import java.awt.image.BufferedImage;
import java.util.Date;

public class ImageMessageImpl extends ImageMessageAbstract {

	@Override
	public int[] getImageSize(BufferedImage bi) {
		// Callers get null here instead of a width and height, so they must check the result
		// before they index it.
		return null;
	}

	@Override
	public String getImageUrlName(PicGetConfig imgObj) {
		String carlink = imgObj.getCarlink();
		String trimid = "cw" + carlink.substring(carlink.lastIndexOf("m") + 1,
				carlink.length() - 1);
		StringBuilder url = new StringBuilder();
		url.append("/data/www/img.autopics.example/pics/images/");
		url.append("YT");
		url.append("/");
		url.append(imgObj.getType());
		url.append("/");
		url.append(imgObj.getCarmodelid());
		url.append("/");
		url.append(trimid);
		url.append("/");
		url.append(imgObj.getId());
		// Because of this timestamp, two calls for the same config give different names.
		url.append(new Date().getTime());
		url.append(imgObj.getType());
		url.append(".jpg");
		return url.toString();
	}

}
