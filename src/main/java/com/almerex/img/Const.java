/*
 * Reads the upload directory and the web base address once at class load, each with a built-in
 * default.
 */
package com.almerex.img;

import com.almerex.util.SettingsUtil;

/**
 * 图片上传的存放目录和访问地址（almerex.properties）
 */
public class Const {

	public static final String UPLOAD_BASE_PATH = SettingsUtil.get("IMG_UPLOAD_BASE_PATH", "/tmp/almerex/img");

	public static final String WEB_BASE_PATH = SettingsUtil.get("IMG_WEB_BASE_PATH", "http://127.0.0.1:8080/img");
}
