/*
 * Provides two static helpers for forum replies: a per-user, per-item reply limit kept in cookies,
 * and in-place downscaling of locally stored images referenced in reply HTML. checkReplyCount
 * reads and rewrites a counter cookie on the request and response of one invocation. dealImgCut
 * maps image URLs in the content to file paths and hands each path to saveNewImages, which uses
 * getImageSize for the target dimensions.
 */
package com.almerex.bbs;

import com.almerex.util.CookieUtil;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.paoding.rose.web.Invocation;

public class BbsReplyUtils {
	/**
	 * These prefixes are meant to be passed as countKey to checkReplyCount. Each one gives a
	 * separate counter per reply level.
	 */
	public static String Reply_Content_Main = "Reply_Content_Main_";
	public static String Reply_Content_Fir = "Reply_Content_Fir_";
	public static String Reply_Content_Sec = "Reply_Content_Sec_";
	
	/**
	 * Returns true when the limit is reached. Example: countKey "Reply_Content_Main_", user 42 and
	 * keyId "7" give cookie "Reply_Content_Main_42_7". The first five calls find 0 to 4, store 1
	 * to 5 and return false. The sixth call finds 5 and returns true without writing. A null user
	 * id becomes the text "null" in the key. A non-numeric cookie value makes Integer.valueOf
	 * throw NumberFormatException.
	 */
	public static boolean checkReplyCount(Invocation inv,String countKey,String keyId){
		HttpServletRequest request = inv.getRequest();
		HttpServletResponse response = inv.getResponse();
		Integer loginUserId = CookieUtil.getCwUserId(request);
		countKey = countKey+loginUserId+"_"+keyId;
		String cookieValue = CookieUtil.getCookie(request, countKey);
		int countValue = (cookieValue==null)?0:Integer.valueOf(cookieValue);
		int cookieSaveValue = countValue+1;
		if(countValue>=5){
			return true;
		}else{
			CookieUtil.saveCookie(response, countKey, String.valueOf(cookieSaveValue),56400, "/", "forum.example");
			return false;
		}		
	}
	
	public static void dealImgCut(String content){
		List<String> imgPathList = new ArrayList<String>();
		String[] srcs = content.split("http://img.forum.example");
		if(srcs.length>1){
			for(String src:srcs){
				int endIndex = src.indexOf("\"");
				String path  = src.substring(0,endIndex);
				imgPathList.add("/data/www/img.forum.example"+path);
			}
			imgPathList.remove(0);
			for(String path:imgPathList){
				// Any path containing ".." is skipped and never opened.
				if(path.contains("..")){
					continue;
				}
				// An IOException is caught per image, so one unreadable file does not stop the
				// rest of the list.
				try {
					saveNewImages(path);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * The image is overwritten in place as JPEG only when it is wider than 660 pixels. Narrower
	 * images are left untouched. The new image is TYPE_INT_RGB, so any alpha channel is not kept.
	 */
	private static void saveNewImages(String path) throws IOException{
		InputStream is = null;
	    try {
	    	File file = new File(path);
			BufferedImage buffImage = ImageIO.read(file);
			int src_width = buffImage.getWidth();
			if(src_width>660){
				int[] size = getImageSize(buffImage);
				BufferedImage newImage = new BufferedImage(size[0],size[1],BufferedImage.TYPE_INT_RGB);
				Graphics g = newImage.getGraphics();
				g.drawImage(buffImage.getScaledInstance(size[0] , size[1], Image.SCALE_SMOOTH), 0, 0, null);
				g.dispose();
				ImageIO.write(newImage, "JPEG", new File(path)); 
			}
	    } finally {
	    	if (null != is)
	    		is.close();
	    }
    }
	
	/**
	 * Fixes the width at 660 and scales the height by the same ratio, truncating it. Example:
	 * 1320x900 gives a ratio of 0.5 and a size of 660x450. 1000x333 gives 0.66, and 219.78
	 * truncates to 219.
	 */
	private static int[] getImageSize(BufferedImage bi){
		int src_width = bi.getWidth();
		int src_heigth = bi.getHeight();
		int width = 660;
		float scal = (float) width/src_width;
		int heigth = (int) (src_heigth * scal);
		int[] size = new int[]{width,heigth};
		return size;
	}
	
}
