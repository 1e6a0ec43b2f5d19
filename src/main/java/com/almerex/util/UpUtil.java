/*
 * Checks whether an image URL answers a HEAD request with status 200 within three-second connect
 * and read timeouts; any error counts as missing.
 */
package com.almerex.util;

import java.net.HttpURLConnection;
import java.net.URL;

public class UpUtil {

	/**
	 * 图片地址是否存在
	 */
	public static boolean isExist(String imgUrl) {
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(imgUrl).openConnection();
			con.setRequestMethod("HEAD");
			con.setConnectTimeout(3000);
			con.setReadTimeout(3000);
			return con.getResponseCode() == HttpURLConnection.HTTP_OK;
		} catch (Exception e) {
			return false;
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}
}
