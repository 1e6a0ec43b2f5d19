/*
 * Stores and prepares scraped news as a set of static wrappers over DAO beans taken from the Rose
 * application context. During a grab, the caller reads a per-list-URL latest-time watermark,
 * inserts news rows, and then writes the new watermark by deleting the old row and adding a fresh
 * one. A merge step takes each URL from a merged-URL query, copies the first row found for it into
 * the final table, and flags that URL as transferred. Later steps find an id range through min/max
 * queries, list main ids in that range (optionally filtered by type), load rows per main id, write
 * get-final records and set transferred flags. Two parallel pipelines run side by side: general
 * news and car-series news.
 */
package com.almerex.timer.datagrab.news;

import com.almerex.timer.autodata.dao.CarModelDAO;
import com.almerex.timer.autodata.dao.YearsDAO;
import com.almerex.timer.autodata.model.CarModel;
import com.almerex.timer.autodata.model.YearsBean;
import com.almerex.timer.autodata238.dao.CheShiCheXiDAO;
import com.almerex.timer.autodata238.dao.ChinaCarDAO;
import com.almerex.timer.autodata238.dao.CwNewsGetCsFinalDAO;
import com.almerex.timer.autodata238.dao.CwNewsGetFinalDAO;
import com.almerex.timer.autodata238.dao.NewsCsDataFinalDAO;
import com.almerex.timer.autodata238.dao.NewsCsDataTimeDAO;
import com.almerex.timer.autodata238.dao.NewsDataFinalDAO;
import com.almerex.timer.autodata238.dao.NewsDataTimeDAO;
import com.almerex.timer.autodata238.model.CheShiCheXi;
import com.almerex.timer.autodata238.model.ChinaCar;
import com.almerex.timer.autodata238.model.CwNewsGetCsFinal;
import com.almerex.timer.autodata238.model.CwNewsGetFinal;
import com.almerex.timer.autodata238.model.NewsCsDataFinal;
import com.almerex.timer.autodata238.model.NewsDataFinal;
import com.almerex.timer.almerex.dao.CwTopicDAO;
import com.almerex.timer.almerex.model.CwTopic;
import com.almerex.timer.almerex_user.dao.SimpleUserDAO;
import com.almerex.timer.almerex_user.model.CwUserSimple;
import com.almerex.timer.datagrab.news.entity.RandomUserinfo;
import com.almerex.timer.datagrab.news.util.ParserUtil;

import java.util.List;
import java.util.Map;
import java.util.Random;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import org.apache.commons.lang.StringUtils;

/**
 * Every member is static, and each DAO field is resolved once during class initialization. The
 * Rose application context must therefore be available before this class is first touched, or
 * initialization fails.
 */
public class DataGrabService {
    static private NewsDataTimeDAO newsDataTimeDao = (NewsDataTimeDAO) RoseAppContextProvider
            .getInstance().getRoseAppContext().getBean(NewsDataTimeDAO.class);

    static private NewsDataFinalDAO newsDataFinalDao = (NewsDataFinalDAO) RoseAppContextProvider
            .getInstance().getRoseAppContext().getBean(NewsDataFinalDAO.class);

    static private NewsCsDataFinalDAO newsCsDataFinalDao = (NewsCsDataFinalDAO) RoseAppContextProvider
            .getInstance().getRoseAppContext().getBean(NewsCsDataFinalDAO.class);

    static private YearsDAO yearsDao = (YearsDAO) RoseAppContextProvider
            .getInstance().getRoseAppContext().getBean(YearsDAO.class);

    static private CarModelDAO carModelDao = (CarModelDAO) RoseAppContextProvider
            .getInstance().getRoseAppContext().getBean(CarModelDAO.class);

    static private CwTopicDAO topicDao = (CwTopicDAO) RoseAppContextProvider
            .getInstance().getRoseAppContext().getBean(CwTopicDAO.class);
    
