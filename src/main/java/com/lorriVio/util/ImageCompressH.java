/*
 * Path-splitting helpers plus fixed-size thumbnail makers. Each ImageScale method passes its box
 * to scale, which reads path+fileName and shrinks the image to fit the box without enlarging it.
 * It writes the result to path+newFileName and reports success as a boolean.
 */
package com.lorriVio.util;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * 生成缩略图：按比例缩小到不超过指定宽高
 */
public class ImageCompressH {

	/** 不带目录和扩展名的文件名 */
	public static String getFileName(String fn) {
		// The extension is cut at the last dot of the bare name only, so dir/x.tar.gz gives x.tar
		// and a dot in a directory name is ignored.
		String name = getFileFullName(fn);
		int dot = name.lastIndexOf('.');
		return dot < 0 ? name : name.substring(0, dot);
	}

	/** 扩展名（不带点） */
	public static String getFileExt(String fn) {
		String name = getFileFullName(fn);
		int dot = name.lastIndexOf('.');
		return dot < 0 ? "" : name.substring(dot + 1);
	}

	/** 所在目录（带结尾的/） */
	public static String getFilePath(String fn) {
		// Both separators are checked: a\b/c.jpg gives a\b/, and a bare name gives the empty
		// string.
		int slash = Math.max(fn.lastIndexOf('/'), fn.lastIndexOf('\\'));
		return slash < 0 ? "" : fn.substring(0, slash + 1);
	}

	/** 带扩展名的文件名 */
	public static String getFileFullName(String fn) {
		int slash = Math.max(fn.lastIndexOf('/'), fn.lastIndexOf('\\'));
		return fn.substring(slash + 1);
	}

	public static boolean ImageScale100w130h(String path, String fileName, String newFileName) {
		return scale(path, fileName, newFileName, 100, 130);
	}

	public static boolean ImageScale120w120h(String path, String fileName, String newFileName) {
		return scale(path, fileName, newFileName, 120, 120);
	}

	public static boolean ImageScale200w150h(String path, String fileName, String newFileName) {
		return scale(path, fileName, newFileName, 200, 150);
	}

	public static boolean ImageScale160w120h(String path, String fileName, String newFileName) {
		return scale(path, fileName, newFileName, 160, 120);
	}

	public static boolean ImageScale120w90h(String path, String fileName, String newFileName) {
		return scale(path, fileName, newFileName, 120, 90);
	}

	private static boolean scale(String path, String fileName, String newFileName, int maxW, int maxH) {
		try {
			// path and name are joined as plain strings, so path needs its trailing separator.
			BufferedImage src = ImageIO.read(new File(path + fileName));
			// ImageIO returns null for an unsupported format, which is reported as false like any
			// exception below.
			if (src == null) {
				return false;
			}
			// The smaller of the two ratios wins, capped at 1: 800x600 into 100x130 gives
			// min(0.125, 0.2167) = 0.125, so the output is 100x75.
			double r = Math.min(1.0, Math.min((double) maxW / src.getWidth(), (double) maxH / src.getHeight()));
			// Truncation can round to 0 for extreme shapes, hence the floor of 1 pixel.
			int w = Math.max(1, (int) (src.getWidth() * r));
			int h = Math.max(1, (int) (src.getHeight() * r));
			String ext = getFileExt(newFileName).toLowerCase();
			boolean keepAlpha = src.getColorModel().hasAlpha() && ("png".equals(ext) || "gif".equals(ext));
			BufferedImage out = new BufferedImage(w, h, keepAlpha ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
			Graphics2D g = out.createGraphics();
			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			g.drawImage(src, 0, 0, w, h, null);
			g.dispose();
			return ImageIO.write(out, "png".equals(ext) || "gif".equals(ext) || "bmp".equals(ext) ? ext : "jpg",
					new File(path + newFileName));
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
}
