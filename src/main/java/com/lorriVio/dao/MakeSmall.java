/*
 * Scales an image file down so its longer side is at most maxSize, keeping the aspect ratio. It
 * writes the result to dest in a format picked from dest's extension.
 */
package com.lorriVio.dao;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 按最长边缩小图片
 */
public class MakeSmall {

	/**
	 * @param src 源图片
	 * @param dest 目标文件
	 * @param maxSize 最长边（源图不超过时原样写出）
	 */
	public static void makeSmallImage(java.io.File src, String dest, Integer maxSize) throws IOException {
		BufferedImage img = ImageIO.read(src);
		if (img == null) {
			throw new IOException("not an image: " + src);
		}
		// The ratio is capped at 1, so images are never enlarged; e.g. 1600x1200 with maxSize 400
		// gives r 0.25 and a 400x300 output.
		double r = Math.min(1.0, (double) maxSize / Math.max(img.getWidth(), img.getHeight()));
		int w = Math.max(1, (int) (img.getWidth() * r));
		int h = Math.max(1, (int) (img.getHeight() * r));
		String ext = dest.substring(dest.lastIndexOf('.') + 1).toLowerCase();
		boolean keepAlpha = img.getColorModel().hasAlpha() && ("png".equals(ext) || "gif".equals(ext));
		BufferedImage out = new BufferedImage(w, h, keepAlpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(img, 0, 0, w, h, null);
		g.dispose();
		// png, gif and bmp use their extension as the format; any other extension, or none, is
		// written as JPEG data.
		ImageIO.write(out, "png".equals(ext) || "gif".equals(ext) || "bmp".equals(ext) ? ext : "jpg", new java.io.File(dest));
	}
}