    static private SimpleUserDAO simpleUserDao = (SimpleUserDAO) RoseAppContextProvider
            .getInstance().getRoseAppContext().getBean(SimpleUserDAO.class); 
    static private CwNewsGetFinalDAO newsGetFinalDao = (CwNewsGetFinalDAO)RoseAppContextProvider
	        .getInstance().getRoseAppContext().getBean(CwNewsGetFinalDAO.class);
    
    static private CwNewsGetCsFinalDAO newsGetCsFinalDao = (CwNewsGetCsFinalDAO)RoseAppContextProvider
	        .getInstance().getRoseAppContext().getBean(CwNewsGetCsFinalDAO.class);
    
    static private ChinaCarDAO chinaCarDao = (ChinaCarDAO)RoseAppContextProvider
	        .getInstance().getRoseAppContext().getBean(ChinaCarDAO.class);
    
    static private CheShiCheXiDAO cheShiCheXiDao = (CheShiCheXiDAO)RoseAppContextProvider
	        .getInstance().getRoseAppContext().getBean(CheShiCheXiDAO.class);

	/**
	 * Holds the per-list-URL latest-time watermark for the car-series pipeline, kept apart from
	 * newsDataTimeDao, which serves general news.
	 */
	static private NewsCsDataTimeDAO newsCsDataTimeDao = (NewsCsDataTimeDAO) RoseAppContextProvider
	                .getInstance().getRoseAppContext().getBean(NewsCsDataTimeDAO.class);

    /////////////////////////////////////////抓取数据时，需要的各种操作  | ////////////////////////////////////
	//  1. 新闻发布网址最新时间
	public static String getNewsDataUrlTime(String url) {
		// The DAO returns a list and only its first element is used, so when several rows exist
		// for one url, the query's ordering decides which time wins.
		List<String> times = newsDataTimeDao.queryUrlTime(url);
		if (null != times && times.size() > 0) {
			return times.get(0);
		}

		// This fixed early default comes back when the DAO returns null or an empty list, meaning
		// no watermark has been stored for the url yet.
		return "1000年01月01日 00:00";
	}
	//  2. 更新新闻发布网址与最新时间
	public static void updateNewsDataUrlTime(String url, String newstime) {
		// Deleting before adding keeps one watermark row per url. The two calls are separate, so
		// if the add fails, the url has no row and the getter falls back to its default.
		newsDataTimeDao.deleteUrlTime(url);
		newsDataTimeDao.addUrlTime(url, newstime);
	}
	//  3. 添加新闻，及其他操作
	public static void addNewsData(int yid, String listUrl, String newsUrl, String newsHtml, String newsTime, int type) {
		// The url is split on "-" here. Element 0 becomes main_id and element 1 becomes
		// page_index, as the setters below show.
		int[] values = ParserUtil.getPageIndexAndMainId(newsUrl, "-");

		NewsDataFinal newsData = new NewsDataFinal();
		// yid is stored as a string, so the int is concatenated with "" to convert it.
		newsData.setYid(yid + "");
		newsData.setListUrl(listUrl);
		newsData.setNewsUrl(newsUrl);
		newsData.setNewsHtml(newsHtml);
		newsData.setNewsTime(newsTime);
		newsData.setNewsType(type);

		newsData.setPage_index(values[1]);
		newsData.setMain_id(values[0]);

		newsDataFinalDao.addNewsData(newsData);
	}

	/**
	 * Unlike the overload above, this one passes through the DAO's insert result and returns 0
	 * when given null, without calling the DAO.
	 */
	public static int addNewsData(NewsDataFinal newsData) {
		if (newsData != null) {
			return newsDataFinalDao.addNewsData(newsData);
		} else {
			return 0;
		}
	}
	
