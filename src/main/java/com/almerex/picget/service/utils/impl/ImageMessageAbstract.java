/*
 * Supplies the default behaviour for an image variant: no watermark, the source width and height
 * unchanged, and a path ending in "_default.jpg". Subclasses reuse getImageBaseUrl and append
 * their own suffix to it.
 */
package com.almerex.picget.service.utils.impl;

import com.almerex.autodata.model.PicGetConfig;
import com.almerex.picget.service.utils.itf.IimageMessage;

import java.awt.image.BufferedImage;
import java.util.Date;

/**
 * 获取图片地址，图片尺寸抽象类
 * 
 */
public abstract class ImageMessageAbstract implements IimageMessage {

	/** 是否需要增加水印 **/
	public boolean bIsAddWaterMark() {
		return false;
	}

	/** 返回图片url的不变部分 **/
	protected String getImageBaseUrl(PicGetConfig imgObj) {
		String carlink = imgObj.getCarlink();
		// Takes the carlink text after its last "m", drops the final character and prefixes "cw",
		// so "abm123/" gives "cw123". With no "m" at all the text starts at index 0.
		String trimid = "cw" + carlink.substring(carlink.lastIndexOf("m") + 1,
				carlink.length() - 1);
		StringBuilder url = new StringBuilder();
		url.append("/data/www/img.autopics.example/pics/images/");
		url.append(imgObj.getType());
		url.append("/");
		url.append(imgObj.getCarmodelid());
		url.append("/");
		url.append(trimid);
		url.append("/");
		url.append(imgObj.getId());
		// The current millisecond time sits between the id and the type, so calls made in
		// different milliseconds produce different paths.
		url.append(new Date().getTime());
		url.append(imgObj.getType());
		return url.toString();
	}

	/** 获取图片尺寸 **/
	public int[] getImageSize(BufferedImage bi) {
		int src_width = bi.getWidth();
		int src_heigth = bi.getHeight();
		return new int[] { src_width, src_heigth };
	}

	/** 获取图片地址 **/
	public String getImageUrlName(PicGetConfig imgObj) {
		StringBuilder url = new StringBuilder();
		url.append(getImageBaseUrl(imgObj));
		url.append("_default.jpg");
		return url.toString();
	}

}
