/*
 * Accepts a multipart image upload, stores it under Const.UPLOAD_BASE_PATH, and answers with an
 * HTML script block that gives a result code, message and public URL to the parent window.
 * handleUpload parses the request, checks the file and form fields, picks one of two naming
 * schemes, writes the bytes, then makes thumbnails through ImageCompressH. Each exit path that has
 * a writer, success or failure, ends in printResult. The fields code, msg, callback and url carry
 * the outcome from handleUpload into printResult, so they must be set before it is called.
 */
package com.almerex.img.handler;

import com.almerex.img.Const;
import com.almerex.img.util.FileUtil;
import com.lorriVio.util.ImageCompressH;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUploadBase;
import org.apache.commons.fileupload.FileUploadException;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UploadHandlerAjax implements IUploadHandler {
	private static final Log log = LogFactory.getLog(UploadHandlerAjax.class);
	/**
	 * Stays 0 on every failure path; only the two success branches set it to 1.
	 */
	private int code = 0;
	private String msg = "";
	private String callback = "";
	private String url = "";
	
	@SuppressWarnings("unchecked")
	public void handleUpload(HttpServletRequest request,
			HttpServletResponse response) {
		// Set before getWriter so the writer encodes the Chinese messages as UTF-8.
		response.setContentType("text/html;charset=UTF-8");
		PrintWriter out=null;
		try {
			out=response.getWriter();
		} catch (IOException e1) {
			// Without a writer no result can be reported, so the method only logs and stops.
			log.error("error while get print writer");
			return;
		}
		try {
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e2) {
			msg = "不支持该文字格式";
			printResult(out);
			return;
		}
		
		FileItemFactory factory = new DiskFileItemFactory();
		ServletFileUpload upload = new ServletFileUpload(factory);
		// The limit of 2,000,000 bytes covers the whole request, form fields included.
		// SizeLimitExceededException is a subclass of FileUploadException, so it has to be caught
		// first to get its own message.
		upload.setSizeMax(2000000L);
		List<FileItem> items = null;
		try {
			items = upload.parseRequest(request);
		} catch (FileUploadBase.SizeLimitExceededException see) {
			msg = "上传文件过大";
			printResult(out);
			return;
		} catch (FileUploadException e) {
			log.error("error while upload file ", e);
			msg = "上传文件发生错误，请稍后再试";
			printResult(out);
			return;
		}

		FileItem fileItem = null;
		HashMap<String, String> paramMap = new HashMap<String, String>();
		if (items != null) {
			// Form fields go into paramMap; if several file parts arrive, only the last one is
			// kept.
			for (FileItem item : items) {
				if (item.isFormField()) {
					try {
						paramMap
								.put(item.getFieldName(), item.getString("UTF-8"));
					} catch (UnsupportedEncodingException e) {
						log.error("", e);
					}
				} else {
					fileItem = item;
				}
			}
		}
		// An empty file part counts as no upload.
		if (fileItem == null || fileItem.getSize() == 0) {
			log.error("no file uploaded");
			msg = "没有上传文件";
			printResult(out);
			return;
		}
		boolean is=false;
		String fileName=paramMap.get("filename");
		String path = "";
		String fullPath = ""; 
		String uploadPath = "";
		String suffix = FileUtil.getSuffix(fileItem.getName());
		// getSuffix keeps the dot, so a.JPG yields ".JPG", which lowercases to ".jpg" and matches;
		// a name with no dot yields "" and is rejected.
		if (suffix == null || !suffix.toLowerCase().matches("\\.?(jpg|jpeg|png|gif|bmp)")) {
			msg = "不支持该文件类型";
			printResult(out);
			return;
		}
		//指定了文件名时，按id命名并另生成三张缩略图
		if(null!=fileName){
			String id = paramMap.get("id");
			// The field name becomes a directory and id becomes part of the file name, so both are
			// limited to word characters and hyphens before any path is built; id may be absent.
			if (fileItem.getFieldName() == null || !fileItem.getFieldName().matches("[\\w-]+")
					|| (id != null && !id.matches("[\\w-]+"))) {
				msg = "参数不合法";
				printResult(out);
				return;
			}
			// Example: field name logo, id 42 and a .png upload give product/logo/42_300.png under
			// both the upload and the web base path.
			uploadPath = Const.UPLOAD_BASE_PATH+"/"+"product"+"/"+fileItem.getFieldName();
			path = paramMap.get("id")+"_300"+FileUtil.getSuffix(fileItem.getName());
			fullPath = uploadPath+"/"+path;
			url = Const.WEB_BASE_PATH+"/"+"product"+"/"+fileItem.getFieldName()+"/"+path;
			is=true;
		}else{
			// Default naming is the date directories, then the current milliseconds followed by a
			// four-digit random number and the suffix.
			path = FileUtil.getPathByYearMonthDay() + "/"
					+ System.currentTimeMillis() + FileUtil.getRandomInt(4)
					+ FileUtil.getSuffix(fileItem.getName());
			fullPath = Const.UPLOAD_BASE_PATH + "/" + path;
			url = Const.WEB_BASE_PATH + "/" + path;
		}
		try {
			// Written without compression; the thumbnail steps below read this file back.
			FileUtil.writerFileNoCompress(fileItem.get(), fullPath);
		} catch (Exception e) {
			log.error("error while writting file", e);
			msg = "上传文件发生错误，请稍后再试";
			printResult(out);
			return;
		}
		//生成多张缩略图
		if(is){
			// The derived thumbnails reuse id and the original suffix, so they sit next to the
			// _300 file in uploadPath.
			jpg_mini_pro(uploadPath, path, paramMap.get("id"),FileUtil.getSuffix(fileItem.getName()));
			callback = paramMap.get("callback");
			code = 1;
			msg = "上传成功";
			printResult(out);
		}else{//生成单张缩略图
			jpg_mini(fullPath);
			callback = paramMap.get("callback");
			code = 1;
			msg = "上传成功";
			printResult(out);
		}
	}

	/**
	 * 返回上传文件信息
	 * @param out
	 */
	private void printResult(PrintWriter out) {
		// On success the script holds, for example, var res = {"code":"1", "msg":..., "url":...}.
		// code and msg are appended as they are; only url goes through escapeJs.
		StringBuilder result = new StringBuilder();
		result.append("<script type=\"text/javascript\"> \r\n");
		result.append("var res = {\"code\":\"").append(code).append("\", \"msg\":\"").append(msg).append("\", \"url\":\"").append(escapeJs(url)).append("\"};\r\n");
		// 回调名只允许标识符字符，防止脚本注入
		if(callback != null && callback.matches("[\\w.$]+")) {
			result.append("window.parent.").append(callback).append("(res);\r\n");
		}
		// Reached whether or not a callback ran, so a missing or rejected callback still yields a
		// complete script in which only res is defined.
		result.append("</script>");
		out.println(result.toString());
	}

	/**
	 * 转义写入脚本字符串中的内容
	 */
	private static String escapeJs(String s) {
		if (s == null) {
			return null;
		}
		return s.replace("\\", "\\\\").replace("\"", "\\\"").replace("<", "\\u003c");
	}
	
	/**
	 * 图片小图压缩
	 * @param fn
	 * @return
	 */
    public  static String jpg_mini (String fn)
    { 
    	// The thumbnail name is the base name from ImageCompressH.getFileName plus _s and the
    	// lowercased extension; handleUpload does not use the returned name.
    	String fileName=ImageCompressH.getFileName(fn)+"_s"+"."+ImageCompressH.getFileExt(fn).toLowerCase();
		ImageCompressH.ImageScale100w130h(ImageCompressH.getFilePath(fn), ImageCompressH.getFileFullName(fn), fileName);
		return fileName;
    } 
    
    /**
	 * 图片多图压缩
	 * @param path
	 * @param fileName
	 * @param id
	 * @param type
	 */
    public  static void jpg_mini_pro (String path,String fileName,String id,String type)
    { 
    	// For id 42 and type .png these are 42_200.png, 42_160.png and 42_120.png, all made from
    	// the same source fileName in path.
    	String newFileName200w150h=id+"_200"+type;	
    	String newFileName160w120h=id+"_160"+type;
    	String newFileName120w90h=id+"_120"+type;
    			
		ImageCompressH.ImageScale200w150h(path+"/", fileName, newFileName200w150h);
		ImageCompressH.ImageScale160w120h(path+"/", fileName, newFileName160w120h);
		ImageCompressH.ImageScale120w90h(path+"/", fileName, newFileName120w90h);
    } 
}