	  //  4. 添加车型相关新闻，按车型名称关联车型与年款
		public static void addNewsCsData(String yName, String listUrl, String newsUrl, String newsHtml, String newsTime, int type, String title, String zz, String ly, String cs,
				Map vm, boolean hasNews, String newsMaxTime) {
			// When hasNews is false, nothing is built or stored and vm is left untouched.
			if (hasNews) {


				NewsCsDataFinal newsCsData = new NewsCsDataFinal();
				newsCsData.setYearsName(yName);
				newsCsData.setListUrl(listUrl);
				newsCsData.setNewsUrl(newsUrl);
				newsCsData.setNewsHtml(newsHtml);
				newsCsData.setNewsTime(newsTime);

				newsCsData.setType(type);
				newsCsData.setTitle(title);
				newsCsData.setZz(zz);
				newsCsData.setLy(ly);
				newsCsData.setCs(cs);

				// This pipeline's urls are split on "_", while addNewsData splits on "-".
				int[] values = ParserUtil.getPageIndexAndMainId(newsUrl, "_");
				newsCsData.setMain_id(values[0]);
				newsCsData.setPage_index(values[1]);

				// The year name is trimmed first, and a null yName turns into an empty string
				// before the lookup.
				ChinaCar chinaCar = chinaCarDao.queryChinaCarByYearName(StringUtils.trimToEmpty(yName));
				if (null != chinaCar) {
					int carModelId = chinaCar.getCar_modelid();
					int yid = chinaCar.getYid();
					
					// One positive id is enough to store the row. For example, carModelId 0 with
					// yid 5 is inserted with carModelId "0" and yid "5".
					if (carModelId > 0 || yid > 0) {
						
						newsCsData.setCarModelId(carModelId + "");
						newsCsData.setYid(yid + "");

						newsCsDataFinalDao.addNewsCsData(newsCsData);

						// vm gets "hasNew" and "newsMaxTime" only on the insert path. The caller
						// can read their absence as "nothing stored for this item".
						vm.put("hasNew", hasNews);
						vm.put("newsMaxTime", newsMaxTime);
					} else {

						// This line prints only when a ChinaCar was found but both of its ids are
						// 0 or below. When no ChinaCar matches at all, the method skips the item
						// without any output.
						System.out.println("没有找到对应车型********" + yName);
					}
				}

			}
		}

	public static int addNewsCsData(NewsCsDataFinal newsCsData) {
		if (newsCsData != null) {
			return newsCsDataFinalDao.addNewsCsData(newsCsData);
		} else {
			return 0;
		}
	}

	/////////////////////////////////////////抓取结束 | ////////////////////////////////////
	
	// 查询合并过的url
	public static List<String> queryNewsDataMergedUrl() {
		return newsDataFinalDao.queryMergedUrl();
	}
	
	// 通过url查询所有数据
	private static List<NewsDataFinal> queryNewsDataByUrl(String newsurl) {
		return newsDataFinalDao.queryNewsDataByUrl(newsurl);
	}
	
	// 合并后的标记
	public static void megerNewsData(List<String> urls) {
		// For each url, the first row the DAO returns is copied into the final table, and then the
		// url is marked "Y". Which row counts as first depends on the DAO query order.
		if (null != urls && urls.size() > 0) {
			for (int i = 0; i < urls.size(); i ++) {
				String newsUrl = urls.get(i);
				List datas = queryNewsDataByUrl(newsUrl);
				
				// Urls with no rows are skipped, so they are neither copied nor flagged.
				if (null != datas && datas.size() > 0) {
					NewsDataFinal finalNewData = (NewsDataFinal)datas.get(0);
					newsDataFinalDao.addNewsDataFinal(finalNewData);
					newsDataFinalDao.updateNewsDataTransferrred("Y", newsUrl);
				}
			}
		}
	}
	
	// 查询合并过的url
	public static List<String> queryNewsCsDataMergedUrl() {
		return newsCsDataFinalDao.queryMergedUrl();
	}
	
	// 通过url查询所有数据
	private static List<NewsCsDataFinal> queryNewsCsDataFinalByUrl(String newsurl) {
		return newsCsDataFinalDao.queryNewsCsDataByUrl(newsurl);
	}
	
