/*
 * Thumbnail variant that fits the longer side to 150 pixels and scales the other side by the same
 * ratio. It names the file as the base path plus "_s.jpg".
 */
package com.almerex.picget.service.utils.impl;

import com.almerex.autodata.model.PicGetConfig;

import java.awt.image.BufferedImage;

public class ImageMessageSmallImpl extends ImageMessageAbstract {

	@Override
	public int[] getImageSize(BufferedImage bi) {
		int src_width = bi.getWidth();
		int src_heigth = bi.getHeight();
		// A square image takes the else branch, so its height is fixed at 150. A 300x600 source
		// also takes that branch, giving a scale of 0.25 and a width of 75.
		if (src_width > src_heigth) {
			int width = 150;
			float scal = (float) width / (float) src_width;
			int heigth = (int) (src_heigth * scal);
			return new int[] { width, heigth };
		} else {
			int heigth = 150;
			float scal = (float) heigth / (float) src_heigth;
			int width = (int) (src_width * scal);
			return new int[] { width, heigth };
		}
	}

	@Override
	public String getImageUrlName(PicGetConfig imgObj) {
		StringBuilder url = new StringBuilder();
		url.append(getImageBaseUrl(imgObj));
		url.append("_s.jpg");
		return url.toString();
	}

}
