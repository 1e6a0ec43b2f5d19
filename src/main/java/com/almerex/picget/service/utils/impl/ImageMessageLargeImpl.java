/*
 * Variant that asks for a watermark, scales the image to 780 pixels wide keeping its aspect ratio,
 * and names the file as the base path plus ".jpg".
 */
package com.almerex.picget.service.utils.impl;

import com.almerex.autodata.model.PicGetConfig;

import java.awt.image.BufferedImage;

public class ImageMessageLargeImpl extends ImageMessageAbstract {

	@Override
	public boolean bIsAddWaterMark() {
		return true;
	}

	@Override
	public int[] getImageSize(BufferedImage bi) {
		int src_width = bi.getWidth();
		int src_heigth = bi.getHeight();
		int width = 780;
		float scal = (float) width / (float) src_width;
		// For example, a 1560x1000 source gives a scale of 0.5 and a height of 500.
		int heigth = (int) (src_heigth * scal);
		return new int[] { width, heigth };
	}

	@Override
	public String getImageUrlName(PicGetConfig imgObj) {
		StringBuilder url = new StringBuilder();
		url.append(getImageBaseUrl(imgObj));
		url.append(".jpg");
		return url.toString();
	}

}
