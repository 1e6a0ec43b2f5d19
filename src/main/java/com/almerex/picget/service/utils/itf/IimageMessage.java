/*
 * Contract for an image variant: whether to add a watermark, the target width and height, and the
 * output path for a config.
 */
package com.almerex.picget.service.utils.itf;

import com.almerex.autodata.model.PicGetConfig;

import java.awt.image.BufferedImage;

/**
 * 获取图片地址，图片尺寸接口
 * 
 * 
 */
public interface IimageMessage {

	/** 是否需要增加水印 **/
	boolean bIsAddWaterMark();

	int[] getImageSize(BufferedImage bi);

	String getImageUrlName(PicGetConfig imgObj);

}
