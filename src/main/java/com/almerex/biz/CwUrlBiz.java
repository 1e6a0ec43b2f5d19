/*
 * Builds absolute URL strings for the site's pages and images. Most methods are static and keep no
 * shared state, joining ids, page numbers, dates and filter values into fixed path patterns. Only
 * getTopicUrl reads stored data: it looks up the topic through Cw_topicBdo and uses it to choose
 * between a redirect, a car-model page and the default topic page. Several methods delegate to
 * others, as the user and question builders do to the profile and question-detail builders, and
 * the BBS list selectors dispatch on a type code. Many list URLs keep the literal token {p page}
 * where a page number would go instead of filling it in.
 */
package com.almerex.biz;

import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.almerex.Cw_topicBean;

import org.apache.commons.lang.StringUtils;

public class CwUrlBiz {

	/**
	 * Delegates to getNewPerProfile, so a uid of 0 yields the bare site root instead of a profile
	 * page.
	 */
	public static String getUserUrl(int uid) {

		return getNewPerProfile(uid);
	}

	public static String getQuestionUrl(int qid) {
		// A qid of 0 short-circuits to the site root rather than producing question/0.html; any
		// other value goes to the detail builder.
		if (qid == 0) {
			return "http://www.carsite.example";
		}
		return getNewQueDetailBaseUrl(qid);
	}

	public static String getQuestionUrl(int qid, int did) {
		// The question and the extra id are packed into one file name, e.g. qid 5 and did 7 give
		// question/q5d7.html.
		return "http://www.carsite.example/question/q" + qid + "d" + did + ".html";
	}

	public static String getAskUrl(int draft) {
		return "http://www.carsite.example/ask/draft" + draft + ".html";
	}

	/**
	 * The rules are checked in order. A non-blank redirect_url on the stored topic wins outright.
	 * Otherwise, a topic of type 2 maps to the car-model page built from its obj_id. Every other
	 * case, including a lookup that returns null, falls back to topic/<tid>.html.
	 */
	public static String getTopicUrl(int tid) {
		Cw_topicBean tBean = new Cw_topicBean();
		Cw_topicBdo tBdo = new Cw_topicBdo().getInstance();
		tBean = tBdo.getSingleTopic(tid);
		// StringUtils.isNotBlank treats null, empty and whitespace-only values alike, so none of
		// them count as a redirect.
		if (tBean != null && StringUtils.isNotBlank(tBean.getRedirect_url())) {
			return tBean.getRedirect_url();
		} else if (tBean != null && tBean.getType() == 2) {
			// For type 2 topics, obj_id is used as a car-model id, e.g. obj_id 12 gives model12/.
			return getNewCarModelUrl(tBean.getObj_id());
		}
		return "http://www.carsite.example/topic/" + tid + ".html";
	}

	public static String getNewTopicUrl(int tid) {
		// Goes through getTopicUrl, so this variant also performs the topic lookup and may return
		// a redirect or a model page.
		return getTopicUrl(tid);
	}

	public static String getNewTopicUrl(int tid, int tabType) {

		return "http://www.carsite.example/topic/" + tid + ".html";

	}

	public static String getNewTopicAlbumUrl(int tid, int albumId) {
		// Returns the album index page from getNewPicUrlByAlbumId, ending in a slash.
		return getNewPicUrlByAlbumId(albumId);
	}

	public static String getNewTopicAlbumImageUrl(int tid, int albumId,
			int imageId) {

		// Delegates to getNewAlbumImageUrl, so the result depends only on albumId and imageId.
		return getNewAlbumImageUrl(albumId, imageId);

	}

	public static String getNewAlbumImageUrl(int albumId, int imageId) {
		// Produces the same path as getNewPicUrl for the same pair of ids.
		return "http://www.carsite.example/photo/" + albumId + "/" + imageId
				+ ".html";
	}

	public static String getAllTopicUrl() {
		return "http://www.carsite.example/topic.html";
	}

	public static String getMyAllTopicUrl(int userId) {
		return "http://www.carsite.example/profile/i" + userId + "/mytopic.html";
	}

	public static String getHomeUrl() {
		return "http://www.carsite.example/home";

	}

	public static String getDraftUrl(String type, int pageNo) {
		// The type string sits directly in front of the page number with no separator, e.g. type
		// "in" and page 2 give draft/in2.html.
		return "http://www.carsite.example/draft/" + type + pageNo + ".html";
	}

	public static String getMessageBoxUrl(String type, int pageNo) {
		return "http://www.carsite.example/message/" + type + pageNo + ".html";
	}

