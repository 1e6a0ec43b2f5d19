/*
 * Parses a multipart request once, in the constructor. Form fields are decoded as UTF-8 into a
 * name-to-value map, and uploaded files are kept in arrival order. The getters then expose both
 * results.
 */
package com.lorriVio.dao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.fileupload.FileItem;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.servlet.ServletFileUpload;

/**
 * 解析multipart上传请求（commons-fileupload）：表单字段和上传的文件
 */
public class SmartUpload {

	/** saveAs：按物理路径保存 */
	public static final int SAVE_PHYSICAL = 2;

	private final Request request = new Request();
	private final Files files = new Files();

	public SmartUpload(HttpServletRequest req) throws SmartUploadException {
		try {
			List<FileItem> items = new ServletFileUpload(new DiskFileItemFactory()).parseRequest(req);
			for (FileItem item : items) {
				if (item.isFormField()) {
					// A repeated field name keeps only its last value.
					request.params.put(item.getFieldName(), item.getString("UTF-8"));
				} else {
					files.list.add(new File(item));
				}
			}
		} catch (Exception e) {
			// Any parse failure is rethrown as SmartUploadException carrying only the original
			// message.
			throw new SmartUploadException("upload failed: " + e.getMessage());
		}
	}

	public Request getRequest() {
		return request;
	}

	public Files getFiles() {
		return files;
	}

	/** 表单字段 */
	public static class Request {
		private final Map<String, String> params = new HashMap<String, String>();

		/**
		 * Returns null for a field that was not sent.
		 */
		public String getParameter(String name) {
			return params.get(name);
		}
	}

	/** 上传的文件 */
	public static class Files {
		private final List<File> list = new ArrayList<File>();

		public int getCount() {
			return list.size();
		}

		/**
		 * The index must be below getCount().
		 */
		public File getFile(int index) {
			return list.get(index);
		}
	}
}
