/*
 * Runs a keyword search against an external search service and turns the returned items into
 * request attributes for a results page. whatever sets the paging fields, keyword and search type,
 * fetches a JSONP response, strips its wrapper and parses the item array. It collects "topic"
 * items into a side list, then hands the array to one analyze method chosen by search type. Each
 * analyze method reads the shared reqPageNo and rowsPerPage fields, so those must be set first; it
 * slices one page of ids, loads the matching objects and stores "listLength" and "contentList".
 * Page metadata and paging controls are set last, and the view name "top" is returned in every
 * case.
 */
package com.almerex.logic.mod2012;

import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.biz.AlmerexBiz;
import com.almerex.logic.Blogic;
import com.almerex.om.CwQuestion;
import com.almerex.om.CwTopic;
import com.almerex.om.CwUser;
import com.almerex.util.ContentInjUtil;
import com.almerex.util.HttpUtil;
import com.almerex.util.UserActionUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.mod2012.SearchForm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SearchLogic extends Blogic {
	//用户请求的当前页码
	private int reqPageNo = 0;
	//用户请求的分页大小
	private int rowsPerPage = 0;

	@Override
	public String doBusiness(ActionForm form) {
		// Any form that is not a SearchForm fails this cast with a ClassCastException.
		return whatever((SearchForm) form);
	}
	
	/**
	 * 分析搜索资讯信息返回JSON数据
	 * @param jArray
	 * @return 数据记录条数
	 */
	private int analyzeInfo(JSONArray jArray) {
		// Info results are filtered, paged and loaded exactly as ask results are, as CwQuestion
		// objects looked up by id.
		return analyzeAsk(jArray);
	}
	
	/**
	 * 分析搜索用户问答返回JSON数据
	 * @param jArray
	 * @return 数据记录条数
	 */
	private int analyzeAsk(JSONArray jArray) {
		//去除返回结果里的专题信息， 不作为信息返回
		JSONArray array = new JSONArray();
		// Items whose type is "topic" are dropped; an item without a string "type" throws before
		// put, so it is dropped too and only its stack trace is printed.
		int len = jArray.length();
		for(int i = 0; i < len; i++) {
			try{
				if(!"topic".equals(jArray.getJSONObject(i).getString("type"))) {
					array.put(jArray.get(i));
				}
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
		
		// -- 计算列表总长度 --
		request.setAttribute("listLength", array.length());
		
		//计算当前页起始位置
		int start = (reqPageNo - 1) * rowsPerPage;
		//计算当前页结束位置
		int max = start + rowsPerPage;
		// Example: page 3 with 8 rows gives start 16 and max 24; with 20 filtered items max is
		// clamped to 20, so indices 16 to 19 form the page. A page past the end leaves max below
		// start.
		if(max > array.length()) {
			max = array.length();
		}
		
		//取得问答ID存入当前页ID数组
		int[] qids = new int[Math.max(max - start, 0)];
		// When start exceeds max, the Math.max above gives a zero-length array and the loop below
		// does not run.
		int id = 0;
		for(int i = start; i < max; i++) {
			id = 0;
			try{
				id = array.getJSONObject(i).getInt("id");
			} catch(JSONException e) {
				e.printStackTrace();
			}
			// An item without an integer "id" still takes its slot, holding 0.
			qids[i - start] = id;
		}
		
		//根据问答ID数组检索问答对象
		List<CwQuestion> qList = AlmerexBiz.getCwQuestions(qids);

		//将问答对象数组存入request,返回结果显示
		request.setAttribute("contentList", qList);
		
		// The count returned is of filtered items, matching listLength, not the raw response size.
		return array.length();
	}
	
	/**
	 * 分析搜索用户信息返回JSON数据
	 * @param jArray
	 * @return 数据记录条数
	 */
	private int analyzeUser(JSONArray jArray) {
		// -- 计算列表总长度 --
		request.setAttribute("listLength", jArray.length());
		
		//计算当前页起始位置
		int start = (reqPageNo - 1) * rowsPerPage;
		//计算当前页结束位置
		int max = start + rowsPerPage;
		// No topic filtering here: the page and listLength cover every item in the response, topic
		// items included.
		if(max > jArray.length()) {
			max = jArray.length();
		}

		//取得用户ID检索用户对象
		int id = 0;
		ArrayList<CwUser> contentList = new ArrayList<CwUser>();
		for(int i = start; i < max; i++) {
			id = 0;
			try{
				id = jArray.getJSONObject(i).getInt("id");
			} catch(JSONException e) {
				e.printStackTrace();
			}
			// One lookup per id on the page; the result is added as returned, with no null check,
			// so list positions line up with the page slice.
			CwUser user = AlmerexBiz.getCwUser(id);
			contentList.add(user);
		}
		
		//将用户对象存入request,返回结果显示
		request.setAttribute("contentList", contentList);
		
		return jArray.length();
	}
	
	/**
	 * 分析搜索专题信息返回JSON数据
	 * @param jArray
	 * @return 数据记录条数
	 */
	private int analyzeTopic(JSONArray jArray) {
		// -- 计算列表总长度 --
		request.setAttribute("listLength", jArray.length());
		
		//计算当前页起始位置
		int start = (reqPageNo - 1) * rowsPerPage;
		//计算当前页结束位置
		int max = start + rowsPerPage;
		// All items are paged here, not only those typed "topic", and each id is looked up as a
		// topic.
		if(max > jArray.length()) {
			max = jArray.length();
		}
		ArrayList<CwTopic> contentList = new ArrayList<CwTopic>();
		for(int i = start; i < max; i++) {
			// Declared per item, so a failed getInt leaves 0 rather than a previous item's id.
			int id = 0;
			try{
				id = jArray.getJSONObject(i).getInt("id");
			} catch(JSONException e) {
				e.printStackTrace();
			}
			CwTopic topic = AlmerexBiz.getCwTopic(id);
			contentList.add(topic);
		}
		
		//将专题信息List存入request,返回结果显示
		request.setAttribute("contentList", contentList);
		
		return jArray.length();
	}
	
	/**
	 * 分析搜索的视频
	 * @param jArray
	 * @return 数据记录条数
	 */
	private int analyzeVideo(JSONArray jArray) {
		//去除返回结果里的专题信息， 不作为信息返回
		JSONArray array = new JSONArray();
		int len = jArray.length();
		for(int i = 0; i < len; i++) {
			try{
				if(!"topic".equals(jArray.getJSONObject(i).getString("type"))) {
					array.put(jArray.get(i));
				}
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
		
		// -- 计算列表总长度 --
		request.setAttribute("listLength", array.length());
		
		//计算当前页起始位置
		int start = (reqPageNo - 1) * rowsPerPage;
		//计算当前页结束位置
		int max = start + rowsPerPage;
		if(max > array.length()) {
			max = array.length();
		}

		//取得视频ID检索视频对象
		int id = 0;
		ArrayList<VideoShareBean> contentList = new ArrayList<VideoShareBean>();
		for(int i = start; i < max; i++) {
			id = 0;
			try{
				id = array.getJSONObject(i).getInt("id");
			} catch(JSONException e) {
				e.printStackTrace();
			}

			// Each page id is loaded as a video share record and added without a check.
			VideoShareBean bean = VideoShareBdo.getInstance().getSingleVShare(id);
			contentList.add(bean);
		}

		//将视频对象数组存入request,返回结果显示
		request.setAttribute("contentList", contentList);
		return array.length();
	}
	
	/**
	 * 分析搜索的图片
	 * @param jArray
	 * @return 数据记录条数
	 */
	private int analyzePic(JSONArray jArray) {
		//去除返回结果里的专题信息， 不作为信息返回
		JSONArray array = new JSONArray();
		int len = jArray.length();
		for(int i = 0; i < len; i++) {
			try{
				if(!"topic".equals(jArray.getJSONObject(i).getString("type"))) {
					array.put(jArray.get(i));
				}
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}

		// -- 计算列表总长度 --
		request.setAttribute("listLength", array.length());

		//计算当前页起始位置
		int start = (reqPageNo - 1) * rowsPerPage;
		//计算当前页结束位置
		int max = start + rowsPerPage;
		if(max > array.length()) {
			max = array.length();
		}

		//取得图片ID检索图片对象
		int id = 0;
		ArrayList<AlbumInfoBean> contentList = new ArrayList<AlbumInfoBean>();
		for(int i = start; i < max; i++) {
			id = 0;
			try{
				id = array.getJSONObject(i).getInt("id");
			} catch(JSONException e) {
				e.printStackTrace();
			}

			List<Object> list = null;
			try {
				// Lookup failures are printed and then handled as if no record was found.
				list = AlbumInfoBdo.getInstance().selectById(id);
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Ids with no row, or with a null or blank image URL, are skipped, so contentList can
			// hold fewer than rowsPerPage entries while listLength and the returned count still
			// include them.
			if((list == null) || (list.size() == 0)) {
				// 没有图片信息	 不处理
			} else {
				AlbumInfoBean bean = (AlbumInfoBean) list.get(0);
				if(bean.getImgUrl() == null || bean.getImgUrl().trim().equals("")) {
					// 图片已经不存在  不处理
				} else {
					contentList.add(bean);
				}
			}
		}

		//将图片对象数组存入request,返回结果显示
		request.setAttribute("contentList", contentList);
		return array.length();
	}

	/**
	 * 取得数据并进行分析
	 * @param searchForm 用户提交信息
	 * @return String 要跳转的页面路径
	 */
	private String whatever(SearchForm searchForm){
		//首先取得设置好的用户对象
		CwUser host = (CwUser) request.getAttribute("host");
		// Falls back to loading the user by uid when no host was placed on the request earlier.
		if(host == null) {
			host = AlmerexBiz.getCwUser(uid);
		}
		//当前页码
		reqPageNo = (searchForm.getP() < 1) ? 1 : searchForm.getP();

		//每页返回记录数
		rowsPerPage = (searchForm.getR() < 1) ? 8 : searchForm.getR();
		
		//赋值搜索关键字
		String key = ContentInjUtil.pureContentModify(searchForm.getQ());
		// A null or empty cleaned keyword is replaced with a fixed default, so the search always
		// runs with a non-empty key.
		if(key == null || key.equals("")) {
			key = "健康汽车";
		}
		//记录用户搜索行为
		if(host != null && key != null && key.length() != 0) {
			// Logged only when a host user exists; the key checks always pass after the default
			// above.
			UserActionUtil.keepLog(3, "", "检索关键字:" + key, uid);
		}
		
		// -- 计算列表总长度 --
		request.setAttribute("listLength", 0);
		
		//对搜索关键字进行URL编码
		String keyword = null;
		// keyword stays null if encoding fails, and string concatenation then puts the text "null"
		// into the URL.
		try {
			keyword = URLEncoder.encode(key, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		//搜索类型
		String searchType = searchForm.getT();
		if(searchType == null || searchType.equals("")) {
			searchType = "ask";
		}
		// Holds the raw type, including values that match no branch below.
		request.setAttribute("searchType", searchType);
		
		request.setAttribute("kwd", keyword);
		request.setAttribute("skey", key);
		
		//调用外部搜索接口得到搜索结果
		String url = com.almerex.util.SettingsUtil.get("SEARCH_SERVER_URL", "http://search.carsearch.example") + "/q?callback=callback&n=" + "20" + "&q=" + keyword + "&searchType=" + searchType;

		// The stripping below expects a body that starts with callback({"items": and ends with }),
		// leaving the bare item array.
		String result = HttpUtil.crawlUrl(url, "get", "UTF-8");
		
		//去除请求结果里的JS信息
		result = result.replaceAll("callback\\(\\{\"items\":", "").trim();
		//去除请求结果末尾的字串
		if(result.endsWith("})")) {
			// Drops the two closing characters left after the prefix removal.
			result = result.substring(0, result.length() - 2);
		}
		JSONArray array = null;
		try{
			array = new JSONArray(result);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		
		// A parse failure or an empty array ends here with listLength still 0 and no topicList or
		// contentList set.
		if(array == null || array.length() == 0) {
			// -- 查询失败结束(没有搜索结果) --
			return "top";
		}
		
		//获取搜索结果里的专题信息
		ArrayList<CwTopic> topicList = new ArrayList<CwTopic>();
		// Topic items are gathered from the unfiltered array for every search type and shown
		// alongside the main list.
		int len = array.length();
		for(int i = 0; i < len; i++) {
			try{
				if(array.getJSONObject(i).getString("type").equals("topic")) {
					CwTopic topic = AlmerexBiz.getCwTopic(array.getJSONObject(i).getInt("id"));
					topicList.add(topic);
				}
			} catch(JSONException e) {
				e.printStackTrace();
			}
		}
		//专题信息存入request 返回结果界面显示
		request.setAttribute("topicList", topicList);
		
		//分析返回json对象
		int listCount = 0;
		// The rowsPerPage overrides in the topic and pic branches must come before the analyze
		// call that reads them. An unmatched type sets no list and pages over a count of 0.
		if("info".equals(searchType)) {
			//分析信息内容
			listCount = analyzeInfo(array);
			//设置页面基本信息
			setPageTitle("【" + key + "资讯】_汽答搜索_汽答网");
			setPageKeywords("【" + key + "资讯，汽答搜索");
			setPageDescription(key + "资讯搜索结果:包含大量最新" + key + "资讯, " + key + "用车, " + key + "导购, " + key + "行情, " + key + "评测和购车优惠等信息,更多" + key + "资讯尽在汽答搜索。");
		} else if("ask".equals(searchType)) {
			//分析问答内容
			listCount = analyzeAsk(array);
			//设置页面基本信息
			setPageTitle("【" + key + "问答】_汽答搜索_汽答网");
			setPageKeywords("【" + key + "问答，汽答搜索");
			setPageDescription(key + "问答搜索结果:包含大量最新" + key + "问题答疑,涉及选车买车,用车保养,保险改装等信息。更多" + key + "问答尽在汽答搜索。");
		} else if("user".equals(searchType)) {
			//分析用户信息内容
			listCount = analyzeUser(array);
			//设置页面基本信息
			setPageTitle("【" + key + "】_汽答搜索_汽答网");
			setPageKeywords("【" + key + "，汽答搜索");
			setPageDescription(key + "搜索结果：包含" + key + "相关的用户信息，更多" + key + "搜索尽在汽答搜索");
		} else if("topic".equals(searchType)) {
			// Topic pages use 9 rows, overriding the form's value before analyzeTopic reads it;
			// the paging control gets the same 9.
			rowsPerPage = 9;
			//分析专题信息内容
			listCount = analyzeTopic(array);
			//设置页面基本信息
			setPageTitle("【" + key + "车型】_汽答搜索_汽答网");
			setPageKeywords("【" + key + "车型，汽答搜索");
			setPageDescription(key + "车型搜索结果:包含" + key + "车型相关的报价，资讯，问答等信息,更多" + key + "车型尽在汽答搜索。");
		} else if("video".equals(searchType)) {
			listCount = analyzeVideo(array);
			//设置页面基本信息
			setPageTitle("【" + key + "视频】_汽答搜索_汽答网");
			setPageKeywords("【" + key + "视频，汽答搜索");
			setPageDescription(key + "视频搜索结果:包含大量最新" + key + "试驾视频" + key + "评测视频" + key + "广告视频, " + key + "用车视频等信息,更多" + key + "视频尽在汽答搜索。");
		} else if("pic".equals(searchType)) {
			// Pictures page 12 at a time, set before analyzePic slices the array.
			rowsPerPage = 12;
			listCount = analyzePic(array);
			//设置页面基本信息
			setPageTitle("【" + key + "图片】_汽答搜索_汽答网");
			setPageDescription(key + "图片搜索结果:包含" + key + "图片相关的" + key + "外观图片, " + key + "内饰图片,内部空间图片,图说图片等信息,更多" + key + "图片尽在汽答搜索。");;
		}
		
		//设置分页信息
		setPageControl(listCount, rowsPerPage, reqPageNo);
		
		// The same view is returned whether or not results were found.
		return "top";
	}
}
