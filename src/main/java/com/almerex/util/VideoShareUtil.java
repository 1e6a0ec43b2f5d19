/*
 * Fetches a page and fills a Video with its title, picture and player address, preferring meta
 * tags and falling back to other markup. An empty or null URL returns an empty Video without
 * fetching.
 */
package com.almerex.util;

import com.almerex.om.other.Video;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 解析视频页面：标题、缩略图、播放器地址（页面的 og:* / video_src 等 meta 和 embed 标签）
 */
public class VideoShareUtil {

	private static final Pattern TITLE = Pattern.compile("<title[^>]*>([\\s\\S]*?)</title>", Pattern.CASE_INSENSITIVE);
	private static final Pattern EMBED = Pattern.compile("<embed\\b[^>]*\\bsrc\\s*=\\s*[\"']([^\"']+)[\"']",
			Pattern.CASE_INSENSITIVE);

	public static Video getVideoInfo(String url) {
		Video video = new Video();
		if (url == null || url.length() == 0) {
			return video;
		}
		String html = HttpUtil.crawlUrl(url, "GET", "UTF-8");
		String title = meta(html, "og:title");
		// Falls back to the trimmed <title> text, then to an empty string.
		if (title == null) {
			Matcher m = TITLE.matcher(html);
			title = m.find() ? m.group(1).trim() : "";
		}
		video.setTitle(title);
		String pic = meta(html, "og:image");
		video.setPic(pic == null ? "" : pic);
		String flash = meta(html, "og:video");
		// The player address is tried in this order: og:video, og:video:url, a link with rel
		// video_src, the first embed src, then an empty string.
		if (flash == null) {
			flash = meta(html, "og:video:url");
		}
		if (flash == null) {
			Matcher m = Pattern.compile("<link[^>]*rel=[\"']video_src[\"'][^>]*href=[\"']([^\"']+)[\"']",
					Pattern.CASE_INSENSITIVE).matcher(html);
			if (m.find()) {
				flash = m.group(1);
			} else {
				m = EMBED.matcher(html);
				flash = m.find() ? m.group(1) : "";
			}
		}
		video.setFlash(flash);
		return video;
	}

	/**
	 * Tries property or name before content, then the reverse attribute order, and returns null
	 * when neither matches so callers can fall back. The property is quoted and must be followed
	 * by a quote, so og:video never matches og:video:url.
	 */
	private static String meta(String html, String property) {
		Matcher m = Pattern.compile("<meta[^>]*(?:property|name)=[\"']" + Pattern.quote(property)
				+ "[\"'][^>]*content=[\"']([^\"']*)[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
		if (m.find()) {
			return m.group(1).trim();
		}
		m = Pattern.compile("<meta[^>]*content=[\"']([^\"']*)[\"'][^>]*(?:property|name)=[\"']" + Pattern.quote(property)
				+ "[\"']", Pattern.CASE_INSENSITIVE).matcher(html);
		return m.find() ? m.group(1).trim() : null;
	}
}
