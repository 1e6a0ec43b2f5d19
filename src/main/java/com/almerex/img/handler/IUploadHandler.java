/*
 * Contract for a servlet-side handler that takes an upload request and writes the response.
 */
package com.almerex.img.handler;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 图片上传处理
 */
public interface IUploadHandler {

	void handleUpload(HttpServletRequest request, HttpServletResponse response);
}