	public static String getMessageUrl(String type, int id) {
		// Unlike getMessageBoxUrl, the type here is its own path segment, e.g. message/in/7.html.
		return "http://www.carsite.example/message/" + type + "/" + id + ".html";
	}

	public static String getDownLoadAttachmentUrl(int in, int mid, int uid) {
		// All three ids go into the query string of the download handler.
		return "http://www.carsite.example/proc/downAttach.jsp?in=" + in + "&mid="
				+ mid + "&uid=" + uid;
	}

	public static String getPageJournalUrl(int qid) {
		return "http://www.carsite.example/pageJournal/" + qid + ".html";
	}

	public static String getPageJournalUrl(int qid, int tid) {

		// The path places tid before qid even though qid is the first argument, e.g. qid 3 and tid
		// 9 give pageJournal/9/3.html.
		return "http://www.carsite.example/pageJournal/" + tid + "/" + qid + ".html";
	}

	public static String getSharedVideoUrl(int topicId, int vid) {

		return "http://www.carsite.example/share/" + topicId + "/" + vid + ".html";
	}

	public static String getSharedVideoUrl(int topicId) {

		return "http://www.carsite.example/share/" + topicId + ".html";
	}

	public static String getSharedVideoUrlPC(int topicId) {
		// The $1 after pageNo= is kept as a literal in the returned string.
		return "http://www.carsite.example/share/" + topicId + ".html?pageNo=$1";
	}

	public static String getTopicUrlNew(int id) {

		return "http://www.carsite.example/topic/" + id + ".html";
	}

	public static String getTopicUrlNewSpCar(int id) {

		return "http://www.carsite.example/cars/" + id + ".html";
	}

	public static String getTopicUrlNewSpAsk(int id) {
		return "http://www.carsite.example/topicQuestion/" + id + ".html";
	}

	public static String getTopicUrlNewSpPic(int id) {
		return "http://www.carsite.example/photo/" + id + ".html";
	}

	public static String getTopicUrlNewSpNews(int id) {
		return "http://www.carsite.example/news/" + id + ".html";
	}

	public static String getPersonalJournalUrl(int qid) {
		return "http://www.carsite.example/personalJournal?qid=" + qid;
	}

	public static String getDealerHomeUrl(int id) {
		return "http://www.carsite.example/dealer/" + id + ".html";
	}

	public static String getCarShowUrl() {
		return "http://www.carsite.example/carShow.html";
	}

	public static String getScoreUrl() {
		return "http://www.carsite.example/profile/score.html";
	}

	public static String getFriendsScoreUrl() {
		return "http://www.carsite.example/profile/friendscore.html";
	}

	public static String getScoreRulesUrl() {
		return "http://www.carsite.example/profile/scorerules.html";
	}

	public static String getNewShareVideoUrl(int vid, String createTime) {
		// A 6-character createTime is used as-is for the year-month folder. Any other value is
		// sliced instead: characters 0-3 are taken as the year and 5-6 as the month, skipping the
		// separator. So an input shaped like YYYY-MM... becomes the folder YYYYMM. An input of a
		// different length below seven characters makes substring throw
		// StringIndexOutOfBoundsException.
		if (createTime != null && createTime.length() == 6) {
			return "http://www.carsite.example/video/" + createTime + "/" + vid
					+ ".html";
		} else {
			String year = createTime.substring(0, 4);
			String month = createTime.substring(5, 7);
			String ym = year + month;
			return "http://www.carsite.example/video/" + ym + "/" + vid + ".html";
		}
	}

	public static String getNewPageJournalDetailUrl(int newsId,
			String createTime) {
		// Same year-month folder rule as getNewShareVideoUrl, but the path is under journal/.
		if (createTime != null && createTime.length() == 6) {
			return "http://www.carsite.example/journal/" + createTime + "/" + newsId
					+ ".html";
		} else {
			String year = createTime.substring(0, 4);
			String month = createTime.substring(5, 7);
			String ym = year + month;
			return "http://www.carsite.example/journal/" + ym + "/" + newsId
					+ ".html";
		}
	}

	public static String getNewCarProductsUrl() {
		return "http://www.carsite.example/brand.html";
	}

	public static String getNewBrandUrl(int brandId) {
		return "http://www.carsite.example/brand/" + brandId + "/";
	}

	public static String getNewCarModelUrl(int carModelId) {
		// There is no slash between model and the id, so carModelId 12 gives model12/.
		return "http://www.carsite.example/model" + carModelId + "/";
	}

