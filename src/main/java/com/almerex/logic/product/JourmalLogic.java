/*
 * Serves the news-list page for either a topic or a car model by filling the request with one page
 * of 18 news items plus page title, keywords, description and breadcrumb HTML. doBusiness routes
 * the "newList" function to getNewList, which reads the form, picks the topic to list, and
 * computes the page offset. It then loads the news page and builds the text attributes, which
 * differ by topic versus model and by whether a page number was given. Last it sets the count and
 * list and returns the view name. All output goes through the inherited request object, so the
 * view depends on the attribute names set here.
 */
package com.almerex.logic.product;

import com.almerex.bdo.autodata.BrandBdo;
import com.almerex.bdo.autodata.CarModelBdo;
import com.almerex.bdo.almerex.Cw_page_journalBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bean.autodata.BrandBean;
import com.almerex.bean.autodata.CarModelBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwOpenCityEnum;
import com.almerex.almerex.model.CwPageNournalTypeEnum;
import com.almerex.almerex.service.CwNewsService;
import com.almerex.logic.Blogic;
import com.almerex.repository.PageJournalRepository;
import com.almerex.util.ComponementUtil;
import com.almerex.web.form.ActionForm;
import com.almerex.web.form.product.JourmalForm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class JourmalLogic extends Blogic
{
	private static final Log		logger				= LogFactory.getLog(JourmalLogic.class);
	/**
	 * Resolved once per logic instance and used for both the news page query and the count query.
	 */
	private CwNewsService			cwNewsService		= ComponementUtil.getComponement(CwNewsService.class);

	@Override
	public String doBusiness(ActionForm f)
	{

		// Only the "newList" function is handled; any other fn value makes doBusiness return null.
		if ("newList".equals(f.getFn()))
		{
			return getNewList(f);
		}

		return null;
	}

	/**
	 * Returns "newList" on success, including the early return for a model with no topic, and
	 * "error" when any exception is thrown.
	 */
	public String getNewList(ActionForm f)
	{
		JourmalForm jf = (JourmalForm) f;
		int cmId = jf.getCmId();
		int yid = jf.getYid();
		int pageNum = jf.getPageNum();
		int topicId = jf.getTopicId();
		PageJournalRepository.getInstance();
		Map<String, Object> parms = new HashMap<String, Object>();
		List<CwNews> newsInQuestionList = new ArrayList<CwNews>();
		Cw_topicBean tBean=null;
		List<Object> cList=new ArrayList<Object>();
		Cw_topicBean bean=null;
		int cityId=0;

		try
		{

			// A non-zero topicId lists that topic directly; zero means the page is for the car
			// model cmId, whose topic must be looked up.
			if (topicId != 0)
			{
				parms.put("topic_id", topicId);

				request.setAttribute("topicId", topicId);
				// relateId holds {topicId, 1} for topic pages and {0, cmId} for model pages, and
				// level is 0 and 1 respectively.
				request.setAttribute("relateId", new int[] { topicId, 1 });
				request.setAttribute("level", 0);

				Cw_topicBdo tBdo = Cw_topicBdo.getInstance();

				// tBean supplies the name and description for the title, keywords and breadcrumb
				// built further down for topic pages.
				tBean = tBdo.getSingleTopic(topicId);

			}
			else
			{

				Cw_topicBdo topicBdo = Cw_topicBdo.getInstance();

				// Looks up the topic bound to the car model; a null result means the model has no
				// news topic.
				bean = topicBdo.queryByObjId(cmId, 2);

				CarModelBdo cBdo = CarModelBdo.getInstance();
				Map<String, Object> par = new HashMap<String, Object>();
				par.put("id", cmId);

				// The first row of cList gives the model name and brand id, reused again by the
				// later model-page branches.
				cList = cBdo.querySelectById(par, null);

				String carName = "";
				if (cList.size() > 0)
				{
					CarModelBean cBean = (CarModelBean) cList.get(0);

					carName = cBean.getName();
				}

				BrandBdo bBdo = BrandBdo.getInstance();
				BrandBean bBean = bBdo.queryById(((CarModelBean) cList.get(0)).getBrandId());

				// With no topic for the model, the page is rendered at once with an empty list,
				// relateId {0, 0} and the text attributes, skipping the news query, curPage and
				// count.
				if (null == bean)
				{

					request.setAttribute("title", "【" + carName + "最新资讯】_车问网");

					String key = carName + "资讯频道，" + carName + "行情文章，" + carName + "导购文章，" + carName + "试驾文章，" + carName
							+ "热门文章排行";
					String des = carName + "资讯频道，车问网" + carName + "资讯频道为您提供最新的" + carName + "资讯,行情,导购,试驾,评测,最新最全的"
							+ carName + "资讯信息尽在车问网";

					String html = "<span class='l b2'><a href='" + CwUrlBiz.getNewCarProductsUrl() + "'>汽车大全</a>>" + "<a href='"
							+ CwUrlBiz.getNewBrandUrl(((CarModelBean) cList.get(0)).getBrandId()) + "'>" + bBean.getName() + "</a>>"
							+ "<a href='" + CwUrlBiz.getNewCarModelUrl(cmId) + "'>" + carName + "</a>>" + "<i>" + carName + "资讯"
							+ "</i></span>";

					html = html + "<span class='r'><a href='" + CwUrlBiz.getNewCarModelUrl(cmId) + "'>" + "综述</a>|<em>" + "资讯" + "</em>|"
							+ "<a href='" + CwUrlBiz.getNewPicLstUrl4CarMod(cmId) + "'>图片</a>|" + "<a href='"
							+ CwUrlBiz.getNewVdoLstUrl4CarMod(cmId) + "'>视频</a>|" + "<a href='" + CwUrlBiz.getQueCarMod(cmId)
							+ "'>问答</a>" + "</span>";
					request.setAttribute("html", html);

					request.setAttribute("tilteName", carName);

					request.setAttribute("per", 18);

					request.setAttribute("newsInQuestionList", new ArrayList<CwNews>());

					request.setAttribute("relateId", new int[] { 0, 0 });

					request.setAttribute("key", key);
					request.setAttribute("des", des);

					return "newList";
				}

				// The model's topic id replaces topicId as the filter for the news query.
				parms.put("topic_id", bean.getId());

				request.setAttribute("topicId", bean.getId());
				request.setAttribute("relateId", new int[] { 0, cmId });
				request.setAttribute("level", 1);

			}

			int offset = 0;

			// Page numbers are 1-based with 18 items per page: pageNum 3 gives lb and offset (3 -
			// 1) * 18 = 36, while pageNum 0 is treated as page 1 with offset 0.
			if (pageNum != 0)
			{
				parms.put("lb", (pageNum - 1) * 18);
				offset = (pageNum - 1) * 18;

				request.setAttribute("curPage", pageNum);
			}
			else
			{
				parms.put("lb", 0);
				offset = 0;

				request.setAttribute("curPage", 1);
			}

			parms.put("le", 30);
			String[] sOrder = { "create_time desc" };

			List pjList = new ArrayList();

			Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo.getInstance();
			pjList = cw_page_journalBdo.querySelectBySubTidLim(parms, sOrder);

			// The topic id is read back from parms, so both the direct topic and the model's topic
			// go through the same call; offset and the page size 18 match lb and the "per"
			// attribute.
			newsInQuestionList = cwNewsService.getMainNewsBy(-1, -1, -1, (Integer) parms.get("topic_id"), -1, -1, null, null, null, offset, 18);

			// With an explicit page number, a non-empty result adds the first item's title to the
			// page title, so each page gets a distinct title; without one the title is the plain
			// topic or model form.
			if (pageNum != 0)
			{

				if (topicId != 0)
				{

					// An empty list keeps the short title form, so get(0) is only reached when an
					// item exists.
					request.setAttribute("title", newsInQuestionList.isEmpty() ? "" + tBean.getName() + "资讯_车问网"
							: "" + tBean.getName() + "资讯_" + newsInQuestionList.get(0).getTitle() + "_车问网");

					String key = tBean.getName() + "资讯";
					String des = tBean.getDescription();

					String html = "<span class='l b2'><a href='" + CwUrlBiz.getAllTopicUrl() + "'>话题大全</a>>" + "<a href='"
							+ CwUrlBiz.getNewTopicUrl(topicId) + "'>" + tBean.getName() + "</a>>" + "<i>" + tBean.getName() + "资讯"
							+ "</i></span>";

					html = html + "<span class='r'><a href='" + CwUrlBiz.getNewTopicUrl(topicId) + "'>" + "综述</a>|<em>" + "资讯" + "</em>|"
							+ "<a href='" + CwUrlBiz.getNewPicLstUrl4Brand(topicId) + "'>图片</a>|" + "<a href='"
							+ CwUrlBiz.getNewVdoLstUrl4Brand(topicId) + "'>视频</a>|" + "<a href='"
							+ CwUrlBiz.getNewQueLstUrl4Topic(topicId) + "'>问答</a>" + "</span>";
					request.setAttribute("html", html);

					request.setAttribute("tilteName", tBean.getName());
					request.setAttribute("key", key);
					request.setAttribute("des", des);

				}
				else
				{

					String carName = "";
					// cList still holds the model rows loaded in the model branch above, because
					// this branch only runs when topicId is zero.
					if (cList.size() > 0)
					{
						CarModelBean cBean = (CarModelBean) cList.get(0);

						carName = cBean.getName();
					}

					BrandBdo bBdo = BrandBdo.getInstance();
					BrandBean bBean = bBdo.queryById(((CarModelBean) cList.get(0)).getBrandId());

					request.setAttribute("title", newsInQuestionList.isEmpty() ? "【" + carName + "最新资讯】_车问网"
							: "【" + carName + "最新资讯】" + newsInQuestionList.get(0).getTitle() + "_车问网");

					String key = carName + "资讯频道，" + carName + "行情文章，" + carName + "导购文章，" + carName + "试驾文章，" + carName
							+ "热门文章排行";
					String des = carName + "资讯频道，车问网" + carName + "资讯频道为您提供最新的" + carName + "资讯,行情,导购,试驾,评测,最新最全的"
							+ carName + "资讯信息尽在车问网";

					String html = "<span class='l b2'><a href='" + CwUrlBiz.getNewCarProductsUrl() + "'>汽车大全</a>>" + "<a href='"
							+ CwUrlBiz.getNewBrandUrl(((CarModelBean) cList.get(0)).getBrandId()) + "'>" + bBean.getName() + "</a>>"
							+ "<a href='" + CwUrlBiz.getNewCarModelUrl(cmId) + "'>" + carName + "</a>>" + "<i>" + carName + "资讯"
							+ "</i></span>";

					html = html + "<span class='r'><a href='" + CwUrlBiz.getNewCarModelUrl(cmId) + "'>" + "综述</a>|<em>" + "资讯" + "</em>|"
							+ "<a href='" + CwUrlBiz.getNewPicLstUrl4CarMod(cmId) + "'>图片</a>|" + "<a href='"
							+ CwUrlBiz.getNewVdoLstUrl4CarMod(cmId) + "'>视频</a>|" + "<a href='" + CwUrlBiz.getQueCarMod(cmId)
							+ "'>问答</a>" + "</span>";
					request.setAttribute("html", html);

					request.setAttribute("tilteName", carName);
					request.setAttribute("key", key);
					request.setAttribute("des", des);

				}
			}
			else
			{

				// These branches match the ones above except that the title never includes a news
				// title.
				if (topicId != 0)
				{

					request.setAttribute("title", "" + tBean.getName() + "资讯_车问网");

					String key = tBean.getName() + "资讯";
					String des = tBean.getDescription();

					String html = "<span class='l b2'><a href='" + CwUrlBiz.getAllTopicUrl() + "'>话题大全</a>>" + "<a href='"
							+ CwUrlBiz.getNewTopicUrl(topicId) + "'>" + tBean.getName() + "</a>>" + "<i>" + tBean.getName() + "资讯"
							+ "</i></span>";

					html = html + "<span class='r'><a href='" + CwUrlBiz.getNewTopicUrl(topicId) + "'>" + "综述</a>|<em>" + "资讯" + "</em>|"
							+ "<a href='" + CwUrlBiz.getNewPicLstUrl4Brand(topicId) + "'>图片</a>|" + "<a href='"
							+ CwUrlBiz.getNewVdoLstUrl4Brand(topicId) + "'>视频</a>|" + "<a href='"
							+ CwUrlBiz.getNewQueLstUrl4Topic(topicId) + "'>问答</a>" + "</span>";
					request.setAttribute("html", html);

					request.setAttribute("tilteName", tBean.getName());
					request.setAttribute("key", key);
					request.setAttribute("des", des);

				}
				else
				{

					String carName = "";
					if (cList.size() > 0)
					{
						CarModelBean cBean = (CarModelBean) cList.get(0);

						carName = cBean.getName();
					}

					BrandBdo bBdo = BrandBdo.getInstance();
					BrandBean bBean = bBdo.queryById(((CarModelBean) cList.get(0)).getBrandId());

					request.setAttribute("title", "【" + carName + "最新资讯】_车问网");

					String key = carName + "资讯频道，" + carName + "行情文章，" + carName + "导购文章，" + carName + "试驾文章，" + carName
							+ "热门文章排行";
					String des = carName + "资讯频道，车问网" + carName + "资讯频道为您提供最新的" + carName + "资讯,行情,导购,试驾,评测,最新最全的"
							+ carName + "资讯信息尽在车问网";

					String html = "<span class='l b2'><a href='" + CwUrlBiz.getNewCarProductsUrl() + "'>汽车大全</a>>" + "<a href='"
							+ CwUrlBiz.getNewBrandUrl(((CarModelBean) cList.get(0)).getBrandId()) + "'>" + bBean.getName() + "</a>>"
							+ "<a href='" + CwUrlBiz.getNewCarModelUrl(cmId) + "'>" + carName + "</a>>" + "<i>" + carName + "资讯"
							+ "</i></span>";

					html = html + "<span class='r'><a href='" + CwUrlBiz.getNewCarModelUrl(cmId) + "'>" + "综述</a>|<em>" + "资讯" + "</em>|"
							+ "<a href='" + CwUrlBiz.getNewPicLstUrl4CarMod(cmId) + "'>图片</a>|" + "<a href='"
							+ CwUrlBiz.getNewVdoLstUrl4CarMod(cmId) + "'>视频</a>|" + "<a href='" + CwUrlBiz.getQueCarMod(cmId)
							+ "'>问答</a>" + "</span>";
					request.setAttribute("html", html);

					request.setAttribute("tilteName", carName);
					request.setAttribute("key", key);
					request.setAttribute("des", des);

				}
			}
			// The total is counted by the news type code and cmId and is set as "count" for the
			// view's paging.
			int count = cwNewsService.getCountMainNewsBy(CwPageNournalTypeEnum.HANGQING.getCode(), -1, cmId, -1, -1, -1, null, null, null);

			request.setAttribute("count", count);

			request.setAttribute("newsInQuestionList", newsInQuestionList);

			request.setAttribute("year", yid);

			// Same page size as the query limit and offset step, so the view's paging matches the
			// rows returned.
			request.setAttribute("per", 18);

			request.setAttribute("classify", 0);

		}
		catch (Exception e)
		{
			e.printStackTrace();
			return "error";
		}

		return "newList";
	}

	/** 根据重定向路径获取城市ID */
	private int getCityIdFromRedirectUrl(String url)
	{

		// A null or empty URL falls back to the Beijing city id.
		if (StringUtils.isEmpty(url))
		{
			return CwOpenCityEnum.BEIJING.getId();
		}
		// Index 2 is the third "/"-separated segment: "/x/y" splits into "", "x", "y", giving "y".
		String[] arr = url.split("/");
		// URLs with fewer than three segments, such as "x/y", also fall back to Beijing.
		if (null == arr || arr.length < 3)
		{
			return CwOpenCityEnum.BEIJING.getId();
		}
		// The segment is matched as a city's pinyin name to pick the enum entry whose id is
		// returned.
		return CwOpenCityEnum.getByPinyin(arr[2]).getId();
	}

}
