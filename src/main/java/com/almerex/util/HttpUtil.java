/*
 * Fetches a URL's body as a string over HttpURLConnection. Any failure is logged and returned as
 * an empty string instead of being thrown.
 */
package com.almerex.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.log4j.Logger;

public class HttpUtil {

	private static final Logger log = Logger.getLogger(HttpUtil.class);

	/**
	 * 抓取URL的内容
	 * @param url 地址
	 * @param method GET/POST
	 * @param charset 页面编码
	 * @return 页面内容，失败时为空串
	 */
	public static String crawlUrl(String url, String method, String charset) {
		HttpURLConnection con = null;
		try {
			con = (HttpURLConnection) new URL(url).openConnection();
			// A null method throws here and is caught, so it also yields the empty string.
			con.setRequestMethod(method.toUpperCase());
			con.setConnectTimeout(10000);
			con.setReadTimeout(30000);
			con.setRequestProperty("User-Agent", "Mozilla/5.0 (compatible; almerex)");
			// For status 400 or above the error body is read, so an error page comes back as
			// content just like a 200 body.
			InputStream in = con.getResponseCode() >= 400 ? con.getErrorStream() : con.getInputStream();
			if (in == null) {
				return "";
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			// Bytes are decoded only after the whole body is read, so multi-byte characters split
			// across reads stay intact.
			return new String(out.toByteArray(), charset);
		} catch (Exception e) {
			log.error("crawl " + url + " failed: " + e);
			return "";
		} finally {
			if (con != null) {
				con.disconnect();
			}
		}
	}
}