	public static String getNewPageJouLstUrl4CarMod(int carModelId) {
		return "http://www.carsite.example/model" + carModelId + "/journal.html";
	}

	public static String getNewPicLstUrl4CarMod(int carModelId) {
		return "http://www.carsite.example/model" + carModelId + "/photo.html";
	}

	public static String getNewPicPageLstUrl4CarMod(int carModelId) {
		// The {p page} token is returned unfilled as part of the path.
		return "http://www.carsite.example/model" + carModelId + "/photo_p{p page}.html";
	}

	public static String getNewPicYearLstUrl4CarMod(int carModelId, String year) {
		// The year string is trimmed before insertion, so " 2010 " style padding does not reach
		// the URL.
		return "http://www.carsite.example/model" + carModelId + "/photo_" + year.trim() + ".html";
	}

	public static String getNewPicYearPageLstUrl4CarMod(int carModelId, int year) {
		// The year is an int here and is followed by the page token, e.g. photo_<year>_p{p
		// page}.html.
		return "http://www.carsite.example/model" + carModelId + "/photo_" + year + "_p{p page}.html";
	}

	public static String getNewVdoLstUrl4CarMod(int carModelId) {
		return "http://www.carsite.example/model" + carModelId + "/video.html";
	}

	public static String getQueCarMod(int carModelId) {
		// Builds the same URL as getNewQueLstUrl4CarModel.
		return "http://www.carsite.example/model" + carModelId + "/question.html";
	}

	public static String getNewVdoPageLstUrl4CarMod(int carModelId) {
		return "http://www.carsite.example/model" + carModelId + "/video_p{p page}.html";
	}

	public static String getNewPageJouLstUrl4Brand(int brandId) {
		// Brand list pages share the topic/ path prefix, with the brand id in place of a topic id.
		return "http://www.carsite.example/topic/" + brandId + "/journal.html";
	}

	public static String getNewPicLstUrl4Brand(int brandId) {
		return "http://www.carsite.example/topic/" + brandId + "/photo.html";
	}

	public static String getNewPicPageLstUrl4Brand(int brandId) {
		return "http://www.carsite.example/topic/" + brandId + "/photo_p{p page}.html";
	}

	public static String getNewPicYearLstUrl4Brand(int brandId, String year) {
		return "http://www.carsite.example/topic/" + brandId + "/photo_" + year.trim() + ".html";
	}

	public static String getNewPicYearPageLstUrl4Brand(int brandId, int year) {
		return "http://www.carsite.example/topic/" + brandId + "/photo_" + year + "_p{p page}.html";
	}

	public static String getNewVdoLstUrl4Brand(int brandId) {
		return "http://www.carsite.example/topic/" + brandId + "/video.html";
	}

	public static String getNewVdoPageLstUrl4Brand(int brandId) {
		return "http://www.carsite.example/topic/" + brandId + "/video_p{p page}.html";
	}

	public static String getNewPicUrl(int albumId, int picId) {
		return "http://www.carsite.example/photo/" + albumId + "/" + picId + ".html";
	}

	public static String getNewPicUrlByAlbumId(int albumId) {
		return "http://www.carsite.example/photo/" + albumId + "/";
	}

	public static String getNewAllQueLst() {
		return "http://www.carsite.example/wenda?fn=questlst&answerType=0";
	}

	public static String getNewHotQueLst() {
		return "http://www.carsite.example/wenda?fn=questlst&answerType=1";
	}

	public static String getNewNoreplyQueLst() {
		return "http://www.carsite.example/wenda?fn=questlst&answerType=2";
	}

	public static String getCmQuePageLst(int cmid) {
		return "http://www.carsite.example/model" + cmid + "/question_p{p page}.html";
	}

	public static String getTopicQuePageLst(int topicId) {
		return "http://www.carsite.example/topic/" + topicId + "/question_p{p page}.html";
	}

	public static String getNewQueLstUrl4CarModel(int modelId) {
		return "http://www.carsite.example/model" + modelId + "/question.html";
	}

	public static String getNewQueLstUrl4Topic(int topicId) {
		return "http://www.carsite.example/topic/" + topicId + "/question.html";
	}

	public static String getNewQueDetailBaseUrl(int qid) {
		return "http://www.carsite.example/question/" + qid + ".html";
	}

	public static String getNewAskUrl() {
		return "http://www.carsite.example/question/ask.html";
	}