	/**
	 * This does the same per-url copy-first-row-then-flag-"Y" merge as megerNewsData, but for the
	 * car-series tables.
	 */
	public static void mergerNewsCsData(List<String> urls) {
		if (null != urls && urls.size() > 0) {
			for (int i = 0; i < urls.size(); i ++) {
				String newsUrl = urls.get(i);
				List datas = queryNewsCsDataFinalByUrl(newsUrl);
				
				if (null != datas && datas.size() > 0) {
					NewsCsDataFinal finalNewData = (NewsCsDataFinal)datas.get(0);
					newsCsDataFinalDao.addNewsCsDataFinal(finalNewData);
					newsCsDataFinalDao.updateNewsCsDataTransferred("Y", newsUrl);
				}
			}
		}
	}

	/**
	 * type 0 gives the minimum id and type 1 gives the maximum. Any other value returns 0 without
	 * querying.
	 */
	public static Integer queryNewsDataFinalId(int type) {
		switch (type) {
		case 0:
			return newsDataFinalDao.queryNewsDataFinalMinId();
		case 1:
			return newsDataFinalDao.queryNewsDataFinalMaxId();
		}
		return 0;
	};

	public static List<Integer> queryNewsDataFinalMainId(int minId, int maxId, String typestr) {
		// A null or blank typestr means no type filter. Otherwise it is parsed as a comma list,
		// for example "1,3" becomes {1, 3}.
		if ("".equals(StringUtils.trimToEmpty(typestr))) {
			return newsDataFinalDao.queryNewsDataFinalMainId(minId, maxId);
		} else {
			return newsDataFinalDao.queryNewsDataFinalMainIdByType(minId, maxId, genateIntArrays(typestr));
		}
	}
	
	public static List<NewsDataFinal> getNewsDataFinalByMainId(int mainId) {
		return newsDataFinalDao.getNewsDataFinalByMainId(mainId);
	}

	private static int[] genateIntArrays(String typestr) {
		// Items are not trimmed, so "1, 3" throws NumberFormatException on " 3". String.split
		// drops trailing empty items, so "1,2," gives {1, 2}, but ",1" fails on the leading empty
		// item.
		String[] types = typestr.split(",");
		int[] tys = new int[types.length];
		for (int i = 0; i < types.length; i ++) {
			tys[i] = Integer.parseInt(types[i]);
		}

		return tys;
	}

	public static List<NewsDataFinal> queryNewsDataFinalByMainId(int mainId) {
		return newsDataFinalDao.queryNewsDataFinalByMainId(mainId);
	}

	public static YearsBean queryYearById(int id) {
		return yearsDao.queryYearById(id);
	}

	public static CarModel queryCarModelById(int id) {
		return carModelDao.queryCarModelById(id);
	}

	/*
	 * 通过品牌id 获得 话题id
	 */
	public static int queryTopicByCarModelId(int carModelId) {
		// The loop returns on its first pass, so the result is the id of the first topic listed.
		// When no topics exist, the result is -1.
		List topics = topicDao.queryCwTopicByCarModle(carModelId);
		if (null != topics && topics.size() > 0) {

			for (int i = 0; i < topics.size(); i ++) {
				CwTopic topic = (CwTopic)topics.get(i);
				return topic.getId();
			}
		}

		return -1;
	}

	/*
	 * 随机获得用户id、username、head_url
	 */
	public static RandomUserinfo getRandomUser() {
		// All users are loaded on every call, and one is picked uniformly at random. The method
		// returns null when the list is null or empty.
		List us = simpleUserDao.queryAllSimpleUser();
		if (null != us && us.size() > 0) {
			Object[] os = us.toArray();
			Random ran = new Random();

			// nextInt(length) yields a value from 0 to size-1, which is always a valid index into
			// us. The os array is only used for its length.
			int index = ran.nextInt(os.length);
			CwUserSimple cu = (CwUserSimple)us.get(index);
			RandomUserinfo ru = new RandomUserinfo();
			ru.setId(cu.getId());
			ru.setName(cu.getUsername());
			ru.setHeadUrls(cu.getHead_url());
			return ru;
		} else {
			return null;
		}

	};

