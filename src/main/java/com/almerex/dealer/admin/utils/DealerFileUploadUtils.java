/*
 * Saves image uploads to per-dealer folders on local disk and turns the saved path into a public
 * image URL by swapping the disk root for the web root. A temporary upload goes under a temp
 * folder, and cloneImage later copies that file by name into the dealer's permanent folder. Both
 * methods stream in 1 KB chunks and return a URL on success, or one of the two string constants
 * when there is nothing to do or the copy fails.
 */
package com.almerex.dealer.admin.utils;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Date;

import org.springframework.web.multipart.MultipartFile;

/**
 * 
 * 上传图片工具类
 *
 */
public class DealerFileUploadUtils {
	
	/**
	 * Returned instead of a URL when there is no new file, so callers should compare results
	 * against these constants before treating them as URLs.
	 */
	public static String ADIMAGE_NO_CHANGE = "nochange";
	public static String ADIMAGE_ERROR = "error";
	/**
	 *  上传图片
	 */
	public String upLoadImage(MultipartFile fileList, Integer jxs_dealerId, boolean isTemp) throws Exception {
		if(fileList != null && !fileList.isEmpty()){
			InputStream is = null;
			DataInputStream dis = null;
			FileOutputStream fos = null;
			Date dateTemp = new Date();
			// The millisecond timestamp prefix keeps repeat uploads of the same original name
			// apart, for example 123 plus "a.jpg" gives "123a.jpg".
			String fileName = dateTemp.getTime()+fileList.getOriginalFilename();
			String uploadPath = "/data/www/img.dealer-site.example/pics/dealer/upload/"+jxs_dealerId+"/";
			// 临时图片放到 temp 目录下
			if(isTemp) uploadPath = "/data/www/img.dealer-site.example/pics/dealer/upload/temp/"+jxs_dealerId+"/";
			boolean b = new File(uploadPath).isDirectory();
			// Creates the whole folder chain, including the dealer id folder, the first time a
			// dealer uploads.
			if(!b)  new File(uploadPath).mkdirs();
			try{
				is = fileList.getInputStream();
				dis = new DataInputStream(is);
				fos = new FileOutputStream(new File(uploadPath+fileName));
				byte[] buffer = new byte[1024];
				int length = 0;
				while((length = dis.read(buffer)) > 0){
					fos.write(buffer, 0, length);
				}
				return uploadPath.replace("/data/www/img.dealer-site.example/", "http://img.dealer-site.example/")+fileName;
			} catch (Exception e){
				// Any read or write failure is reported as "error" rather than thrown, but the
				// closes in the finally block can still throw.
				return ADIMAGE_ERROR;
			} finally {
				if(null != dis) 	dis.close();
				if(null != is) 		is.close();
				if(null != fos)		fos.close();
			}
		}
		// A null or empty upload means the image is left unchanged.
		return ADIMAGE_NO_CHANGE;
	}
	/**
	 * 	 把临时目录中的图片复制到正式目录
	 */
	public String cloneImage(String srcimgPath, Integer dealerId) throws Exception {
		// The literal "none" is the caller's marker for no temp image.
		if(srcimgPath.equals("none")) return ADIMAGE_NO_CHANGE;
		// Takes the text after the last URL-encoded slash "%2F", which is the file name inside an
		// encoded URL.
		String fileName = srcimgPath.substring( srcimgPath.lastIndexOf("%2F") + 3 , srcimgPath.length());
		// getName drops any directory parts left in the name, so the copy always reads from and
		// writes to the dealer's own folders.
		fileName = new File(fileName).getName();
		String src = "/data/www/img.dealer-site.example/pics/dealer/upload/temp/"+dealerId+"/"+fileName;
		String des = "/data/www/img.dealer-site.example/pics/dealer/upload/"+dealerId+"/"+fileName;
		InputStream is = null;
		DataInputStream dis = null;
		FileOutputStream fos = null;
		try{
			is = new FileInputStream(new File(src));
			dis = new DataInputStream(is);
			// The permanent dealer folder may not exist yet, so its parent is created before
			// opening the output stream.
			new File(des).getParentFile().mkdirs();
			fos = new FileOutputStream(new File(des));
			byte[] buffer = new byte[1024];
			int length = 0;
			while((length = dis.read(buffer)) > 0){
				fos.write(buffer, 0, length);
			}
			// The returned URL points at the permanent copy; the temp file is left in place.
			return des.replace("/data/www/img.dealer-site.example/", "http://img.dealer-site.example/");
		} catch (Exception e){
			return ADIMAGE_ERROR;
		} finally {
			if(null != dis) 	dis.close();
			if(null != is) 		is.close();
			if(null != fos)		fos.close();
		}
	}
	
}