	public static String getNewPerProfile(int userId) {
		// A userId of 0 returns the site root instead of a profile page.
		if (userId == 0) {
			return "http://www.carsite.example";
		}
		return "http://www.carsite.example/profile/i" + userId + ".html";
	}

	public static String getNewYConfigUrl(int carModelId, String year) {
		return "http://www.carsite.example/model" + carModelId + "/config_" + year + ".html";
	}

	public static String getNewCarUrl(int carModelId, int carId) {
		return "http://www.carsite.example/model" + carModelId + "/car" + carId + ".html";
	}

	public static String getCarCompareToolUrl(int ids) {

		// A single id is followed by a trailing comma in the ids parameter, e.g. 8 gives ids=8,.
		return "http://www.carsite.example/tools/compare.html?ids=" + ids + ",";
	}

	public static String getCarBuyToolUrl() {
		return "http://www.carsite.example/tools/buy.html";
	}

	public static String gerNewsYListUrl(int cmId, int yid) {

		return "http://www.carsite.example/model" + cmId + "/journal_" + yid + "_p{p page}.html";
	}

	public static String gerNewsAListUrl(int cmId) {
		return "http://www.carsite.example/model" + cmId + "/journal_p{p page}.html";
	}

	public static String gerNewsTListUrl(int tid) {
		return "http://www.carsite.example/topic/" + tid + "/journal_p{p page}.html";
	}

	public static String gerYearsImgUrl(int yid, int with) {
		// Image URLs use the separate img host, e.g. yid 10 and with 120 give
		// pics/product/years/10_120.jpg.
		return "http://img.carsite.example/pics/product/years/" + yid + "_" + with + ".jpg";
	}

	public static String getselectUrl(int price, int level, int tran, int country, int displace, int body,
			String con, int order, int curPage) {
		// The nine values are joined with hyphens in argument order, and three fixed zeros are
		// appended. For example, price 1, level 2, con "x" and all other values 0 give
		// 1-2-0-0-0-0-x-0-0-0-0-0/.
		return "http://www.carsite.example/" + price + "-" + level + "-" + tran + "-" + country + "-" + displace + "-"
				+ body + "-" + con + "-" + order + "-" + curPage + "-0-0-0/";
	}

	public static String gerBrandImgUrl(int brandId, int width) {
		return "http://img.carsite.example/pics/product/brand/" + brandId + "_" + width + ".jpg";
	}

	// 个人中心我关注问题的url
	public static String getIFollowQuestionUrl(int uid) {
		return "http://www.carsite.example/profile/i" + uid + "/usercare.html";
	}

	// 个人中心我回答过的问题的url
	public static String getIAnswerQuestionUrl(int uid) {
		return "http://www.carsite.example/profile/i" + uid + "/useranswer.html";
	}

	// 个人中心我关注话题的url
	public static String getIFollowTopicUrl(int uid) {
		// Yields the same URL as getMyAllTopicUrl for the same user id.
		return "http://www.carsite.example/profile/i" + uid + "/mytopic.html";
	}

	// 个人中心我的粉丝的url
	public static String getMyFansUrl(int uid) {
		return "http://www.carsite.example/profile/i" + uid + "/myfans.html";
	}

	// 个人中心我的关注的url
	public static String getIFollowUrl(int uid) {
		return "http://www.carsite.example/profile/i" + uid + "/myfollow.html";
	}

	// 个人中心我的通车币url
	public static String getMyScoreUrl(int uid) {
		return "http://www.carsite.example/profile/i" + uid + "/myscore.html";
	}

	// 个人中心朋友通车币url
	public static String getFriendScoreUrl(int uid) {
		return "http://www.carsite.example/profile/i" + uid + "/friendscore.html";
	}

	public static String getSelectUrl() {
		return "http://www.carsite.example/select.html";
	}

	public static String getTrueUrl() {
		return "http://www.carsite.example/true/";
	}

	public static String getBigDataUrl() {
		return "http://www.carsite.example/bigdata";
	}

	public static String getScoreRulesUrl(int uid) {
		// Unlike the no-argument getScoreRulesUrl, this overload points into the given user's
		// profile folder at score.html.
		return "http://www.carsite.example/profile/i" + uid + "/score.html";
	}

	public static String getCmActiveUrl(int cmId) {
		return "http://www.carsite.example/model" + cmId + "/interaction_p{p page}.html";
	}

	public static String getTcActiveUrl(int topicId) {
		return "http://www.carsite.example/topic/" + topicId + "/interaction_p{p page}.html";
	}

