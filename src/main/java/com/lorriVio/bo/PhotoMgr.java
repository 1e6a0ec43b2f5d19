/*
 * Validates the files in a SmartUpload request, stores the last accepted one under a
 * year/month/day folder, makes resized copies and an optional watermark, and returns a JSON string
 * with the stored path. Paths, allowed types and size limits come from the resource bundle
 * com.lorriVio.fileUpload. Even when several files pass the checks, only the last one is saved.
 */
package com.lorriVio.bo;

import com.lorriVio.bean.FileBean;
import com.lorriVio.dao.File;
import com.lorriVio.dao.MakeSmall;
import com.lorriVio.dao.SmartUpload;
import com.lorriVio.dao.SmartUploadException;
import com.lorriVio.dao.WaterMark;
import com.lorriVio.util.ImageCompressH;

import java.io.IOException;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Random;
import java.util.ResourceBundle;

import javax.imageio.IIOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PhotoMgr {
	/**
	 * Every non-missing file is checked for size and type, and any failure throws before anything
	 * is written. The form fields albumId and isMark must be integers, or parseInt throws.
	 */
	public static String fileUpload(SmartUpload su)
			throws SQLException, SmartUploadException, IOException {
		File suFile = null;
		File savedFile = null;// 最后一个已上传的文件
		int fileCount = 0;
		try {
			//获取表单内容
			int albumId = Integer.parseInt(su.getRequest().getParameter("albumId"));//相册ID
			int isMark = Integer.parseInt(su.getRequest().getParameter("isMark"));//是否打水印

			// 获取配置文件参数
			ResourceBundle bundle = ResourceBundle.getBundle("com.lorriVio.fileUpload");
			String imgPath = bundle.getString("imgPath");//存储路径
			String imgDataPath = bundle.getString("imgDataPath");//入库路径
			String imgWaterMark = bundle.getString("imgWaterMark");//水印大图
			String AllowedExtensions = bundle.getString("imgType");//可上传的图片类型
			Integer maxSize_s = Integer.parseInt(bundle
					.getString("maxSize_s"));//缩微图最大尺寸
			Integer maxSize_b = Integer.parseInt(bundle
					.getString("maxSize_b"));//大图最大尺寸

			String fileExt = "";//单个上传图片的类型
			int fileSize = 0;//单个上传图片的容量（KB）
			// The limit is 10752 KB, which is 10.5 MB.
			double maxFileSize = 10752.0;//单个上传图片的容量限制（KB）
			for (int i = 0; i < su.getFiles().getCount(); i++) {
				suFile = su.getFiles().getFile(i);
				if (suFile.isMissing()) // 跳过未上传的文件(即如果上传file表单域为空也跳过)
					continue;
				// 取上传文件的大小
				fileSize = (suFile.getSize()) / 1024;
				// Integer division truncates, so a 500-byte file gives 0 KB and is counted as 1
				// KB.
				if (fileSize == 0) {
					fileSize = 1;
				}
				if (maxFileSize < fileSize) {
					throw new IIOException("单个上传相片的容量不能超过["+maxFileSize+"KB]");
				}
				// 得到上传文件的扩展名
				if (suFile.getFileExt() == null
						|| "".equals(suFile.getFileExt())) {
					// A file with no extension becomes ",," and passes only if imgType contains an
					// empty entry.
					fileExt = ",,";
				} else {
					// The extension is wrapped in commas so that indexOf matches only a whole
					// comma-bounded entry; an empty imgType turns the type check off.
					fileExt = "," + suFile.getFileExt().toLowerCase() + ",";
				}
				// 如果扩展名不属于允许上传的类型，则提示不允许该文件类型上传
				if (!"".equals(AllowedExtensions)
						&& AllowedExtensions
								.indexOf(fileExt) == -1) {
					throw new IIOException("您上传的文件["+suFile.getFileName()
							+"]的类型为系统禁止上传的文件类型，不能上传！");
				}
				fileCount++;
				savedFile = suFile;
			}
			// This holds the last accepted file. It is null only when none passed, and the
			// fileCount check stops that case before suFile is used.
			suFile = savedFile;

			if (fileCount == 0) {
				throw new IIOException("请选择上传的文件");
			}

			// Single-digit parts get a leading zero, so March at 9:04:07 gives 03, 09, 04 and 07.
			Calendar todaysDate = new GregorianCalendar();
			int year = todaysDate.get(Calendar.YEAR);
			String month = String.valueOf(todaysDate.get(Calendar.MONTH) + 1);
			if (month.length() == 1) {
				month = "0" + month;
			}
			String day = String.valueOf(todaysDate.get(Calendar.DATE));
			if (day.length() == 1) {
				day = "0" + day;
			}
			String hourOfDay = String.valueOf(todaysDate
					.get(Calendar.HOUR_OF_DAY));
			if (hourOfDay.length() == 1) {
				hourOfDay = "0" + hourOfDay;
			}
			String minute = String.valueOf(todaysDate.get(Calendar.MINUTE));
			if (minute.length() == 1) {
				minute = "0" + minute;
			}
			String second = String.valueOf(todaysDate.get(Calendar.SECOND));
			if (second.length() == 1) {
				second = "0" + second;
			}
			try {
				// mkdir creates one level only, so year, month and day are made in that order. A
				// failed mkdir is not reported, and only a SecurityException is printed.
				if (!(new java.io.File(imgPath + year + "/"))
						.isDirectory()) {
					(new java.io.File(imgPath + year + "/")).mkdir();
				}
				if (!(new java.io.File(imgPath + year + "/"
						+ month + "/")).isDirectory()) {
					(new java.io.File(imgPath + year + "/"
							+ month + "/")).mkdir();
				}
				if (!(new java.io.File(imgPath + year + "/"
						+ month + "/" + day + "/")).isDirectory()) {
					(new java.io.File(imgPath + year + "/"
							+ month + "/" + day + "/")).mkdir();
				}
			} catch (java.lang.SecurityException e) {
				e.printStackTrace();
			}
			//存储路径
			String filePath = imgPath + year + "/" + month + "/" + day + "/";
			//入库路径
			String filePathData = imgDataPath + year + "/" + month + "/" + day + "/";
			
			Date date = new Date();
			int rand = (new Random()).nextInt(10000);
			StringBuilder sb=new StringBuilder();
			// The name is albumId, then fourteen date-time digits, then an unpadded random number
			// from 0 to 9999. For album 7 with rand 42 that is "7", fourteen digits, then "42".
			sb.append(albumId).append(year).append(month).append(day).append(hourOfDay).append(minute).append(second).append(rand);

			List fileBeanList = new ArrayList();
			JSONObject jo = new JSONObject();
			
			String fileName;//上传图片名
			suFile.saveAs(filePath + sb.toString()
					+ "." + suFile.getFileExt(), SmartUpload.SAVE_PHYSICAL);
			// The _b, _ss and _s copies are built from the saved original. A failure here is
			// printed, and the upload still succeeds.
			try{
				//生成缩略图
				MakeSmall.makeSmallImage(new java.io.File(
					filePath + sb.toString()
					+ "." + suFile.getFileExt()), filePath + sb.toString()
					+ "_b." + suFile.getFileExt(), maxSize_b);
				
			    fileName=filePath + sb.toString()+"."+suFile.getFileExt();
			    
			    ImageCompressH.ImageScale100w130h(ImageCompressH.getFilePath(fileName), ImageCompressH.getFileFullName(fileName), ImageCompressH.getFileName(fileName)+"_ss."+ImageCompressH.getFileExt(fileName));
			    ImageCompressH.ImageScale120w120h(ImageCompressH.getFilePath(fileName), ImageCompressH.getFileFullName(fileName), ImageCompressH.getFileName(fileName)+"_s."+ImageCompressH.getFileExt(fileName));
			}catch (Exception e) {
				e.printStackTrace();
			}
			
			fileName=filePath + sb.toString()+"."+suFile.getFileExt();
			//如果需要打水印则执行
			if(isMark==0){
				WaterMark.imgWaterMark(
					imgWaterMark, 
					fileName, 
					20,
					20);
			}
			
			FileBean fileBean=new FileBean();
			fileBean.setFileNameBef(suFile.getFileName());
			// The stored path uses imgDataPath, not the physical imgPath, and is what the client
			// receives as url.
			fileBean.setFilePathAft(filePathData+sb.toString()
					+ "." + suFile.getFileExt());
			fileBeanList.add(fileBean);
			
			try {
				jo.put("url", fileBean.getFilePathAft());
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				jo.put("successed", "verify string");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			
			return jo.toString();
		} catch (Throwable e) {
				throw e;
		}
	}
	
	/**
	 * A new SimpleDateFormat is made on every call, and the pattern gives 19 characters such as
	 * "yyyy-MM-dd HH:mm:ss".
	 */
	private static String getTime14(java.util.Date d){
		SimpleDateFormat sdf14=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return sdf14.format(d);
	}
}
