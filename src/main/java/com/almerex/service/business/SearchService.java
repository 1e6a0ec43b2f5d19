/*
 * Fetches questions similar to a title from an external search server over HTTP and turns its
 * JSONP reply into a list of maps, one per item. The server base comes from the SEARCH_SERVER_URL
 * setting, with a local default, and a reply that is not a JSON array after unwrapping gives an
 * empty list.
 */
package com.almerex.service.business;

import com.almerex.util.HttpUtil;
import com.almerex.util.SettingsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * 外部搜索服务：提问页按标题找相似问题
 */
public class SearchService {

	/** 返回条数 */
	private static final int COUNT = 10;

	private static final SearchService instance = new SearchService();

	public static SearchService getInstance() {
		return instance;
	}

	private SearchService() {
	}

	/**
	 * @param keyword 已URL编码的关键字
	 * @return 搜索结果（每条为搜索服务返回的各字段），失败时为空列表
	 */
	public List<Map<String, Object>> getSearchResults(String keyword) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		// The keyword is appended as given, so the caller must encode it; n asks for COUNT (10)
		// items.
		String url = SettingsUtil.get("SEARCH_SERVER_URL", "http://127.0.0.1:8983") + "/q?callback=callback&n=" + COUNT
				+ "&q=" + keyword + "&searchType=ask";
		String result = HttpUtil.crawlUrl(url, "get", "UTF-8").trim();
		// 去掉JSONP外壳：callback({"items":[...]})
		result = result.replaceAll("^callback\\(\\{\"items\":", "").trim();
		if (result.endsWith("})")) {
			result = result.substring(0, result.length() - 2);
		}
		// Any reply that is not an array once the wrapper is gone, such as an error page, yields
		// the empty list.
		if (!result.startsWith("[")) {
			return list;
		}
		try {
			JSONArray array = new JSONArray(result);
			for (int i = 0; i < array.length(); i++) {
				list.add(array.getJSONObject(i).toMap());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}
}