	public static String getSearchAskUrl(String q) {
		// The query text is appended exactly as given after q=.
		return "http://www.carsite.example/s?t=ask&q=" + q;
	}

	public static String getSearchInfoUrl(String q) {
		return "http://www.carsite.example/s?t=info&q=" + q;
	}

	public static String getSearchPicUrl(String q) {
		return "http://www.carsite.example/s?t=pic&q=" + q;
	}

	public static String getSearchVideoUrl(String q) {
		return "http://www.carsite.example/s?t=video&q=" + q;
	}

	public static String getSearchTopicUrl(String q) {
		return "http://www.carsite.example/s?t=topic&q=" + q;
	}

	public static String getSearchUserUrl(String q) {
		return "http://www.carsite.example/s?t=user&q=" + q;
	}

	public static String gerCarDoctorUrl() {
		return "http://www.carsite.example/m/doctor.html";
	}

	public static String gerAllQuestionAnswerUrl(int userId) {
		return "http://www.carsite.example/profile/i" + userId + "/userallquestion.html";
	}

	/**
	 * Type code 0 selects the index list, 1 the new list, 2 jinghua and 3 jinghuanew. Any other
	 * code matches no case and returns the empty string.
	 */
	public static String getBbsListUrl(int topicId, int urlType) {
		String url = "";
		switch (urlType) {
		case 0:
			url = getBbsIndexListUrl(topicId);
			break;
		case 1:
			url = getBbsNewListUrl(topicId);
			break;
		case 2:
			url = getBbsJinghuaListUrl(topicId);
			break;
		case 3:
			url = getBbsJinghuaNewListUrl(topicId);
			break;
		}
		return url;
	}

	public static String getBbsIndexListUrl(int topicId) {
		return "http://www.carsite.example/club/" + topicId + "/";
	}

	public static String getBbsNewListUrl(int topicId) {
		return "http://www.carsite.example/club/" + topicId + "/new.html";
	}

	public static String getBbsJinghuaListUrl(int topicId) {
		return "http://www.carsite.example/club/" + topicId + "/jinghua.html";
	}

	public static String getBbsJinghuaNewListUrl(int topicId) {
		return "http://www.carsite.example/club/" + topicId + "/jinghuanew.html";
	}

	/**
	 * Same dispatch as the two-argument version, but with a concrete page, e.g. topic 4, page 3,
	 * type 1 give club/4/new_p3.html. Unknown codes still return the empty string.
	 */
	public static String getBbsListUrl(int topicId, int pageNum, int urlType) {
		String url = "";
		switch (urlType) {
		case 0:
			url = getBbsIndexListUrl(topicId, pageNum);
			break;
		case 1:
			url = getBbsNewListUrl(topicId, pageNum);
			break;
		case 2:
			url = getBbsJinghuaListUrl(topicId, pageNum);
			break;
		case 3:
			url = getBbsJinghuaNewListUrl(topicId, pageNum);
			break;
		}
		return url;
	}

	public static String getBbsIndexListUrl(int topicId, int pageNum) {
		return "http://www.carsite.example/club/" + topicId + "/index_p" + pageNum + ".html";
	}

	public static String getBbsNewListUrl(int topicId, int pageNum) {
		return "http://www.carsite.example/club/" + topicId + "/new_p" + pageNum + ".html";
	}

	public static String getBbsJinghuaListUrl(int topicId, int pageNum) {
		return "http://www.carsite.example/club/" + topicId + "/jinghua_p" + pageNum + ".html";
	}

	public static String getBbsJinghuaNewListUrl(int topicId, int pageNum) {
		return "http://www.carsite.example/club/" + topicId + "/jinghuanew_p" + pageNum + ".html";
	}

	/**
	 * Same type codes as getBbsListUrl, but each target keeps the {p page} token. Case 3 is the
	 * last branch, so its missing break has no effect, and unknown codes again yield the empty
	 * string.
	 */
	public static String getBbsListUrlForPage(int topicId, int urlType) {
		String url = "";
		switch (urlType) {
		case 0:
			url = getBbsIndexListUrlForPage(topicId);
			break;
		case 1:
			url = getBbsNewListUrlForPage(topicId);
			break;
		case 2:
			url = getBbsJinghuaListUrlForPage(topicId);
			break;
		case 3:
			url = getBbsJinghuanewxListUrlForPage(topicId);

		}
		return url;
	}

	public static String getBbsIndexListUrlForPage(int topicId) {
		return "http://www.carsite.example/club/" + topicId + "/index_p{p page}.html";
	}