	public static void addNewsGetFinal(CwNewsGetFinal newsGetFinal) {
		newsGetFinalDao.addNewsGetFinal(newsGetFinal);
	}

	/**
	 * This overload passes just the row id. The three-argument version below also passes a news
	 * id.
	 */
	public static void updateNewsDataFinalTransferred(String transferred, int id) {
		newsDataFinalDao.updateNewsDataFinalTransferred(transferred, id);
	}
	
	public static void updateNewsDataFinalTransferred(String transferred, int newsId, int id) {
		newsDataFinalDao.updateNewsDataFinalTransferred(transferred, newsId, id);
	}
	
	/**
	 * This follows the same selector as queryNewsDataFinalId but on the car-series table: 0 for
	 * min, 1 for max, and 0 for anything else.
	 */
	public static Integer queryNewsCsDataFinalId(int type) {
		switch (type) {
		case 0:
			return newsCsDataFinalDao.queryNewsCsDataFinalMinId();
		case 1:
			return newsCsDataFinalDao.queryNewsCsDataFinalMaxId();
		}
		return 0;
	};

	public static List<Integer> queryNewsCsDataFinalMainId(int minId, int maxId,  String typestr) {
		// This uses the same filtering rule as queryNewsDataFinalMainId: a blank typestr means
		// unfiltered, and otherwise a comma list of ints is parsed by genateIntArrays.
		if ("".equals(StringUtils.trimToEmpty(typestr))) {
			return newsCsDataFinalDao.queryNewsCsDataFinalMainId(minId, maxId);
		} else {
			return newsCsDataFinalDao.queryNewsCsDataFinalMainIdByType(minId, maxId, genateIntArrays(typestr));
		}
	}

	public static List<NewsCsDataFinal> queryNewsCsDataFinalByMainId(int mainId) {
		return newsCsDataFinalDao.queryNewsCsDataFinalByMainId(mainId);
	}
	
	
	public static List<NewsCsDataFinal> getNewsCsDataFinalByMainId(int mainId) {
		return newsCsDataFinalDao.getNewsCsDataFinalByMainId(mainId);
	}

	public static void addNewsGetCsFinal(CwNewsGetCsFinal newsGetCsFinal) {
		newsGetCsFinalDao.addNewsGetCsFinal(newsGetCsFinal);
	}

	public static void updateNewsCsDataFinalTransferred(String transferred, int id) {
		newsCsDataFinalDao.updateNewsCsDataFinalTransferred(transferred, id);
	}
	
	public static void updateNewsCsDataFinalTransferred(String transferred, int newsId, int id) {
		newsCsDataFinalDao.updateNewsCsDataFinalTransferred(transferred, newsId, id);
	}
	
	
	
	public static CheShiCheXi queryCheShiCheXi() {
		return cheShiCheXiDao.queryCheShiCheXi();
	}


	public static String queryNewsCsDataTimeByUrl(String listUrl) {
		// Unlike the general-news getter, this DAO returns one string rather than a list.
		String newsTime = newsCsDataTimeDao.queryUrlTime(listUrl);
		// A null, empty or whitespace-only stored time falls through to the default. That default
		// is written in a different format from the one in getNewsDataUrlTime.
		if (!"".equals(StringUtils.trimToEmpty(newsTime))) {
			return newsTime;
		}

		return "1000-01-01 00:00";
	};
	public static void updateNewsCsDataUrlTime(String url, String newstime) {
		// This uses the same delete-then-add replacement as updateNewsDataUrlTime, which keeps one
		// watermark per list url for the car-series pipeline.
		newsCsDataTimeDao.deleteUrlTime(url);
		newsCsDataTimeDao.addUrlTime(url, newstime);
	};
}
