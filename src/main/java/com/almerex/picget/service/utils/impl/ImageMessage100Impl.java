/*
 * Scales an image to a fixed width of 100 pixels while keeping its aspect ratio, and names the
 * output by adding "_100.jpg" to the shared base path.
 */
package com.almerex.picget.service.utils.impl;

import com.almerex.autodata.model.PicGetConfig;

import java.awt.image.BufferedImage;

public class ImageMessage100Impl extends ImageMessageAbstract {

	@Override
	public int[] getImageSize(BufferedImage bi) {
		int src_width = bi.getWidth();
		int src_heigth = bi.getHeight();
		int width = 100;
		float scal = (float) width / (float) src_width;
		// For example, a 400x300 source gives a scale of 0.25 and a height of 75, and the int cast
		// drops any fraction.
		int heigth = (int) (src_heigth * scal);
		return new int[] { width, heigth };
	}

	@Override
	public String getImageUrlName(PicGetConfig imgObj) {
		StringBuilder url = new StringBuilder();
		url.append(getImageBaseUrl(imgObj));
		url.append("_100.jpg");
		return url.toString();
	}

}
