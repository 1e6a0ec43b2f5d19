/*
 * Static helpers for the upload code. They write byte arrays to disk, creating parent directories
 * on demand, build date-based directory names and random digits, extract a file suffix, and make a
 * small JPEG thumbnail beside an image. No method keeps state between calls.
 */
package com.almerex.img.util;

import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import javax.imageio.ImageIO;

public class FileUtil {

	/**
	 * Does the same write as writerFileNoCompress, then passes the written file to
	 * ImageCompress.resize with 685, 685 and -1.
	 */
	public static void writerFile(byte[] bytes,String pathAndName) throws Exception{
		File f = new File(pathAndName);
		File parent = f.getParentFile();
		if(!parent.exists()) {
			parent.mkdirs();
		}
		FileOutputStream os = new FileOutputStream(pathAndName);
		os.write(bytes);
		os.flush();
		os.close();
		//进行图片压缩
		ImageCompress.resize(pathAndName, f, 685, 685, -1);
	}
	
	/**
	 * Missing parent directories are created first; an existing file at the path is overwritten.
	 */
	public static void writerFileNoCompress(byte[] bytes,String pathAndName) throws Exception{
		File f = new File(pathAndName);
		File parent = f.getParentFile();
		if(!parent.exists()) {
			parent.mkdirs();
		}
		FileOutputStream os = new FileOutputStream(pathAndName);
		os.write(bytes);
		os.flush();
		os.close();
	}
	
	/**
	 * 获取以年月日为目录的目录名
	 * @return
	 */
	public static String getPathByYearMonthDay(){
		// The pattern uses slashes, so the result is three nested directory levels for today's
		// date in the default time zone.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		return sdf.format(new Date());
	}
	/**
	 * 获取指定位数的随机数
	 * @param digitalnum
	 * @return
	 */
	public static int getRandomInt(int digitalnum){
		// For digitalnum 4, start is 1000 and nextInt gets 10000 - 1000 - 1 = 8999, so the result
		// lies in 1000..9998 and always has four digits.
		int start = (int)Math.pow(10, digitalnum-1);
		Random random = new Random();
		int result = random.nextInt((int)Math.pow(10, digitalnum) - start -1) + start;
		return result;
	}
	/**
	 * 获取文件后缀名，带点的
	 * @param s
	 * @return
	 */
	public static String getSuffix(String s) {
		// Uses the last dot: archive.tar.gz gives ".gz", and a name without a dot gives an empty
		// string.
		int point = s.lastIndexOf(".");
		if (point < 0) {
			return "";
		}
		String fix = s.substring(point, s.length());
		return fix;
	}
	/**
	 * 生成缩略图
	 * 压缩到长宽不超过（100， 130）
	 */
	public static String getMiniImg(String fn) {
		try {
			String sourcePath = fn;
	        File f = new File(sourcePath);
	        Image src = ImageIO.read(f);
	        int srcWidth = src.getWidth(null);
	        int srcHeight = src.getHeight(null);
	        
	        int point = fn.lastIndexOf(".");
	        
	        // A name with no dot makes point -1, so this substring throws and the catch turns it
	        // into an empty return.
	        String targetPath = fn.substring(0,point) + "_s" +fn.substring(point); // 目标地址
	     
	        // The larger of the two ratios is used so both sides fit: 400x260 gives ratios 4 and
	        // 2, so percent is 4 and the thumbnail is 100x65.
	        float percent = srcWidth/100f > srcHeight/130f? srcWidth /100f :srcHeight/130f;
	        // An image already inside 100x130 gives a ratio below 1, which is raised to 1, so it
	        // is copied at its own size and not enlarged.
	        if(percent<1)
	           percent=1;
	        int targetWidth = (int) (srcWidth / percent);
	        int targetHeight = (int) (srcHeight / percent);
	        BufferedImage tag = new BufferedImage(targetWidth, targetHeight, BufferedImage.TYPE_INT_RGB);
	        tag.getGraphics().drawImage(src, 0, 0, targetWidth, targetHeight, null);
	        
	        System.out.println(sourcePath + "(" + srcWidth + "*" + srcHeight + ") \t=> " + targetPath + "(" + targetWidth + "*" + targetHeight + ")");
	     
	        // The output is always JPEG-encoded, even when the target keeps a .png or .gif suffix.
	        FileOutputStream out = new FileOutputStream(targetPath);
	        JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
	        encoder.encode(tag);
	        out.close();
	        return targetPath;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty string signals any failure, including an image that ImageIO cannot read.
		return "";
		
	}
	public static void main(String[] args) {
		System.out.println(getPathByYearMonthDay());
	}
}
