/*
 * Reads the target and mark images and draws the mark at 80% opacity, offset from the bottom-right
 * corner, onto an RGB copy of the target. It then writes the result over the target file. Missing
 * files, unreadable images, a mark that does not fit and any exception all give false.
 */
package com.lorriVio.dao;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

/**
 * 给图片右下角打水印
 */
public class WaterMark {

	/**
	 * @param markFile 水印图片
	 * @param targetFile 要打水印的图片（原地写回）
	 * @param x 距右边的距离
	 * @param y 距下边的距离
	 * @return 是否打上
	 */
	public static boolean imgWaterMark(String markFile, String targetFile, int x, int y) {
		try {
			java.io.File mf = new java.io.File(markFile);
			java.io.File tf = new java.io.File(targetFile);
			if (!mf.isFile() || !tf.isFile()) {
				return false;
			}
			BufferedImage img = ImageIO.read(tf);
			BufferedImage mark = ImageIO.read(mf);
			// For example, an 800x600 image with a 100x50 mark and x = y = 10 fits, because 110 ≤
			// 800 and 60 ≤ 600; the mark is drawn at (690, 540).
			if (img == null || mark == null || img.getWidth() < mark.getWidth() + x || img.getHeight() < mark.getHeight() + y) {
				return false;
			}
			BufferedImage out = new BufferedImage(img.getWidth(), img.getHeight(), BufferedImage.TYPE_INT_RGB);
			Graphics2D g = out.createGraphics();
			g.drawImage(img, 0, 0, null);
			g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_ATOP, 0.8f));
			g.drawImage(mark, img.getWidth() - mark.getWidth() - x, img.getHeight() - mark.getHeight() - y, null);
			g.dispose();
			String ext = targetFile.substring(targetFile.lastIndexOf('.') + 1).toLowerCase();
			// png, gif and bmp keep their own format; any other extension, such as "JPEG", is
			// written as jpg. ImageIO.write returns false if no writer exists for the format.
			return ImageIO.write(out, "png".equals(ext) || "gif".equals(ext) || "bmp".equals(ext) ? ext : "jpg", tf);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
