/*
 * Shrinks an image to fit within a box, keeping its aspect ratio, and writes it in a format taken
 * from the target's extension.
 */
package com.almerex.img.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * 图片压缩
 */
public class ImageCompress {

	/**
	 * 把图片等比缩小到不超过 maxWidth x maxHeight 后写到 target；本来就不大时不改动
	 * @param target 目标文件
	 * @param src 源图片
	 * @param quality 画质，-1 为默认
	 */
	public static void resize(String target, File src, int maxWidth, int maxHeight, int quality) throws IOException {
		BufferedImage img = ImageIO.read(src);
		if (img == null) {
			return;
		}
		int w = img.getWidth();
		int h = img.getHeight();
		// The smaller ratio wins, so 1600x1200 into 800x800 gives 0.5 and an 800x600 result; at a
		// scale of 1 or more nothing is written.
		double scale = Math.min((double) maxWidth / w, (double) maxHeight / h);
		if (scale >= 1) {
			return;
		}
		// Each side is kept at least 1: for 4000x2 into 400x400, the height of 0.2 would otherwise
		// truncate to 0.
		int tw = Math.max(1, (int) (w * scale));
		int th = Math.max(1, (int) (h * scale));
		String lower = target.toLowerCase();
		// Alpha is kept only for png or gif targets; every other output is RGB with no alpha
		// channel.
		boolean keepAlpha = img.getColorModel().hasAlpha() && (lower.endsWith(".png") || lower.endsWith(".gif"));
		BufferedImage out = new BufferedImage(tw, th, keepAlpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = out.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		g.drawImage(img, 0, 0, tw, th, null);
		g.dispose();
		String format = lower.endsWith(".png") ? "png" : lower.endsWith(".gif") ? "gif" : lower.endsWith(".bmp") ? "bmp" : "jpg";
		ImageIO.write(out, format, new File(target));
	}
}