	public static String getBbsNewListUrlForPage(int topicId) {
		return "http://www.carsite.example/club/" + topicId + "/new_p{p page}.html";
	}

	public static String getBbsJinghuaListUrlForPage(int topicId) {
		return "http://www.carsite.example/club/" + topicId + "/jinghua_p{p page}.html";
	}

	public static String getBbsJinghuanewxListUrlForPage(int topicId) {
		return "http://www.carsite.example/club/" + topicId + "/jinghuanew_p{p page}.html";
	}

	public static String getBbsContentUrl(int contentId, String createDate) {
		// A non-null createDate must have at least ten characters. Characters 0-3, 5-6 and 8-9 are
		// joined into a YYYYMMDD folder on the club host. Null skips the folder and uses the main
		// host with only the content id.
		if (createDate != null) {
			String year = createDate.substring(0, 4);
			String month = createDate.substring(5, 7);
			String day = createDate.substring(8, 10);
			String ymd = year + month + day;
			return "http://club.carsite.example/" + ymd + "/" + contentId + ".html";
		} else {
			return "http://www.carsite.example/" + contentId + ".html";
		}
	}

	public static String getJXSDaquanByCity(int cityCode) {
		// Values under 50 go alone into the first slot of the dealer filter path, e.g. 12 gives
		// dealer/12-0-0-0-0-0-1-0-0-0-0/. Larger values also fill a derived first slot from
		// integer division by 100, e.g. 3101 gives dealer/31-3101-0-0-0-0-1-0-0-0-0/.
		if (cityCode < 50) {
			return "http://www.carsite.example/dealer/" + cityCode + "-0-0-0-0-0-1-0-0-0-0/";
		} else {
			int pCode = cityCode / 100;
			return "http://www.carsite.example/dealer/" + pCode + "-" + cityCode + "-0-0-0-0-1-0-0-0-0/";
		}

	}

	public static String getDealerAction(int dealerId, int actionId) {
		// Dealer activity pages live on the dealer host, e.g. dealer 5 and action 9 give
		// 5/news_9.html.
		return "http://dealer.carsite.example/" + dealerId + "/news_" + actionId + ".html";

	}

	public static String getToutiaoUrl() {
		return "http://www.carsite.example/toutiao/";
	}

	public static String getMijiUrl() {
		return "http://www.carsite.example/miji/";
	}

	/**
	 * Emits the shortest hyphenated prefix that still ends at the last positive filter, checked
	 * from secId backwards. Earlier zero filters are kept and later ones dropped. For example,
	 * order 1, page 2, price 0, body 3 and country and sec 0 give car/1-2-0-3.html. If every
	 * filter and pageNo are zero or below, the plain select page is returned whatever orderId is.
	 */
	public static String getNewSelectCarUrl(int orderId, int pageNo, int priceId, int bodyId, int countryId, int secId) {
		// A fresh buffer is used on each call, and only one append happens before returning.
		StringBuffer sb = new StringBuffer();
		if (secId > 0) {
			sb.append(String.format("%d-%d-%d-%d-%d-%d", orderId, pageNo, priceId, bodyId, countryId, secId));
			return "http://www.carsite.example/car/" + sb.toString() + ".html";
		} else if (countryId > 0) {
			sb.append(String.format("%d-%d-%d-%d-%d", orderId, pageNo, priceId, bodyId, countryId));
			return "http://www.carsite.example/car/" + sb.toString() + ".html";
		} else if (bodyId > 0) {
			sb.append(String.format("%d-%d-%d-%d", orderId, pageNo, priceId, bodyId));
			return "http://www.carsite.example/car/" + sb.toString() + ".html";
		} else if (priceId > 0) {
			sb.append(String.format("%d-%d-%d", orderId, pageNo, priceId));
			return "http://www.carsite.example/car/" + sb.toString() + ".html";
		} else if (pageNo > 0) {
			// Default order on the first page with no filters collapses to the plain select page
			// instead of car/0-1.html.
			if (orderId == 0 && pageNo == 1) {
				return getSelectUrl();
			}
			sb.append(String.format("%d-%d", orderId, pageNo));
			return "http://www.carsite.example/car/" + sb.toString() + ".html";

		} else {
			return getSelectUrl();
		}

	}

	/* M站图片 */
	public static String getNewAlbumImageUrl_M(int albumId, int imageId) {
		// Same path as getNewAlbumImageUrl, but on the mobile host.
		return "http://m.carsite.example/photo/" + albumId + "/" + imageId + ".html";
	}
}
