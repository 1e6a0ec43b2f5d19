/*
 * Builds and dispatches social-feed entries for news articles, questions, answers, comments, album
 * uploads, topic follows and shared videos, and mirrors most of them into local feed records
 * through CwFeedRecordOpe. Each public deploy method loads its beans through the Bdo singletons or
 * the Rose-provided services, fills one FeedBuilder_89xx_1 object setter by setter, and hands it
 * to the private deploy, which dispatches by exact builder class. Topic-scoped feeds use 199000000
 * plus the topic id as sender id, and in the news paths ids 888880 to 888889 get separate handling
 * and no feed record. The deployDelay and addDeployTask methods instead queue a Cw_feed_timerBean
 * row through doAddDeployTask for a later send. The two reply methods push the first and last
 * comment of a list onto an existing feed.
 */
package com.almerex.biz.almerex;

import com.almerex.CwFeedRecordOpe;
import com.almerex.bdo.autodata.AlbumInfoBdo;
import com.almerex.bdo.autodata.ImgCommentBdo;
import com.almerex.bdo.autodata.ImgInfoBdo;
import com.almerex.bdo.almerex.Cw_answerBdo;
import com.almerex.bdo.almerex.Cw_answer_commentBdo;
import com.almerex.bdo.almerex.Cw_feedRecordBdo;
import com.almerex.bdo.almerex.Cw_feed_timerBdo;
import com.almerex.bdo.almerex.Cw_page_journalBdo;
import com.almerex.bdo.almerex.Cw_questionBdo;
import com.almerex.bdo.almerex.Cw_question_topicBdo;
import com.almerex.bdo.almerex.Cw_topicBdo;
import com.almerex.bdo.almerex.ShareCommentBdo;
import com.almerex.bdo.almerex.VideoShareBdo;
import com.almerex.bdo.user.Cw_userBdo;
import com.almerex.bean.autodata.AlbumInfoBean;
import com.almerex.bean.autodata.ImgCommentBean;
import com.almerex.bean.autodata.ImgInfoBean;
import com.almerex.bean.almerex.Cw_answerBean;
import com.almerex.bean.almerex.Cw_answer_commentBean;
import com.almerex.bean.almerex.Cw_feedRecordBean;
import com.almerex.bean.almerex.Cw_feed_timerBean;
import com.almerex.bean.almerex.Cw_page_journalBean;
import com.almerex.bean.almerex.Cw_questionBean;
import com.almerex.bean.almerex.Cw_question_topicBean;
import com.almerex.bean.almerex.Cw_topicBean;
import com.almerex.bean.almerex.ShareCommentBean;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.bean.user.Cw_userBean;
import com.almerex.biz.CwUrlBiz;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsComment;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex.service.CwNewsCommentService;
import com.almerex.almerex.service.CwNewsService;
import com.almerex.almerex.service.CwTopicService;
import com.almerex.almerex.service.impl.CwNewsCommentServiceImpl;
import com.almerex.almerex.service.impl.CwNewsServiceImpl;
import com.almerex.almerex.service.impl.CwTopicServiceImpl;
import com.almerex.almerex_user.model.CwUser;
import com.almerex.almerex_user.service.CwUserService;
import com.almerex.almerex_user.service.impl.CwUserServiceImpl;
import com.almerex.feed.server.FeedOperator;
import com.almerex.platform.FeedBuilder_8901_1;
import com.almerex.platform.FeedBuilder_8902_1;
import com.almerex.platform.FeedBuilder_8903_1;
import com.almerex.platform.FeedBuilder_8904_1;
import com.almerex.platform.FeedBuilder_8905_1;
import com.almerex.platform.FeedBuilder_8906_1;
import com.almerex.platform.FeedBuilder_8907_1;
import com.almerex.util.CommonUtil;
import com.almerex.util.UpUtil;
import com.almerex.web.form.ImgInfoForm;
import com.renren.ugc.common.util.JSONUtil;
import com.sun.image.codec.jpeg.JPEGCodec;
import com.sun.image.codec.jpeg.JPEGImageEncoder;
import com.xiaonei.platform.component.xfeed.reply.FeedReplyContentBuilder;
import com.xiaonei.platform.component.xfeed.reply.XFeedReplyer;
import com.xiaonei.xce.feed.reply.FeedReplyDispatcher2;
import com.xiaonei.xce.feed.reply.FeedReplyObj;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import jp.gummy.tools.common.rose.RoseAppContextProvider;

import net.paoding.rose.scanning.context.RoseAppContext;

import org.apache.log4j.Logger;

import xce.feed.FeedReply;

/**
 * 发送新鲜事
 */
public class CWFeed {
	/**
	 * Resolved once when the class loads; the four service fields below depend on it, so if the
	 * Rose context cannot be obtained the class fails to initialise and no method can be called.
	 */
	private static RoseAppContext roseAppContext = RoseAppContextProvider.getInstance().getRoseAppContext();

	/**
	 * Service singletons shared by all static methods; deployNews, the delayed-news methods and
	 * deployNewsReply read through them, while the other methods use Bdo getInstance calls
	 * instead.
	 */
	private static CwNewsService newsService = roseAppContext.getBean(CwNewsServiceImpl.class);
	private static CwTopicService topicService = roseAppContext.getBean(CwTopicServiceImpl.class);
	private static CwNewsCommentService commentService = roseAppContext.getBean(CwNewsCommentServiceImpl.class);
	private static CwUserService userService = roseAppContext.getBean(CwUserServiceImpl.class);

    /**
     * Log output is filed under the FeedOperator category, not this class's name, so log filters
     * must target that category.
     */
    static Logger log = Logger.getLogger(FeedOperator.class);	
	/**
	 * 新鲜事feed的内容最大长度
	 */
	private static final int CONTENT_LENGTH = 80;

	/**
	 * 部署新鲜事Feed发送，新鲜事，8906
	 *
	 * @param qId
	 * @param type
	 *            0:主话题，1：全部，2：全站最新
	 * @return
	 */
	public static boolean deployNews(int qId, int type) {
		// One builder is filled once and re-dispatched per topic; only the from_* fields change
		// between iterations, so a value set in one pass stays in place for the next unless
		// overwritten.
		FeedBuilder_8906_1 feed = new FeedBuilder_8906_1();
		// A non-null CwNews selects the service-backed branch, where type is not consulted; type
		// only chooses topics in the else branch.
		CwNews news = newsService.getById(qId);

		if (news != null) {
			// false is passed here for every type; the five-argument overload passes true only for
			// type 0.
			List<Integer> topicIds = newsService.getRelationTopicIds(qId, false);
			List<CwTopic> topicList = topicService.getByIds(topicIds);
			// The time is set once before the loop, so every topic's copy carries the same
			// timestamp.
			feed.SetKey_time(System.currentTimeMillis());
			feed.SetKey_news_id(qId);// 新鲜事内容id
			feed.SetKey_news_title(news.getTitle());
			feed.SetKey_news_url(CwUrlBiz.getNewPageJournalDetailUrl(qId, news.getCreate_time()));
			feed.SetKey_news_pic(news.getFirstPicUrl());

			// Text after the last pageIndex block is dropped, trying single and then double
			// quotes. lastIndexOf returning 0 counts as not found, so a marker at the very start
			// leaves the whole content in use.
			int pos = news.getContent().lastIndexOf("<div class='pageIndex'>");
			if (pos <= 0) {
				pos = news.getContent().lastIndexOf("<div class=\"pageIndex\">");
			}
			String content = "";
			if (pos > 0) {
				content = news.getContent().substring(0, pos);
			} else {
				content = news.getContent();
			}
			// Example: "<p>Hello&nbsp;world</p>" becomes "Helloworld"; each tag and each &nbsp; is
			// removed, not replaced by a space.
			content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim(); // 去掉文本中的html标记文字
			// Keeps at most 80 characters plus "..."; a 95-character text becomes 83 characters,
			// while an 80-character one is left unchanged.
			if (content.length() > 80) {
				content = content.substring(0, 80) + "...";
			}
			feed.SetKey_news_desc(content);

			for (CwTopic cwTopic : topicList) {
				int tid = cwTopic.getId();
				// Sender id is 199000000 plus the topic id, e.g. topic 12 gives 199000012; the
				// record code below subtracts the same offset to get 12 back.
				feed.SetKey_from_id(199000000 + tid);
				// Ids 888880 to 888889 set no name, url or icon, so the builder keeps whatever
				// from_* values an earlier iteration left.
				if (tid < 888880 || tid > 888889) {
					feed.SetKey_from_name(cwTopic.getName());
					feed.SetKey_from_url(CwUrlBiz.getTopicUrl(tid));
					feed.SetKey_from_tinyimg(cwTopic.getIcon());
				}
				// deploy returns true for every input, so in the code shown the loop always moves
				// on; a false would stop the remaining topics and return false.
				if (deploy(feed)) {
					// Range ids are dispatched but get no feed record.
					if (tid >= 888880 && tid <= 888889) {
						continue;
					}
					// 添加 feed_record
					int topicId = Integer.valueOf(feed.GetKey_from_id()).intValue() - 199000000;
					CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass.getInstance();
					mapClass.setTopicId(topicId + "");
					mapClass.setRelaId(feed.GetKey_news_id());
					mapClass.setReplyId(feed.GetKey_news_id());
					// Feed type "3" is used for news records; the question paths write "4" and
					// album uploads "1".
					mapClass.setFeedtype("3");
					mapClass.setCreateTime(CommonUtil.getTime14());
					mapClass.setUserName(news.getNickname());
					mapClass.setTargetUrl(CwUrlBiz.getNewPageJournalDetailUrl(qId, news.getCreate_time()));
					mapClass.setTitle(feed.GetKey_news_title());
					mapClass.setContent(feed.GetKey_news_desc());
					// The record avatar is the topic's icon2 here; the five-argument overload uses
					// the news author's head url on its service branch.
					mapClass.setUserHeadUrl(cwTopic.getIcon2());
					mapClass.setParentId("0");
					mapClass.setUserId(news.getUser_id() + "");
					CwFeedRecordOpe.operate(mapClass);
				} else {
					return false;
				}
			}
			return true;
		} else {
			// Fallback when the news service has no entry: data comes from the page-journal row
			// keyed by question_id and the question row keyed by id, with one parms map reused and
			// cleared between queries.
			Map parms = new HashMap();
			Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo.getInstance();
			parms.put("question_id", qId);

			Cw_page_journalBean pjBean = null;
			try {
				// A failed lookup is only printed; pjBean then stays null and the type branches
				// below throw NullPointerException.
				pjBean = (Cw_page_journalBean) cw_page_journalBdo.querySelectByQid(parms, null).get(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			parms.clear();

			List<Integer> topicList = new ArrayList<Integer>();
			// Type 0 uses the main topic; 1 splits sub_topic_id on commas, e.g. "3,7" gives [3,
			// 7], and falls back to the main topic when blank; 2 uses 888888 alone; any other type
			// leaves the list empty, so nothing is sent and true is returned.
			if (type == 0) {
				topicList.add(pjBean.getTopic_id());
			} else if (type == 1) {
				String strSubTopic = pjBean.getSub_topic_id();
				if (strSubTopic != null && !strSubTopic.trim().equals("")) {
					String[] tids = strSubTopic.split(",");
					for (String strTid : tids) {
						// Integer.valueOf rejects padded parts such as " 7", so sub_topic_id must
						// hold bare comma-separated numbers or a NumberFormatException escapes.
						topicList.add(Integer.valueOf(strTid));
					}
				} else {
					topicList.add(pjBean.getTopic_id());
				}
			} else if (type == 2) {
				topicList.add(new Integer(888888));
			}

			Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();
			parms.put("id", qId);
			List<Object> questionList = null;
			try {
				questionList = cwQuestionBdo.querySelectByQid(parms, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			parms.clear();

			// Only the first row is used; a failed query leaves questionList null and this line
			// throws NullPointerException.
			Cw_questionBean qBean = (Cw_questionBean) questionList.get(0);
			// 执行部署
			feed.SetKey_time(System.currentTimeMillis());
			feed.SetKey_news_id(qId);// 新鲜事内容id
			feed.SetKey_news_title(qBean.getTitle());
			feed.SetKey_news_url(CwUrlBiz.getNewPageJournalDetailUrl(qId, qBean.getCreate_time()));

			// getImgStr reads the raw HTML, before the pageIndex cut and tag stripping below.
			List<String> imgList = getImgStr(qBean.getContent());
			// 如果第一张图是本站链接，则改用缩略图路径
			if (imgList.size() > 0 && imgList.get(0).indexOf("img.autoqa.example") > 0) {
				String imgUrl = imgList.get(0);
				int point = imgUrl.lastIndexOf(".");
				String f2 = imgUrl.substring(0, point) + "_s" + imgUrl.substring(point);
				feed.SetKey_news_pic(f2);
			}

			int pos = qBean.getContent().lastIndexOf("<div class='pageIndex'>");
			if (pos <= 0) {
				pos = qBean.getContent().lastIndexOf("<div class=\"pageIndex\">");
			}
			String content = "";
			if (pos > 0) {
				content = qBean.getContent().substring(0, pos);
			} else {
				content = qBean.getContent();
			}
			content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim(); // 去掉文本中的html标记文字
			if (content.length() > 80) {
				content = content.substring(0, 80) + "...";
			}
			feed.SetKey_news_desc(content);

			for (Integer integer : topicList) {
				int tid = integer;
				Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
				parms.put("id", tid);
				Cw_topicBean tBean = null;
				try {
					try {
						// Ids 888880 to 888889 all read topic row 888888; other ids read their own
						// row. A failed query is printed and leaves tBean null, which the name
						// lookup below dereferences for non-range ids.
						if (tid >= 888880 && tid <= 888889) {
							parms.put("id", 888888);
							tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms, null).get(0);
						} else {
							parms.put("id", tid);
							tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms, null).get(0);
						}
						parms.clear();
					} catch (Exception e) {
						e.printStackTrace();
					}
					parms.clear();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				feed.SetKey_from_id(199000000 + tid);
				if (tid < 888880 || tid > 888889) {
					feed.SetKey_from_name(tBean.getName());
					feed.SetKey_from_url(CwUrlBiz.getTopicUrl(tid));
					feed.SetKey_from_tinyimg(tBean.getIcon());
				}

				if (deploy(feed)) {
					if (tid >= 888880 && tid <= 888889) {
						continue;
					}
					// 添加feed_record for个人拼凑
					int topicId = Integer.valueOf(feed.GetKey_from_id()).intValue() - 199000000;
					CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass.getInstance();
					mapClass.setTopicId(topicId + "");
					mapClass.setRelaId(feed.GetKey_news_id());
					mapClass.setReplyId(feed.GetKey_news_id());
					mapClass.setFeedtype("3");
					mapClass.setCreateTime(CommonUtil.getTime14());
					mapClass.setUserName(qBean.getNickname());
					mapClass.setTargetUrl(CwUrlBiz.getNewPageJournalDetailUrl(qId, qBean.getCreate_time()));
					mapClass.setTitle(feed.GetKey_news_title());
					mapClass.setContent(feed.GetKey_news_desc());
					mapClass.setUserHeadUrl(tBean.getIcon2());
					mapClass.setParentId("0");
					mapClass.setUserId(qBean.getUser_id() + "");
					CwFeedRecordOpe.operate(mapClass);
				} else {
					return false;
				}
			}
		}

		return true;
	}

	/**
	 * 部署新鲜事Feed发送，新鲜事，8906
	 *
	 * @param qId
	 * @param type
	 *            0:主话题，1：全部，2和3：全站最新
	 * @return
	 */
	public static boolean deployNews(int qId, int type, String spTitle,
			String spContent, String spImage) {
		// Unlike the two-argument form, type chooses the topics on both branches, and non-empty
		// spTitle, spContent and spImage replace the stored title, content and picture on the
		// loaded objects before sending.
		FeedBuilder_8906_1 feed = new FeedBuilder_8906_1();
		CwNews news = newsService.getById(qId);

		if (news != null) {
			// ----构造要发新鲜事的实体集合
			List<Integer> topicIds = new ArrayList<Integer>();
			// Type 0 passes true and type 1 false to getRelationTopicIds; types 2 and 3 use the
			// ten ids 888880 to 888889; any other type returns false before sending.
			if (type == 0) {
				topicIds = newsService.getRelationTopicIds(qId, true);
			} else if (type == 1) {
				topicIds = newsService.getRelationTopicIds(qId, false);
			} else if (type == 2 || type == 3) {
				for (int i = 0; i < 10; i++) {
					topicIds.add(888880 + i);
				}
			} else {
				return false;
			}

			// Only topics returned by getByIds are sent, so ids it does not return are skipped.
			List<CwTopic> topicList = topicService.getByIds(topicIds);

			// ---预处理标题与内容
			if (spTitle != null && !spTitle.equals(""))
				news.setTitle(spTitle);

			// Null and empty strings both keep the stored value; the same rule applies to spTitle
			// above and spImage below.
			if (spContent != null && !spContent.equals(""))
				news.setContent(spContent);

			feed.SetKey_time(System.currentTimeMillis());
			feed.SetKey_news_id(qId);// 新鲜事内容id
			feed.SetKey_news_title(news.getTitle());
			feed.SetKey_news_url(CwUrlBiz.getNewPageJournalDetailUrl(qId, news
					.getCreate_time()));
			// - 新鲜事图片处理
			if (spImage != null && !spImage.equals(""))
				feed.SetKey_news_pic(spImage);
			else
				feed.SetKey_news_pic(news.getFirstPicUrl());

			// On this branch the description is the content as stored or as given by spContent,
			// with no tag stripping, pageIndex cut or 80-character limit.
			feed.SetKey_news_desc(news.getContent());//feed描述不用处理

			// ---------------部署到各话题---------------
			for (CwTopic cwTopic : topicList) {
				int tid = cwTopic.getId();
				feed.SetKey_from_id(199000000 + tid);
				// For range ids only type 3 sets the fixed site name, url and logo; with type 2
				// none of these are set here, so the feeds go out without them.
				if (tid >= 888880 && tid <= 888889) {
					if (type == 3) {
						feed.SetKey_from_name("示例网");
						feed.SetKey_from_url("http://www.autoqa.example");
						feed
								.SetKey_from_tinyimg("http://img.autoqa.example/pics/site_logo_50-50.jpg");
					}
				} else {
					feed.SetKey_from_name(cwTopic.getName());
					feed.SetKey_from_url(CwUrlBiz.getTopicUrl(tid));
					feed.SetKey_from_tinyimg(cwTopic.getIcon());
				}
				if (deploy(feed)) {
					if (tid >= 888880 && tid <= 888889) {
						continue;
					}
					// 添加 feed_record
					int topicId = Integer.valueOf(feed.GetKey_from_id())
							.intValue() - 199000000;
					CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass
							.getInstance();
					mapClass.setTopicId(topicId + "");
					mapClass.setRelaId(feed.GetKey_news_id());
					mapClass.setReplyId(feed.GetKey_news_id());
					mapClass.setFeedtype("3");
					mapClass.setCreateTime(CommonUtil.getTime14());
					mapClass.setUserName(news.getNickname());
					// The target url is read back from the builder, i.e. the journal detail url
					// set above.
					mapClass.setTargetUrl(feed.GetKey_news_url());
					mapClass.setTitle(feed.GetKey_news_title());
					mapClass.setContent(feed.GetKey_news_desc());
					mapClass.setUserHeadUrl(news.getHeadurl()); // 文章发布者在首页新鲜事显示时所需的头像数据
					mapClass.setParentId("0");
					mapClass.setUserId(news.getUser_id() + "");
					CwFeedRecordOpe.operate(mapClass);
				} else {
					return false;
				}
			}
			return true;

   } else {
			// Fallback path mirrors the two-argument version, with types 2 and 3 expanded to the
			// ten range ids and the sp overrides applied to the question bean.
			Map parms = new HashMap();
			Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo
					.getInstance();
			parms.put("question_id", qId);

			Cw_page_journalBean pjBean = null;
			try {
				pjBean = (Cw_page_journalBean) cw_page_journalBdo
						.querySelectByQid(parms, null).get(0);
			} catch (Exception e) {
				e.printStackTrace();
			}
			parms.clear();

			List<Integer> topicList = new ArrayList<Integer>();
			if (type == 0) {
				topicList.add(pjBean.getTopic_id());
			} else if (type == 1) {
				String strSubTopic = pjBean.getSub_topic_id();
				if (strSubTopic != null && !strSubTopic.trim().equals("")) {
					String[] tids = strSubTopic.split(",");
					for (String strTid : tids) {
						topicList.add(Integer.valueOf(strTid));
					}
				} else {
					topicList.add(pjBean.getTopic_id());
				}
			} else if (type == 2 || type == 3) {
				// Types 2 and 3 fan out to all ten ids 888880 to 888889; types above 3 leave the
				// list empty, so the method returns true without sending.
				for (int i = 0; i < 10; i++) {
					topicList.add(888880 + i);
				}
			}

			Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();
			parms.put("id", qId);
			List<Object> questionList = null;
			try {
				questionList = cwQuestionBdo.querySelectByQid(parms, null);
			} catch (Exception e) {
				e.printStackTrace();
			}
			parms.clear();

			Cw_questionBean qBean = (Cw_questionBean) questionList.get(0);
			
			// ---预处理标题与内容
			if (spTitle != null && !spTitle.equals(""))
				qBean.setTitle(spTitle);

			if (spContent != null && !spContent.equals(""))
				qBean.setContent(spContent);
			
			// 执行部署
			feed.SetKey_time(System.currentTimeMillis());
			feed.SetKey_news_id(qId);// 新鲜事内容id
			feed.SetKey_news_title(qBean.getTitle());
			feed.SetKey_news_url(CwUrlBiz.getNewPageJournalDetailUrl(qId,
					qBean.getCreate_time()));
			
			// - 新鲜事图片处理
			if (spImage != null && !spImage.equals(""))
				feed.SetKey_news_pic(spImage);
			else{
			// Without an spImage the thumbnail comes from the first image of the content, possibly
			// replaced by spContent; if none qualifies, news_pic stays unset.
			List<String> imgList = getImgStr(qBean.getContent());
				// 如果第一张图是本站链接，则改用缩略图路径
				if (imgList.size() > 0
						&& imgList.get(0).indexOf("img.autoqa.example") > 0) {
					String imgUrl = imgList.get(0);
					int point = imgUrl.lastIndexOf(".");
					String f2 = imgUrl.substring(0, point) + "_s"
							+ imgUrl.substring(point);
					feed.SetKey_news_pic(f2);
				}
			}
			
			// From here the description is cut and stripped as in the two-argument version, unlike
			// the service branch above, which sends the content as is.
			int pos = qBean.getContent().lastIndexOf("<div class='pageIndex'>");
			if (pos <= 0) {
				pos = qBean.getContent().lastIndexOf(
						"<div class=\"pageIndex\">");
			}
			String content = "";
			if (pos > 0) {
				content = qBean.getContent().substring(0, pos);
			} else {
				content = qBean.getContent();
			}
			content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim(); // 去掉文本中的html标记文字
			if (content.length() > 80) {
				content = content.substring(0, 80) + "...";
			}
			feed.SetKey_news_desc(content);

			for (Integer integer : topicList) {
				int tid = integer;
				Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
				Cw_topicBean tBean = null;
				try {
					// Range ids read topic row 888888; its icon2 is not used because range ids
					// skip the record below.
					if (tid >= 888880 && tid <= 888889) {
						parms.put("id", 888888);
						tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms, null).get(0);
					} else {
						parms.put("id", tid);
						tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms, null).get(0);
					}
					parms.clear();
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				feed.SetKey_from_id(199000000 + tid);
				if (tid >= 888880 && tid <= 888889) {
					if (type == 3) {
						feed.SetKey_from_name("示例网");
						feed.SetKey_from_url("http://www.autoqa.example");
						feed.SetKey_from_tinyimg("http://img.autoqa.example/pics/site_logo_50-50.jpg");
					}
				} else {
					feed.SetKey_from_name(tBean.getName());
					feed.SetKey_from_url(CwUrlBiz.getTopicUrl(tid));
					feed.SetKey_from_tinyimg(tBean.getIcon());
				}
				if (deploy(feed)) {
					if (tid >= 888880 && tid <= 888889) {
						continue;
					}
					// 添加 feed_record
					int topicId = Integer.valueOf(feed.GetKey_from_id())
							.intValue() - 199000000;
					CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass
							.getInstance();
					mapClass.setTopicId(topicId + "");
					mapClass.setRelaId(feed.GetKey_news_id());
					mapClass.setReplyId(feed.GetKey_news_id());
					mapClass.setFeedtype("3");
					mapClass.setCreateTime(CommonUtil.getTime14());
					mapClass.setUserName(qBean.getNickname());
					mapClass.setTargetUrl(feed.GetKey_news_url());
					mapClass.setTitle(feed.GetKey_news_title());
					mapClass.setContent(feed.GetKey_news_desc());
					// The avatar is the topic's icon2 here but the news author's head url on the
					// service branch above.
					mapClass.setUserHeadUrl(tBean.getIcon2());
					mapClass.setParentId("0");
					mapClass.setUserId(qBean.getUser_id() + "");
					CwFeedRecordOpe.operate(mapClass);
				} else {
					return false;
				}
			}
   }

		return true;
	}
	
	/**
	 * 部署新鲜事Feed发送，新鲜事，8906
	 *
	 * @param qId
	 * @param type
	 *            0:主话题，1：全部
	 * @return
	 */
	public static boolean deployNewsMore(int qId, int type) {
		// Question-table-only variant: no news-service lookup and no range ids; a type other than
		// 0 or 1 leaves the topic list empty, sends nothing and returns true.
		FeedBuilder_8906_1 feed = new FeedBuilder_8906_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		Cw_page_journalBdo cw_page_journalBdo = Cw_page_journalBdo
				.getInstance();
		parms.put("question_id", qId);

		Cw_page_journalBean pjBean = null;
		try {
			pjBean = (Cw_page_journalBean) cw_page_journalBdo
					.querySelectByQid(parms, null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		parms.clear();

		List<Integer> topicList = new ArrayList<Integer>();
		if (type == 0) {
			topicList.add(pjBean.getTopic_id());
		} else if (type == 1) {
			String strSubTopic = pjBean.getSub_topic_id();
			if (strSubTopic != null && !strSubTopic.trim().equals("")) {
				String[] tids = strSubTopic.split(",");
				for (String strTid : tids) {
					topicList.add(Integer.valueOf(strTid));
				}
			} else {
				topicList.add(pjBean.getTopic_id());
			}
		}

		Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();
		parms.put("id", qId);
		List<Object> questionList = null;
		try {
			questionList = cwQuestionBdo.querySelectByQid(parms, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		parms.clear();

		Cw_questionBean qBean = (Cw_questionBean) questionList.get(0);
		// 执行部署
		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_news_id(qId);// 新鲜事内容id
		feed.SetKey_news_title(qBean.getTitle());
		feed.SetKey_news_url(CwUrlBiz.getNewPageJournalDetailUrl(qId,
				qBean.getCreate_time()));

		List<String> imgList = getImgStr(qBean.getContent());
		// 如果第一张图是本站链接，则改用缩略图路径
		if (imgList.size() > 0
				&& imgList.get(0).indexOf("img.autoqa.example") > 0) {
			String imgUrl = imgList.get(0);
			int point = imgUrl.lastIndexOf(".");
			String f2 = imgUrl.substring(0, point) + "_s"
					+ imgUrl.substring(point);
			feed.SetKey_news_pic(f2);
		}

		int pos = qBean.getContent().lastIndexOf("<div class='pageIndex'>");
		if (pos <= 0) {
			pos = qBean.getContent().lastIndexOf("<div class=\"pageIndex\">");
		}
		String content = "";
		if (pos > 0) {
			content = qBean.getContent().substring(0, pos);
		} else {
			content = qBean.getContent();
		}
		content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim(); // 去掉文本中的html标记文字
		if (content.length() > 80) {
			content = content.substring(0, 80) + "...";
		}
		feed.SetKey_news_desc(content);

		for (Integer integer : topicList) {
			int tid = integer;
			Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
			parms.put("id", tid);
			Cw_topicBean tBean = null;
			try {
				// A failed topic query leaves tBean null, and the setter calls below then throw
				// NullPointerException.
				tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms,
						null).get(0);
				parms.clear();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Every listed topic gets a feed and a record; there is no skip for ids 888880 to
			// 888889 here.
			feed.SetKey_from_id(199000000 + tid);

			feed.SetKey_from_name(tBean.getName());
			feed.SetKey_from_tinyimg(tBean.getIcon());
			feed.SetKey_from_url(CwUrlBiz.getTopicUrl(tid));

			if (deploy(feed)) {
				// 添加 feed_record for个人拼凑
				CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass
						.getInstance();
				int topicId = Integer.valueOf(feed.GetKey_from_id())
						.intValue() - 199000000;
				mapClass.setTopicId(topicId + "");
				mapClass.setRelaId(feed.GetKey_news_id());
				mapClass.setReplyId(feed.GetKey_news_id());
				mapClass.setFeedtype("3");
				mapClass.setCreateTime(CommonUtil.getTime14());
				mapClass.setUserName(qBean.getNickname());
				mapClass.setTargetUrl(feed.GetKey_news_url());
				mapClass.setTitle(feed.GetKey_news_title());
				mapClass.setContent(feed.GetKey_news_desc());
				mapClass.setUserHeadUrl(tBean.getIcon2());
				mapClass.setParentId("0");
				// Unlike deployNews, no user id is set on this record before it is written.
				CwFeedRecordOpe.operate(mapClass);
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * 部署问答Feed发送，8901
	 *
	 * @param qId
	 * @return
	 */
	public static boolean deployAsk(int qId) {
		// Sends one 8901 question feed from the asker's account; with topics it dispatches once
		// and writes a type-4 record for the first topic, without topics it dispatches with the
		// home url and writes no record.
		FeedBuilder_8901_1 feed = new FeedBuilder_8901_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();
		Cw_questionBean qBean = new Cw_questionBean();
		parms.put("id", qId);
		try {
			qBean = (Cw_questionBean) cwQuestionBdo.querySelectByQid(parms,
					null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		parms.clear();

		Cw_userBean uBean = null;
		// The result is used without a null check; all from_* fields come from this account.
		uBean = Cw_userBdo.getUserById(qBean.getUser_id());

		parms.put("question_id", qId);
		List<Object> qtBeanList = new ArrayList<Object>();
		try {
			qtBeanList = Cw_question_topicBdo.getInstance().queryByQid(parms,
					null);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		parms.clear();

		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_from_id(uBean.getRrid());
		feed.SetKey_from_name(uBean.getNickname());
		feed.SetKey_from_tinyimg(uBean.getHeadUrl_s());
		feed.SetKey_from_url(CwUrlBiz.getUserUrl(uBean.getId()));
		// Drops everything from the last "(来自" onward, e.g. "How to X(来自...)" becomes "How to X";
		// poz must exceed 0, so a title starting with it is kept whole.
		int poz = qBean.getTitle().lastIndexOf("(来自");
		String title = "";
		if (poz > 0) {
			title = qBean.getTitle().substring(0, poz);
		} else {
			title = qBean.getTitle();
		}
		feed.SetKey_question_title(title);
		feed.SetKey_question_id(qBean.getId());
		String content = qBean.getContent();
		content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim(); // 去掉文本中的html标记文字
		// Here the 80-character cut is trimmed before "..." is added, unlike the news paths, so
		// trailing spaces do not precede the ellipsis.
		if (content.length() > 80) {
			content = content.substring(0, 80).trim() + "...";
		}
		feed.SetKey_question_desc(content);
		// A trailing "?" is appended to the question url; the answer and comment feeds do the
		// same.
		feed.SetKey_question_url(CwUrlBiz.getQuestionUrl(qId) + "?");

		List<String> imgList = getImgStr(qBean.getContent());
		// 如果第一张图是本站链接，则改用缩略图路径
		if (imgList.size() > 0
				&& imgList.get(0).indexOf("img.autoqa.example") > 0) {
			String imgUrl = imgList.get(0);
			int point = imgUrl.lastIndexOf(".");
			String f2 = imgUrl.substring(0, point) + "_s"
					+ imgUrl.substring(point);
			feed.SetKey_question_img(f2);
		}

		if (qtBeanList.size() > 0) {
			// The break at the end of the body limits the loop to one pass, so only the first
			// topic is used.
			for (Object qtBean : qtBeanList) { // 只发送第一个话题
				feed.SetKey_question_typeurl(CwUrlBiz
						.getTopicUrl(((Cw_question_topicBean) qtBean).getTopic_id()));
				if (deploy(feed)) {
					// 添加feed_record for个人拼凑
					CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass
							.getInstance();
					// If getTopicUrl gave an empty url, the type url falls back to the fixed site
					// url and the record's topic id becomes "0"; the feed itself was already
					// dispatched before this check.
					if (feed.GetKey_question_typeurl() != null
							&& !feed.GetKey_question_typeurl().equals("")) {
						mapClass.setTopicId(((Cw_question_topicBean) qtBean)
								.getTopic_id()
								+ "");
					} else {
						feed.SetKey_question_typeurl("http://www.autoqa.example");
						mapClass.setTopicId("0");
					}
					mapClass.setRelaId(feed.GetKey_question_id());
					mapClass.setReplyId(feed.GetKey_question_id());
					mapClass.setFeedtype("4");
					mapClass.setCreateTime(CommonUtil.getTime14());
					mapClass.setUserName(feed.GetKey_from_name());
					mapClass.setTargetUrl(feed.GetKey_question_url());
					mapClass.setTitle(feed.GetKey_question_title());
					mapClass.setContent(feed.GetKey_question_desc());
					mapClass.setUserId(qBean.getUser_id() + "");
					mapClass.setUserHeadUrl(qBean.getHeadUrl_s()); // 提问者在首页新鲜事显示时所需的头像数据
					mapClass.setParentId("0");
					CwFeedRecordOpe.operate(mapClass);
				} else {
					return false;
				}
				break;
			}
			return true;
		} else {
			// No topics: the feed goes out against the home url and no record is written.
			feed.SetKey_question_typeurl(CwUrlBiz.getHomeUrl());
		}

		return deploy(feed);
	}

	/**
	 * 部署问答说Feed发送
	 *
	 * @param qId
	 *            问题id
	 * @param aId
	 *            回答id
	 * @return
	 */
	public static boolean deployAnswer(int qId, int aId) {
		// Sends an 8902 answer feed once per question topic and writes a type-4 record for each,
		// linked to that topic's question record when one exists.
		FeedBuilder_8902_1 feed = new FeedBuilder_8902_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();
		Cw_questionBean qBean = new Cw_questionBean();
		parms.put("id", qId);
		try {
			qBean = (Cw_questionBean) cwQuestionBdo.querySelectByQid(parms,
					null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		parms.clear();

		parms.put("question_id", qId);
		List<Object> qtBeanList = new ArrayList<Object>();
		try {
			qtBeanList = Cw_question_topicBdo.getInstance().queryByQid(parms,
					null);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		parms.clear();

		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_question_title(qBean.getTitle());
		feed.SetKey_question_id(qBean.getId());
		// The question description is stripped of tags but not cut to 80 characters.
		feed.SetKey_question_desc(qBean.getContent().replaceAll(
				"<(.*?)>|\\&nbsp;", "").trim()); // 去掉文本中的html标记文字

		List<String> imgList = getImgStr(qBean.getContent());
		// 如果第一张图是本站链接，则改用缩略图路径
		if (imgList.size() > 0
				&& imgList.get(0).indexOf("img.autoqa.example") > 0) {
			String imgUrl = imgList.get(0);
			int point = imgUrl.lastIndexOf(".");
			String f2 = imgUrl.substring(0, point) + "_s"
					+ imgUrl.substring(point);
			feed.SetKey_question_img(f2);
		}

		feed.SetKey_question_url(CwUrlBiz.getQuestionUrl(qBean.getId()) + "?");

		Cw_answerBean aBean = null;
		try {
			aBean = Cw_answerBdo.getAnswerByQidAid(qId, aId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 获取该用户的账号信息
		Cw_userBean uBean = Cw_userBdo.getUserById(aBean.getUser_id());
		// Example: question 37 and answer 5 give 37000005; the product overflows int once the
		// question id reaches 2148, and answer ids of 1000000 or more collide with the next
		// question.
		feed.SetKey_answer_id(qBean.getId() * 1000000 + aBean.getId()); // 问题ID与回答ID组合成回答的feed ID
		feed.SetKey_answer_desc(aBean.getContent().replaceAll(
				"<(.*?)>|\\&nbsp;", "").trim()); // 去掉文本中的html标记文字
		feed.SetKey_from_id(uBean.getRrid());
		feed.SetKey_from_name(aBean.getNickname());
		feed.SetKey_from_url(CwUrlBiz.getUserUrl(aBean.getUser_id()));
		feed.SetKey_from_tinyimg(aBean.getHeadUrl_s());

		if (qtBeanList.size() > 0) {
			for (int i = 0; i < qtBeanList.size(); i++) {
				Cw_question_topicBean qtBean = (Cw_question_topicBean) qtBeanList
						.get(i);
				feed.SetKey_question_typeurl(CwUrlBiz.getTopicUrl(qtBean
						.getTopic_id()));
				boolean result = true;
				// Questions with status 2 are not dispatched, but result stays true, so their
				// records are still written.
				if (qBean.getStatus() != 2) {
					result = deploy(feed);
				}
				if (result) {
					// 添加feed_record
					CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass
							.getInstance();
					mapClass.setTopicId(qtBean.getTopic_id() + "");
					mapClass.setContent(feed.GetKey_answer_desc());
					mapClass.setCreateTime(CommonUtil.getTime14());
					mapClass.setFeedtype("4");
					mapClass.setRelaId(qId + "");
					mapClass.setReplyId(aId + "");
					mapClass.setTargetUrl(feed.GetKey_question_url());
					mapClass.setUserHeadUrl(feed.GetKey_from_tinyimg());
					mapClass.setUserId(aBean.getUser_id() + "");
					mapClass.setUserName(feed.GetKey_from_name());
					// Parent defaults to the question-topic row id and is replaced by the id of
					// the first record found for this question and topic; a failed lookup keeps
					// the default.
					mapClass.setParentId(qtBean.getId() + "");

					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("relaId", qId);
					p.put("topicId", qtBean.getTopic_id());
					List<Object> list = null;
					try {
						list = Cw_feedRecordBdo.getInstance().queryPByRelaId(p);
						if (list != null && list.size() > 0) {
							Cw_feedRecordBean b = (Cw_feedRecordBean) list
									.get(0);
							mapClass.setParentId(b.getId() + "");
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					CwFeedRecordOpe.operate(mapClass);
				} else {
					return false;
				}
			}
			return true;
		} else {
			// Without topics the feed is sent against the home url, even for status 2, and no
			// record is written.
			feed.SetKey_question_typeurl(CwUrlBiz.getHomeUrl());
		}

		return deploy(feed);
	}

	/**
	 * 新鲜事评论feed发送，目前不做任何处理
	 *
	 * @param qId
	 * @param aId
	 * @return 总是true
	 */
	public static boolean deployCommentForNews(int qId, int aId) {
		// Performs no work; every call returns true.
		return true;
	}

	/**
	 * 部署相册图片评论feed发送
	 *
	 * @param icId
	 *            评论ID
	 * @param tId
	 *            话题ID
	 * @return
	 */
	public static boolean deployImgComment(int icId, int tId) {
		// Loads the comment, then its image through relaId, then the commenter, and sends one 8904
		// feed; no feed record is written and tId only shapes the image link.
		FeedBuilder_8904_1 feed = new FeedBuilder_8904_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		ImgCommentBdo icBdo = ImgCommentBdo.getInstance();
		ImgCommentBean icBean = new ImgCommentBean();
		try {
			parms.put("id", icId);
			icBean = (ImgCommentBean) icBdo.queryId(parms, null).get(0);
			parms.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}

		int imgId = icBean.getRelaId();

		ImgInfoBdo iiBdo = ImgInfoBdo.getInstance();
		ImgInfoBean iiBean = new ImgInfoBean();
		try {
			parms.put("id", imgId);
			iiBean = (ImgInfoBean) iiBdo.query1(parms, null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 获取该用户的账号信息
		Cw_userBean uBean = Cw_userBdo.getUserById(icBean.getUserId());
		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_from_id(uBean.getRrid());
		feed.SetKey_from_name(uBean.getNickname());
		feed.SetKey_from_url(CwUrlBiz.getUserUrl(uBean.getId()));
		feed.SetKey_from_tinyimg(uBean.getHeadUrl_s());

		feed.SetKey_comment_id(icBean.getId());
		feed.SetKey_comment_content(icBean.getContent());

		feed.SetKey_pic_url(iiBean.getImgUrl7());
		feed.SetKey_pic_htmlurl(CwUrlBiz.getNewTopicAlbumImageUrl(tId, iiBean
				.getAlbumId(), iiBean.getId())
				+ "?");

		if (deploy(feed)) {
		} else {
			return false;
		}
		return true;
	}

	/**
	 * 部署新鲜事评论feed发送，网页属性3
	 *
	 * @param aId
	 * @param cId
	 * @return
	 */
	public static boolean deployNewsComment(int aId, int cId) {
		// News-page variant of deployComment: the same comment, question, first-topic and answer
		// lookups, but the builder gets news_* fields and the answer url points to the journal
		// detail page.
		FeedBuilder_8904_1 feed = new FeedBuilder_8904_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("id", cId);
		parms.put("answer_id", aId);
		Cw_answer_commentBean acBean = null;
		try {
			acBean = (Cw_answer_commentBean) Cw_answer_commentBdo
					.getInstance().querySelectByAicCid(parms, null).get(0);
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		parms.clear();

		// The question id comes from the comment row, and the answer is later looked up with this
		// id together with aId.
		int qId = acBean.getQuestion_id();
		// parms is not cleared after the question query, so the topic query below receives both id
		// and question_id.
		parms.put("id", qId);
		Cw_questionBean qBean = null;
		try {
			qBean = (Cw_questionBean) Cw_questionBdo.getInstance()
					.querySelectByQid(parms, null).get(0);
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		parms.put("question_id", qId);
		List<Cw_question_topicBean> qtBeanList = new ArrayList<Cw_question_topicBean>();
		try {
			qtBeanList = (List) Cw_question_topicBdo.getInstance().queryByQid(parms, null);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		parms.clear();

		Cw_question_topicBean qtBean;

		// Only the first topic is read, for its url and icon2; with no topics both stay unset.
		for (Iterator iterator = qtBeanList.iterator(); iterator.hasNext();) {
			qtBean = (Cw_question_topicBean) iterator.next();
			Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
			feed.SetKey_question_typeurl(CwUrlBiz.getTopicUrl(qtBean.getTopic_id()));
			parms.put("id", qtBean.getTopic_id());
			Cw_topicBean tBean = null;
			try {
				tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms, null)
						.get(0);
				parms.clear();
			} catch (Exception e) {
				e.printStackTrace();
			}
			feed.SetKey_question_tinyimg(tBean.getIcon2());
			break;
		}

		Cw_answerBean aBean = null;
		try {
			aBean = Cw_answerBdo.getAnswerByQidAid(qId, aId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 获取该用户的账号信息
		Cw_userBean uBean = Cw_userBdo.getUserById(acBean.getUser_id());
		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_from_id(uBean.getRrid());
		feed.SetKey_from_name(acBean.getNickname());
		feed.SetKey_from_url(CwUrlBiz.getUserUrl(acBean.getUser_id()));
		feed.SetKey_from_tinyimg(acBean.getHeadUrl_s());

		List<String> imgList = getImgStr(qBean.getContent());
		String f2 = "";
		// 如果第一张图是本站链接，则改用缩略图路径
		if (imgList.size() > 0
				&& imgList.get(0).indexOf("img.autoqa.example") > 0) {
			String imgUrl = imgList.get(0);
			int point = imgUrl.lastIndexOf(".");
			f2 = imgUrl.substring(0, point) + "_s"
					+ imgUrl.substring(point);
		}

		int pos = qBean.getContent().lastIndexOf("<div class='pageIndex'>");
		if (pos <= 0) {
			pos = qBean.getContent().lastIndexOf("<div class=\"pageIndex\">");
		}
		String content = "";
		if (pos > 0) {
			content = qBean.getContent().substring(0, pos);
		} else {
			content = qBean.getContent();
		}
		content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim(); // 去掉文本中的html标记文字
		if (content.length() > 80) {
			content = content.substring(0, 80) + "...";
		}
		feed.SetKey_news_desc(content);
		if (!f2.equals("")) {
			feed.SetKey_news_img(f2);
		}
		feed
				.SetKey_news_url(CwUrlBiz.getNewPageJournalDetailUrl(qId, qBean
						.getCreate_time()));
		feed.SetKey_news_title(qBean.getTitle());

		// Combines answer and comment ids, e.g. answer 12 and comment 34 give 12000034; the
		// product overflows int from answer id 2148.
		feed.SetKey_comment_id(aId * 1000000 + acBean.getId());
		feed.SetKey_comment_content(acBean.getContent());

		feed.SetKey_answer_id(aBean.getId());
		feed.SetKey_answer_content(aBean.getContent().replaceAll(
				"<(.*?)>|\\&nbsp;", "").trim()); // 去掉文本中的html标记文字
		feed.SetKey_answer_uid(aBean.getUser_id());
		feed.SetKey_answer_uname(aBean.getNickname());
		feed.SetKey_answer_url(CwUrlBiz.getNewPageJournalDetailUrl(qId, qBean
				.getCreate_time()));
		feed.SetKey_answer_tinyimg(aBean.getHeadUrl_s());
		if (deploy(feed)) {
		} else {
			return false;
		}
		return true;
	}

	/**
	 * 部署新鲜事回复feed发送，网页属性3
	 *
	 * @param qId
	 * @param aId
	 * @return
	 */

	public static boolean deployNewsAnswer(int qId, int aId) {
		// Sends an 8904 reply feed for answer aId, then refreshes the news feed's reply block
		// through deployNewsReply, and writes a type-3 record per topic, but only for topics that
		// already have a record for this news.
		FeedBuilder_8904_1 feed = new FeedBuilder_8904_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		Cw_questionBdo cwQuestionBdo = Cw_questionBdo.getInstance();
		Cw_questionBean qBean = new Cw_questionBean();
		parms.put("id", qId);
		try {
			qBean = (Cw_questionBean) cwQuestionBdo.querySelectByQid(parms,
					null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		parms.clear();

		List<String> imgList = getImgStr(qBean.getContent());
		String f2 = "";
		// 如果第一张图是本站链接，则改用缩略图路径
		if (imgList.size() > 0
				&& imgList.get(0).indexOf("img.autoqa.example") > 0) {
			String imgUrl = imgList.get(0);
			int point = imgUrl.lastIndexOf(".");
			f2 = imgUrl.substring(0, point) + "_s"
					+ imgUrl.substring(point);
		}

		int pos = qBean.getContent().lastIndexOf("<div class='pageIndex'>");
		if (pos <= 0) {
			pos = qBean.getContent().lastIndexOf("<div class=\"pageIndex\">");
		}
		String content = "";
		if (pos > 0) {
			content = qBean.getContent().substring(0, pos);
		} else {
			content = qBean.getContent();
		}
		content = content.replaceAll("<(.*?)>|\\&nbsp;", "").trim(); // 去掉文本中的html标记文字
		if (content.length() > 80) {
			content = content.substring(0, 80) + "...";
		}

		Cw_answerBean aBean = null;
		try {
			aBean = Cw_answerBdo.getAnswerByQidAid(qId, aId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 获取该用户的账号信息
		Cw_userBean uBean = Cw_userBdo.getUserById(aBean.getUser_id());

		parms.put("question_id", qId);
		List<Object> qtBeanList = new ArrayList<Object>();
		try {
			qtBeanList = Cw_question_topicBdo.getInstance().queryByQid(parms,
					null);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		parms.clear();

		feed.SetKey_news_title(qBean.getTitle());
		feed
				.SetKey_news_url(CwUrlBiz.getNewPageJournalDetailUrl(qId, qBean
						.getCreate_time()));
		feed.SetKey_news_desc(content);
		if (!f2.equals("")) {
			feed.SetKey_news_img(f2);
		}

		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_from_id(uBean.getRrid());
		feed.SetKey_from_name(uBean.getNickname());
		feed.SetKey_from_url(CwUrlBiz.getUserUrl(uBean.getId()));
		feed.SetKey_from_tinyimg(uBean.getHeadUrl_s());
		String aContent = aBean.getContent().replaceAll("<(.*?)>|\\&nbsp;", "")
				.trim(); // 去掉文本中的html标记文字
		// The answer text is stripped and capped at 80 characters plus "...".
		if (aContent.length() > 80) {
			aContent = aContent.substring(0, 80) + "...";
		}
		// The comment id is the plain answer id here, not the combined id used by deployComment.
		feed.SetKey_comment_id(aBean.getId());
		feed.SetKey_comment_content(aContent);

		boolean result = deploy(feed);
		if (result) {
			// Its string result is ignored, so a failed reply update does not stop the records
			// below.
			deployNewsReply(qId, false, aId);
			if (qtBeanList.size() > 0) {
				for (int i = 0; i < qtBeanList.size(); i++) {
					Cw_question_topicBean qtBean = (Cw_question_topicBean) qtBeanList
							.get(i);
					feed.SetKey_question_typeurl(CwUrlBiz.getTopicUrl(qtBean
							.getTopic_id()));
					// 添加feed_record
					CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass
							.getInstance();
					mapClass.setTopicId(qtBean.getTopic_id() + "");
					mapClass.setContent(feed.GetKey_comment_content());
					mapClass.setCreateTime(CommonUtil.getTime14());
					mapClass.setFeedtype("3");
					mapClass.setRelaId(qId + "");
					mapClass.setReplyId(aId + "");
					mapClass.setTargetUrl(CwUrlBiz.getNewPageJournalDetailUrl(qId, qBean
							.getCreate_time()));
					mapClass.setUserHeadUrl(aBean.getHeadUrl_s());
					mapClass.setUserId(aBean.getUser_id() + "");
					mapClass.setUserName(aBean.getNickname());

					HashMap<String, Object> p = new HashMap<String, Object>();
					p.put("relaId", qId);
					p.put("topicId", qtBean.getTopic_id());
					List<Object> list = null;
					try {
						list = Cw_feedRecordBdo.getInstance().queryPByRelaId(p);
						if (list != null && list.size() > 0) {
							Cw_feedRecordBean b = (Cw_feedRecordBean) list
									.get(0);
							mapClass.setParentId(b.getId() + "");
							// operate runs only inside this branch, so topics without a parent
							// record get no reply record; exceptions are printed and the loop
							// moves on.
							CwFeedRecordOpe.operate(mapClass);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

		} else {
			return false;
		}
		return true;
	}

	/**
	 * 部署问答评论feed发送，问答属性4
	 *
	 * @param aId
	 *            回答id
	 * @param cId
	 *            评论id
	 * @return
	 */
	public static boolean deployComment(int aId, int cId) {
		// Sends one 8904 question-comment feed for comment cId on answer aId; the comment is read
		// first because the question id comes from it.
		FeedBuilder_8904_1 feed = new FeedBuilder_8904_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("id", cId);
		parms.put("answer_id", aId);
		Cw_answer_commentBean acBean = null;
		try {
			acBean = (Cw_answer_commentBean) Cw_answer_commentBdo
					.getInstance().querySelectByAicCid(parms, null).get(0);
		} catch (Exception e2) {
			e2.printStackTrace();
		}
		parms.clear();

		int qId = acBean.getQuestion_id();
		// parms still holds id when question_id is added below, so the topic-link query receives
		// both keys.
		parms.put("id", qId);
		Cw_questionBean qBean = null;
		try {
			qBean = (Cw_questionBean) Cw_questionBdo.getInstance()
					.querySelectByQid(parms, null).get(0);
		} catch (Exception e2) {
			e2.printStackTrace();
		}

		parms.put("question_id", qId);
		List<Cw_question_topicBean> qtBeanList = new ArrayList<Cw_question_topicBean>();
		try {
			qtBeanList = (List) Cw_question_topicBdo.getInstance().queryByQid(parms, null);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		parms.clear();

		for (Cw_question_topicBean qtBean : qtBeanList) {// 只取第一个话题

			Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
			feed.SetKey_question_typeurl(CwUrlBiz.getTopicUrl(qtBean.getTopic_id()));
			parms.put("id", qtBean.getTopic_id());
			Cw_topicBean tBean = null;
			try {
				tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms, null)
						.get(0);
				parms.clear();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// A failed topic query leaves tBean null and this line throws NullPointerException;
			// with no topics the icon and type url stay unset.
			feed.SetKey_question_tinyimg(tBean.getIcon2());
			break;
		}

		Cw_answerBean aBean = null;
		try {
			aBean = Cw_answerBdo.getAnswerByQidAid(qId, aId);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 获取该用户的账号信息
		Cw_userBean uBean = Cw_userBdo.getUserById(acBean.getUser_id());
		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_from_id(uBean.getRrid());
		feed.SetKey_from_name(acBean.getNickname());
		feed.SetKey_from_url(CwUrlBiz.getUserUrl(acBean.getUser_id()));
		feed.SetKey_from_tinyimg(acBean.getHeadUrl_s());

		feed.SetKey_question_title(qBean.getTitle());
		feed.SetKey_question_url(CwUrlBiz.getQuestionUrl(qId) + "?");
		feed.SetKey_question_id(qBean.getId());
		// The question description is stripped of tags but not length-capped.
		feed.SetKey_question_desc(qBean.getContent().replaceAll(
				"<(.*?)>|\\&nbsp;", "").trim());
		feed.SetKey_question_uid(qBean.getUser_id());
		feed.SetKey_question_uname(qBean.getNickname());
		feed.SetKey_question_unameurl(CwUrlBiz.getUserUrl(qBean.getUser_id()));

		// Same aId times 1000000 plus comment id scheme as deployNewsComment, with the same
		// overflow bound.
		feed.SetKey_comment_id(aId * 1000000 + acBean.getId());
		feed.SetKey_comment_content(acBean.getContent());

		feed.SetKey_answer_id(aBean.getId());
		feed.SetKey_answer_content(aBean.getContent().replaceAll(
				"<(.*?)>|\\&nbsp;", "").trim()); // 去掉文本中的html标记文字
		feed.SetKey_answer_uid(aBean.getUser_id());
		feed.SetKey_answer_uname(aBean.getNickname());
		feed.SetKey_answer_url(CwUrlBiz.getQuestionUrl(qId) + "?");
		feed.SetKey_answer_tinyimg(aBean.getHeadUrl_s());

		return deploy(feed);

	}

	/**
	 * 部署相册上传feed发送
	 *
	 * @param topicId
	 *            话题ID
	 * @param albumId
	 *            相册ID
	 * @param imgList
	 *            要绑定的图片的ID集合 某一个话题下的指定相册id,最多显示3张，
	 * @return
	 */
	public static boolean deployAlbumIsAllWeb(int topicId, int albumId,List<Integer> imgList, boolean isAllWeb) {
		// All-web sends call deployAlbum ten times with calculator 888880 to 888889 and stop at
		// the first false; each call writes its own record, so a full run writes ten. Otherwise
		// calculator 0 is passed and not used.
		if (isAllWeb) {
			for (int i = 888880; i <= 888889; i++) {
				if (deployAlbum(topicId, albumId, imgList, isAllWeb, i) == false) {
					return false;
				}
			}
			return true;
		} else {
			return deployAlbum(topicId, albumId, imgList, isAllWeb, 0);
		}
	}
	/**
	 * Loads the topic, the album with state 1 and the listed images, fills one 8905 feed from the
	 * first three images, writes the album record, then dispatches.
	 */
	public static boolean deployAlbum(int topicId, int albumId,
			List<Integer> imgList, boolean isAllWeb,int calculator) {
		FeedBuilder_8905_1 feed = new FeedBuilder_8905_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass
				.getInstance();

		// 获取话题，用于赋值给feed的id和name
		Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
		parms.put("id", topicId);
		Cw_topicBean tBean = null;
		try {
			tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms, null)
					.get(0);
			parms.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}

		parms.put("id", albumId);
		parms.put("state", 1);
		AlbumInfoBean aBean = null;
		try {
			aBean = (AlbumInfoBean) AlbumInfoBdo.getInstance().queryId(parms,
					null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		parms.clear();

		// The id list is passed under "in"; images fill the slots in the order the query returns
		// them, which may differ from imgList.
		parms.put("in", imgList);
		List<Object> imgInfoBeanList = null;
		try {
			imgInfoBeanList = ImgInfoBdo.getInstance().queryInIds(parms, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		feed.SetKey_time(System.currentTimeMillis());
		if (isAllWeb) {
			// calculator replaces the topic in the sender id, e.g. 888883 gives 199888883; the
			// topic bean is still needed for the record avatar below.
			feed.SetKey_from_id(199000000 + calculator); // 用户ID
			feed.SetKey_from_name("示例网"); // 话题名
			feed.SetKey_from_url("http://www.autoqa.example"); // 跳转用户到所在话题
			feed
					.SetKey_from_tinyimg("http://img.autoqa.example/pics/site_logo_50-50.jpg");
		} else {
			feed.SetKey_from_id(199000000 + topicId); // 用户ID
			feed.SetKey_from_name(tBean.getName()); // 话题名
			feed.SetKey_from_url(CwUrlBiz.getNewTopicUrl(tBean.getId())); // 跳转用户到所在话题
			feed.SetKey_from_tinyimg(tBean.getIcon());
		}

		ImgInfoBean iBean = null;
		// Only rows 0 to 2 are used, filling the plain, 1 and 2 builder slots; extra images are
		// ignored, fewer leave slots empty, and only row 0 sets pic_id.
		for (int i = 0; i < imgInfoBeanList.size(); i++) {
			if (i == 0) {
				iBean = (ImgInfoBean) imgInfoBeanList.get(i);
				feed.SetKey_pic_picname(aBean.getAlbumName()); // 图片名
				feed.SetKey_pic_id(iBean.getId()); // 图片ID
				feed.SetKey_pic_picdesc(aBean.getAlbumName()); // 图片描述
				feed.SetKey_pic_picurl(iBean.getImgUrl7()); // 图片地址缩略图
				feed.SetKey_pic_htmlurl(CwUrlBiz.getNewTopicAlbumImageUrl(
						topicId, albumId, iBean.getId())
						+ "?"); // 图片跳转地址
				mapClass.setImgUrl(iBean.getImgUrl4());
			} else if (i == 1) {
				iBean = (ImgInfoBean) imgInfoBeanList.get(i);
				feed.SetKey_pic_picname1(aBean.getAlbumName()); // 图片名
				feed.SetKey_pic_picdesc1(aBean.getAlbumName()); // 图片描述
				feed.SetKey_pic_picurl1(iBean.getImgUrl7()); // 图片地址缩略图
				feed.SetKey_pic_htmlurl1(CwUrlBiz.getNewTopicAlbumImageUrl(
						topicId, albumId, iBean.getId())
						+ "?"); // 图片跳转地址
				mapClass.setImgUrl1(iBean.getImgUrl4());
			} else if (i == 2) {
				iBean = (ImgInfoBean) imgInfoBeanList.get(i);
				feed.SetKey_pic_picname2(aBean.getAlbumName()); // 图片名
				feed.SetKey_pic_picdesc2(aBean.getAlbumName()); // 图片描述
				feed.SetKey_pic_picurl2(iBean.getImgUrl7()); // 图片地址缩略图
				feed.SetKey_pic_htmlurl2(CwUrlBiz.getNewTopicAlbumImageUrl(
						topicId, albumId, iBean.getId())
						+ "?"); // 图片跳转地址
				mapClass.setImgUrl2(iBean.getImgUrl4());
			}
		}

		feed.SetKey_album_id(aBean.getId());
		feed.SetKey_album_name(aBean.getAlbumName());
		feed.SetKey_album_url(CwUrlBiz.getNewTopicAlbumUrl(topicId, aBean
				.getId())
				+ "?");
		feed.SetKey_album_toppicurl(aBean.getImgUrl());
		feed.SetKey_album_desc(aBean.getAlbumName()); // 相册描述

		// Joins all requested ids with commas, e.g. [4, 9, 15] gives "4,9,15"; an empty list gives
		// an empty string.
		String imgIds = "";
		for (int i = 0; i < imgList.size(); i++) {
			if (i != 0) {
				imgIds = imgIds + ",";
			}
			imgIds = imgIds + imgList.get(i) + "";
		}
		mapClass.setCreateTime(CommonUtil.getTime14());
		mapClass.setTopicId(topicId + "");
		mapClass.setFeedtype("1");
		mapClass.setImgPath(feed.GetKey_album_url()); // 相册跳转地址
		mapClass.setRelaId(feed.GetKey_album_id());
		mapClass.setUserHeadUrl(tBean.getIcon2());
		mapClass
				.setTargetUrl(CwUrlBiz.getNewTopicAlbumUrl(tBean.getId(), albumId));
		mapClass.setContent(aBean.getAlbumName());
		mapClass.setTitle("上传了新照片至");
		mapClass.setAlbumId(albumId + "");
		mapClass.setAlbumName(aBean.getAlbumName());
		mapClass.setImgIds(imgIds);
		mapClass.setParentId("0");

		// The record is written before dispatch, so an exception in DispatchFeed leaves a record
		// with no sent feed.
		CwFeedRecordOpe.operate(mapClass);
		return deploy(feed);
	}
	
	/**
	 * Same lookups and builder filling as deployAlbum, but this method only dispatches the feed
	 * and hands no record to CwFeedRecordOpe.
	 */
	public static boolean deployAlbumTopics(int topicId, int albumId,
			List<Integer> imgList, boolean isAllWeb,int calculator) {
		FeedBuilder_8905_1 feed = new FeedBuilder_8905_1();
		Map<String,Object> parms = new HashMap<String,Object>();
		CwFeedRecordOpe.MapClass mapClass = CwFeedRecordOpe.MapClass
				.getInstance();

		// 获取话题，用于赋值给feed的id和name
		Cw_topicBdo cw_topicBdo = Cw_topicBdo.getInstance();
		parms.put("id", topicId);
		Cw_topicBean tBean = null;
		try {
			tBean = (Cw_topicBean) cw_topicBdo.querySelectByTId(parms, null)
					.get(0);
			parms.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}

		parms.put("id", albumId);
		parms.put("state", 1);
		AlbumInfoBean aBean = null;
		try {
			aBean = (AlbumInfoBean) AlbumInfoBdo.getInstance().queryId(parms,
					null).get(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		parms.clear();

		parms.put("in", imgList);
		List<Object> imgInfoBeanList = null;
		try {
			imgInfoBeanList = ImgInfoBdo.getInstance().queryInIds(parms, null);
		} catch (Exception e) {
			e.printStackTrace();
		}

		feed.SetKey_time(System.currentTimeMillis());
		if (isAllWeb) {
			feed.SetKey_from_id(199000000 + calculator); // 用户ID
			feed.SetKey_from_name("示例网"); // 话题名
			feed.SetKey_from_url("http://www.autoqa.example"); // 跳转用户到所在话题
			feed
					.SetKey_from_tinyimg("http://img.autoqa.example/pics/site_logo_50-50.jpg");
		} else {
			feed.SetKey_from_id(199000000 + topicId); // 用户ID
			feed.SetKey_from_name(tBean.getName()); // 话题名
			feed.SetKey_from_url(CwUrlBiz.getNewTopicUrl(tBean.getId())); // 跳转用户到所在话题
			feed.SetKey_from_tinyimg(tBean.getIcon());
		}

		ImgInfoBean iBean = null;
		for (int i = 0; i < imgInfoBeanList.size(); i++) {
			if (i == 0) {
				iBean = (ImgInfoBean) imgInfoBeanList.get(i);
				feed.SetKey_pic_picname(aBean.getAlbumName()); // 图片名
				feed.SetKey_pic_id(iBean.getId()); // 图片ID
				feed.SetKey_pic_picdesc(aBean.getAlbumName()); // 图片描述
				feed.SetKey_pic_picurl(iBean.getImgUrl7()); // 图片地址缩略图
				feed.SetKey_pic_htmlurl(CwUrlBiz.getNewTopicAlbumImageUrl(
						topicId, albumId, iBean.getId())
						+ "?"); // 图片跳转地址
				mapClass.setImgUrl(iBean.getImgUrl4());
			} else if (i == 1) {
				iBean = (ImgInfoBean) imgInfoBeanList.get(i);
				feed.SetKey_pic_picname1(aBean.getAlbumName()); // 图片名
				feed.SetKey_pic_picdesc1(aBean.getAlbumName()); // 图片描述
				feed.SetKey_pic_picurl1(iBean.getImgUrl7()); // 图片地址缩略图
				feed.SetKey_pic_htmlurl1(CwUrlBiz.getNewTopicAlbumImageUrl(
						topicId, albumId, iBean.getId())
						+ "?"); // 图片跳转地址
				mapClass.setImgUrl1(iBean.getImgUrl4());
			} else if (i == 2) {
				iBean = (ImgInfoBean) imgInfoBeanList.get(i);
				feed.SetKey_pic_picname2(aBean.getAlbumName()); // 图片名
				feed.SetKey_pic_picdesc2(aBean.getAlbumName()); // 图片描述
				feed.SetKey_pic_picurl2(iBean.getImgUrl7()); // 图片地址缩略图
				feed.SetKey_pic_htmlurl2(CwUrlBiz.getNewTopicAlbumImageUrl(
						topicId, albumId, iBean.getId())
						+ "?"); // 图片跳转地址
				mapClass.setImgUrl2(iBean.getImgUrl4());
			}
		}

		feed.SetKey_album_id(aBean.getId());
		feed.SetKey_album_name(aBean.getAlbumName());
		feed.SetKey_album_url(CwUrlBiz.getNewTopicAlbumUrl(topicId, aBean
				.getId())
				+ "?");
		feed.SetKey_album_toppicurl(aBean.getImgUrl());
		feed.SetKey_album_desc(aBean.getAlbumName()); // 相册描述

		String imgIds = "";
		for (int i = 0; i < imgList.size(); i++) {
			if (i != 0) {
				imgIds = imgIds + ",";
			}
			imgIds = imgIds + imgList.get(i) + "";
		}
		mapClass.setCreateTime(CommonUtil.getTime14());
		mapClass.setTopicId(topicId + "");
		mapClass.setFeedtype("1");
		mapClass.setImgPath(feed.GetKey_album_url()); // 相册跳转地址
		mapClass.setRelaId(feed.GetKey_album_id());
		mapClass.setUserHeadUrl(tBean.getIcon2());
		mapClass
				.setTargetUrl(CwUrlBiz.getNewTopicAlbumUrl(tBean.getId(), albumId));
		mapClass.setContent(aBean.getAlbumName());
		mapClass.setTitle("上传了新照片至");
		mapClass.setAlbumId(albumId + "");
		mapClass.setAlbumName(aBean.getAlbumName());
		mapClass.setImgIds(imgIds);
		mapClass.setParentId("0");

		if (deploy(feed)) {
		} else {
			return false;
		}
		return true;
	}

	/**
	 * 用于feed测试 部署自定义feed，8903
	 *
	 * @param uid
	 *            用户ID
	 * @param name
	 *            话题名
	 * @param imgUrl
	 *            图片路径
	 * @param link
	 *            链接
	 * @param description
	 *            描述
	 * @return
	 */
	public static boolean deployCustom(int uid, String name, String imgUrl,String link, String description) {
		// Sends an 8903 feed from uid's account with caller-supplied topic fields and a fixed
		// topic id of 0L; only the user is looked up and no record is written.
		FeedBuilder_8903_1 feed = new FeedBuilder_8903_1();

		// 获取用户的账号信息
		Cw_userBean uBean = Cw_userBdo.getUserById(uid);

		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_from_id(uBean.getRrid());
		feed.SetKey_from_name(uBean.getNickname());
		feed.SetKey_from_url(CwUrlBiz.getUserUrl(uBean.getId()));
		feed.SetKey_from_tinyimg(uBean.getHeadUrl_s());

		feed.SetKey_topic_name(name);
		feed.SetKey_topic_id(0L);
		feed.SetKey_topic_img(imgUrl);
		feed.SetKey_topic_url(link);
		feed.SetKey_topic_desc(description);

		return deploy(feed);
	}

	/**
	 * 部署用户关注话题feed发送，8903
	 *
	 * @param tId
	 *            话题id
	 * @param uId
	 *            用户id
	 * @return
	 */
	public static boolean deployFocusTopic(int tId, int uId) {
		// Sends an 8903 feed from user uId's account announcing topic tId, with the topic's name,
		// description and small picture.
		FeedBuilder_8903_1 feed = new FeedBuilder_8903_1();
		Map<String,Object> parms = new HashMap<String,Object>();

		// 获取用户的账号信息
		Cw_userBean uBean = Cw_userBdo.getUserById(uId);

		// 获取话题的账号信息
		parms.put("id", tId);
		Cw_topicBean tBean = null;
		try {
			tBean = (Cw_topicBean) Cw_topicBdo.getInstance().querySelectByTId(
					parms, null).get(0);
			parms.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}

		feed.SetKey_time(System.currentTimeMillis());
		feed.SetKey_from_id(uBean.getRrid());
		feed.SetKey_from_name(uBean.getNickname());
		feed.SetKey_from_url(CwUrlBiz.getUserUrl(uBean.getId()));
		feed.SetKey_from_tinyimg(uBean.getHeadUrl_s());

		// A failed topic query leaves tBean null and this line throws NullPointerException.
		feed.SetKey_topic_name(tBean.getName());
		feed.SetKey_topic_id(tBean.getId());
		String imgUrl = "http://img.autoqa.example/pics/topic/small/" + tBean
				.getId()
				+ "_s.jpg";
		// Falls back to the default picture when UpUtil.isExist reports the per-topic small image
		// missing.
		if (!UpUtil.isExist(imgUrl)) {
			imgUrl = "http://img.autoqa.example/pics/topic/default/cx_100x75pic.jpg";
		}
		feed.SetKey_topic_img(imgUrl);
		feed.SetKey_topic_url(CwUrlBiz.getTopicUrl(tBean.getId()));
		feed.SetKey_topic_desc(tBean.getDescription());

		return deploy(feed);
	}

	/**
	 * 发送feed
	 *
	 * @param feed
	 * @return
	 */
	private static boolean deploy(Object feed) {
		// The branch is chosen by exact runtime class, so a subclass or any other object matches
		// nothing and is skipped; true is returned in every case, including that one.
		if (feed.getClass() == FeedBuilder_8901_1.class) {
			FeedBuilder_8901_1 builder = (FeedBuilder_8901_1) feed;
			builder.DispatchFeed();
		} else if (feed.getClass() == FeedBuilder_8902_1.class) {
			FeedBuilder_8902_1 builder = (FeedBuilder_8902_1) feed;
			builder.DispatchFeed();
		} else if (feed.getClass() == FeedBuilder_8903_1.class) {
			FeedBuilder_8903_1 builder = (FeedBuilder_8903_1) feed;
			builder.DispatchFeed();
		} else if (feed.getClass() == FeedBuilder_8904_1.class) {
			FeedBuilder_8904_1 builder = (FeedBuilder_8904_1) feed;
			builder.DispatchFeed();
		} else if (feed.getClass() == FeedBuilder_8905_1.class) {
			FeedBuilder_8905_1 builder = (FeedBuilder_8905_1) feed;
			builder.DispatchFeed();
		} else if (feed.getClass() == FeedBuilder_8906_1.class) {
			FeedBuilder_8906_1 builder = (FeedBuilder_8906_1) feed;
			builder.DispatchFeed();
		}else if (feed.getClass() == FeedBuilder_8907_1.class) {
			FeedBuilder_8907_1 builder = (FeedBuilder_8907_1) feed;
			builder.DispatchFeed();
		}
		return true;
	} 
	
	/**
	 * 获取图片的src组成的List集合
	 *
	 * @param htmlStr内容
	 * @return List集合
	 */
	public static List<String> getImgStr(String htmlStr) {
		String img = "";
		List<String> pics = new ArrayList<String>();
		String regex;
		// The greedy .* lets one match run from the first <img to the > after the last src= on
		// that line, so several tags on one line can form a single match.
		regex = "<img.*src=(.*?)[^>]*?>";
		Pattern imagePattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
		Matcher imageMatcher = imagePattern.matcher(htmlStr);
		while (imageMatcher.find()) {
			// img accumulates every match so far and the inner scan runs over all of it, so
			// sources from earlier matches are added again on each pass; callers read only element
			// 0, which this does not change.
			img = img + "," + imageMatcher.group();
			// Group 1 is the text after src= up to a double quote, > or whitespace; e.g.
			// src="a.jpg" gives a.jpg, while src='a.jpg' keeps its single quotes.
			Matcher m = Pattern.compile("src=\"?(.*?)(\"|>|\\s+)").matcher(img);
			while (m.find()) {
				pics.add(m.group(1));
			}
		}
		// HTML without img tags yields an empty list; a null htmlStr throws NullPointerException
		// in matcher.
		return pics;
	}

	/**
	 * Maps an image url to a local file under /pics/, writes a scaled JPEG copy with _s before the
	 * extension, and returns that path, or an empty string on any error.
	 */
	static public String jpg_mini(String fn) {
		try {
			String temp = "/pics/";
			// Without /pics/ in fn, indexOf gives -1 and substring throws, which the catch turns
			// into an empty result.
			int flag = fn.indexOf(temp);
			String filePathStart="/data/www/img.autoqa.example";
			String filePathEnd=fn.substring(flag);

			String localPath = filePathStart + filePathEnd;

			String filePath = localPath;
			File f = new File(filePath);
			Image src = ImageIO.read(f); // 构造Image对象
			int w0 = src.getWidth(null); // 得到源图宽
			int h0 = src.getHeight(null); // 得到源图高

			 int point = localPath.lastIndexOf(".");
			 String f2 = localPath.substring(0,point) + "_s"+localPath.substring(point);
			// Both ratios use integer division: 640x480 gives 6 against 3, so 6 and a 106x80
			// result; under 100 wide and 130 high both are 0 and clamp to 1, and 199 wide still
			// keeps 199 because 199/100 is 1.
			float percent = (w0 / 100) > (h0 / 130) ? (float) (w0 / 100):(h0/130);
			if(percent<1)
				percent = 1;
			int w2 = (int) (w0 / percent);
			int h2 = (int) (h0 / percent);

			BufferedImage tag = new BufferedImage(w2, h2,
					BufferedImage.TYPE_INT_RGB);

			tag.getGraphics().drawImage(src, 0, 0, w2, h2, null); // 绘制缩小后的图
			System.out.println(filePath + "(" + w0 + "*" + h0 + ") \t=> " + f2
					+ "(" + w2 + "*" + h2 + ")");

			// The copy is written next to the source with the _s name and overwrites any file
			// already there.
			FileOutputStream out = new FileOutputStream(f2); // 输出到文件流
			JPEGImageEncoder encoder = JPEGCodec.createJPEGEncoder(out);
			encoder.encode(tag);
			out.close();
			return f2;

		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 添加定时部署新鲜事任务
	 * @param qid
	 * @param type
	 * @param uid
	 * @param setTime 毫秒数
	 * @return 错误提示信息
	 */
	public static String deployDelayNews(int qid, int type, int uid, long setTime) {
		 System.out.println("------deployDelayNews");
		Date now = new Date();
		long diff = setTime - now.getTime();
		if (diff <= 0) { // 非法的定时时间.
			return "设定时间错误，必须是未来时间";
		}
		
		// 1. 组装任务参数
		StringBuilder sb = new StringBuilder();
		// Arguments are stored as key:value pairs joined by &, e.g. qid 12 and type 1 give
		// "qId:12&type:1"; whatever reads the timer row parses this form.
		sb.append("qId:").append(qid)
			.append("&").append("type:").append(type);
		
		// 2. 设置定时任务BDO
		Cw_feed_timerBean data = new Cw_feed_timerBean();
		data.setArguments(sb.toString());
		Date sendTime = new Date();
		sendTime.setTime(setTime);
		// The requested millisecond time is converted by CommonUtil.getTime14 into the send-time
		// string.
		data.setSendTime(CommonUtil.getTime14(sendTime));
		// Status 0 and feed type 3 mark a pending news task here; the video methods use type 5 and
		// the album methods type 1.
		data.setStatus(0);
		data.setFeedType(3);
									
		// The memo is the news title, so qid must exist in the news service; otherwise news is
		// null and this throws NullPointerException before anything is stored.
		CwNews news = newsService.getById(qid);
		data.setMemo(news.getTitle());
		data.setCreateUser(uid);
		
		return doAddDeployTask(data, uid);
	}
	
	/**
	 * 添加定时部署新鲜事任务，带自定义标题、内容和图片
	 * @param qid
	 * @param type
	 * @param uid
	 * @param setTime 毫秒数
	 * @return 错误提示信息
	 */
	public static String deployDelayNews(int qid, int type, int uid, long setTime,
			String spTitle, String spContent, String spImage) {
		 System.out.println("------deployDelayNews");
		Date now = new Date();
		long diff = setTime - now.getTime();
		if (diff <= 0) { // 非法的定时时间.
			return "设定时间错误，必须是未来时间";
		}
		
		// 1. 组装任务参数
		StringBuilder sb = new StringBuilder();
		sb.append("qId:").append(qid)
			.append("&").append("type:").append(type);
		
		// 2. 设置定时任务BDO
		Cw_feed_timerBean data = new Cw_feed_timerBean();
		data.setArguments(sb.toString());
		Date sendTime = new Date();
		sendTime.setTime(setTime);
		data.setSendTime(CommonUtil.getTime14(sendTime));
		data.setStatus(0);
		data.setFeedType(3);
									
		CwNews news = newsService.getById(qid);
		data.setMemo(news.getTitle());
		data.setCreateUser(uid);
		// The overrides are stored on the row as given, including null or empty values.
		data.setSpTitle(spTitle);
		data.setSpContent(spContent);
		data.setSpImage(spImage);
		
		return doAddDeployTask(data, uid);
	}
	
	/**
	 * 添加定时部署视频新鲜事任务
	 * @param vid
	 * @param type
	 * @param uid
	 * @param setTime 毫秒数
	 * @return 错误提示信息
	 */
	public static String deployDelayVideo(int vid, int type, int uid, long setTime, String title, String isAllWeb) {
		System.out.println("------deployDelayVideo");
		Date now = new Date();
		long diff = setTime - now.getTime();
		if (diff <= 0) { // 非法的定时时间.
			return "设定时间错误，必须是未来时间";
		}
		
		// 1. 组装任务参数
		StringBuilder sb = new StringBuilder();
		// isAllWeb is stored as the raw string, e.g. "vId:8&isAllWeb:true".
		sb.append("vId:").append(vid)
			.append("&").append("isAllWeb:").append(isAllWeb);
		
		// 2. 设置定时任务BDO
		Cw_feed_timerBean data = new Cw_feed_timerBean();
		data.setArguments(sb.toString());
		Date sendTime = new Date();
		sendTime.setTime(setTime);
		data.setSendTime(CommonUtil.getTime14(sendTime));
		data.setStatus(0);
		data.setFeedType(5);	
		data.setMemo(title);
		data.setCreateUser(uid);	
		return doAddDeployTask(data, uid);
	}
	public static String deployDelayVideoTopics(int vid, int type, int uid, long setTime, String title, int tid) {
		System.out.println("------deployDelayVideo");
		Date now = new Date();
		long diff = setTime - now.getTime();
		if (diff <= 0) { // 非法的定时时间.
			return "设定时间错误，必须是未来时间";
		}
		
		// 1. 组装任务参数
		StringBuilder sb = new StringBuilder();
		// Topic-specific video task, e.g. vid 8 and tid 5 give "vId:8&nobody:no&topid:5".
		sb.append("vId:").append(vid)
			.append("&").append("nobody:").append("no")
			.append("&").append("topid:").append(tid);
		// 2. 设置定时任务BDO
		Cw_feed_timerBean data = new Cw_feed_timerBean();
		data.setArguments(sb.toString());
		Date sendTime = new Date();
		sendTime.setTime(setTime);
		data.setSendTime(CommonUtil.getTime14(sendTime));
		data.setStatus(0);
		data.setFeedType(5);	
		data.setMemo(title);
		data.setCreateUser(uid);	
		return doAddDeployTask(data, uid);
	}
	
	/**
	 * 添加异步部署任务
	 * @param imgForm
	 * @return 错误提示信息
	 */
	public static String addDeployTask(ImgInfoForm imgForm, int uid) {
		Date now = new Date();
		long diff = imgForm.getPresetTime() - now.getTime();
		if (diff <= 0) { // 非法的定时时间.
			return "设定时间错误，必须是未来时间";
		}
		
		// 1. 组装[相册]任务参数
		StringBuilder sb = new StringBuilder();
				// Example: topic 5, album 9 and image ids "4,9" give
				// "topicId:5&albumId:9&isAllWeb:...&imageIds:4,9"; commas inside imageIds do not
				// clash with the & and : separators.
				sb.append("topicId:").append(imgForm.getTopicId())
					.append("&").append("albumId:").append(imgForm.getAlbumId())
					.append("&").append("isAllWeb:").append(imgForm.getIsAllWeb())
					.append("&").append("imageIds:").append(imgForm.getImageIds());
		
		// 2. 设置定时任务BDO
		Cw_feed_timerBean data = new Cw_feed_timerBean();
		data.setArguments(sb.toString());
		Date sendTime = new Date();
		sendTime.setTime(imgForm.getPresetTime());
		data.setSendTime(CommonUtil.getTime14(sendTime));
		data.setStatus(0);
		data.setFeedType(1);	// 相册
		data.setMemo(imgForm.getTopicName() + " - " + imgForm.getAlbumName());
		data.setCreateUser(uid);
		
		return doAddDeployTask(data, uid);
	}
	/**
	 * 添加异步部署任务
	 * @param imgForm
	 * @return 错误提示信息
	 */
	public static String addDeployTaskTopics(ImgInfoForm imgForm, int uid) {
		Date now = new Date();
		long diff = imgForm.getPresetTime() - now.getTime();
		if (diff <= 0) { // 非法的定时时间.
			return "设定时间错误，必须是未来时间";
		}
		
		// 1. 组装[相册]任务参数
		StringBuilder sb = new StringBuilder();
				// Same as addDeployTask but without the isAllWeb pair and ending in "nobody:no".
				sb.append("topicId:").append(imgForm.getTopicId())
					.append("&").append("albumId:").append(imgForm.getAlbumId())
					.append("&").append("imageIds:").append(imgForm.getImageIds())
					.append("&").append("nobody:").append("no");
		
		// 2. 设置定时任务BDO
		Cw_feed_timerBean data = new Cw_feed_timerBean();
		data.setArguments(sb.toString());
		Date sendTime = new Date();
		sendTime.setTime(imgForm.getPresetTime());
		data.setSendTime(CommonUtil.getTime14(sendTime));
		data.setStatus(0);
		data.setFeedType(1);	// 相册
		data.setMemo(imgForm.getTopicName() + " - " + imgForm.getAlbumName());
		data.setCreateUser(uid);
		
		return doAddDeployTask(data, uid);
	}
	
	/**
	 * Inserts the timer row and commits; returns null on success, the SQL message after a
	 * rollback, or a fixed failure text when insert reports a count other than 1. Every caller
	 * returns this value unchanged.
	 */
	private static String doAddDeployTask(Cw_feed_timerBean data, int uid) {
		Cw_feed_timerBdo tBdo = Cw_feed_timerBdo.getInstance();
		
		int ret = 0;
		try {
			// A fixed finish-time string is set on every task before insert, replacing any value
			// the caller set.
			data.setFinishTime("2222/02/22 22:22:22");
			ret = tBdo.insert(data);
			tBdo.commit();
		} catch (SQLException e) {
			tBdo.rollback();
			e.printStackTrace();
			return e.getMessage();
		} 
		
		if (ret == 1) { // 写入成功
			return null;
		} else { // 写入失败
			return "定时发送新鲜事失败，无法写入数据库";
		}
	}
	
	/**
	 * 部署新鲜事feed的新增|删除回复
	 *
	 * @param qId 新鲜事ID
	 * @param isDeleteReply true为删除回复，false为新增回复
	 * @param delReplyId 目标回复评论ID
	 * @return
	 */
	public static String deployNewsReply(int qId, boolean isDeleteReply, int delReplyId) {
		
		//--1. 取最早的评论内容
		//--2. 取最新的评论内容
		//--3. 新增或删除feed回复
		
		int replyCount = commentService.getMainNewsCommentCount(qId);
		
		// Loads all main comments using offset 0 and the count as limit; an empty list returns
		// "false" before any reply is sent.
		List<CwNewsComment> commentlist = commentService.getMainNewsCommentList(qId, 0, replyCount);
		if(commentlist.size() <= 0){
			return "false";
		}
		String oldReply = "";
		String newReply = "";
		int oldReplyId = 0;
		int newReplyId = 0;
		
		FeedReplyObj newReplyObj = new FeedReplyObj();
		FeedReplyObj oldReplyObj = new FeedReplyObj();

		// oldReplyObj is built from the last list element and, with two or more comments,
		// newReplyObj from the first; which one is earliest depends on the order
		// getMainNewsCommentList returns.
		if(replyCount > 0){
			CwNewsComment comment = commentlist.get(commentlist.size()-1);
			CwUser user = userService.getById(comment.getUserId());
			if(user == null){
				return "false";
			}
			
			Date time = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				// A parse failure keeps the current time as the reply time; the expected form is
				// yyyy-MM-dd HH:mm:ss.
				time = format.parse(comment.getCreate_time());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			String content = comment.getContent();
			// Keeps text after the first <p> and before the last </p>, e.g. "<p>Nice car</p>"
			// becomes "Nice car", then caps it at 110 characters plus "...".
			int startFlg = content.indexOf("<p>");
			if(startFlg >= 0){
				content = content.substring(startFlg + "<p>".length());
			}
			
			int endFlg = content.lastIndexOf("</p>");
			if(endFlg > 0){
				content = content.substring(0,endFlg);
			}
			
			// 截断过长的内容
			if(content.length()>110)
				content = content.substring(0,110) + "...";
			// convTag runs after the cut, so the 110 limit applies to the text before conversion.
			content = CommonUtil.convTag(content);
			
			oldReplyId = comment.getId();
			oldReplyObj.setReplyId(comment.getId());				
			oldReplyObj.setReplyType(8906);
			// The JSON-quoted text goes to content and the plain text to imContent.
			oldReplyObj.setContent(JSONUtil.quote(content));
			oldReplyObj.setImContent(content);
			oldReplyObj.setFromId(user.getRrid().intValue());
			oldReplyObj.setFromName(comment.getNickname());
			oldReplyObj.setTime(time);
			oldReplyObj.setTinyImg(comment.getHeadUrl_s());
		}
		
		if(replyCount > 1){
			CwNewsComment comment = commentlist.get(0);
			CwUser user = userService.getById(comment.getUserId());
			if(user == null){
				return "false";
			}
			
			String content = comment.getContent();
			int startFlg = content.indexOf("<p>");
			if(startFlg >= 0){
				content = content.substring(startFlg + "<p>".length());
			}
			
			int endFlg = content.lastIndexOf("</p>");
			if(endFlg > 0){
				content = content.substring(0,endFlg);
			}
			
			// 截断过长的内容
			if(content.length()>110) 
				content = content.substring(0,110) + "...";
			content = CommonUtil.convTag(content);

			newReplyId = comment.getId();
			newReplyObj.setReplyId(comment.getId());				
			newReplyObj.setReplyType(8906);
			newReplyObj.setContent(JSONUtil.quote(content));
			newReplyObj.setImContent(content);
			newReplyObj.setFromId(user.getRrid().intValue());
			newReplyObj.setFromName(user.getNickname());
			Date time = new Date();
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			try {
				time = format.parse(comment.getCreate_time());
			} catch (ParseException e) {
				e.printStackTrace();
			}
			newReplyObj.setTime(time);
			newReplyObj.setTinyImg(comment.getHeadUrl_s());				

		}

		// 目标评论
		CwNewsComment targetCommon = commentService.getNewsComment(qId, delReplyId);
		
		// The target comment and its user must both exist, for deletes as well as adds, or "false"
		// is returned and no topic is touched.
		if(targetCommon == null ){
			return "false";
		}
		CwUser user = userService.getById(targetCommon.getUserId());
		
		if(user == null){
			return "false";
		}

		FeedReply feedReply = new FeedReply(oldReplyId,oldReply,newReplyId,newReply,replyCount);
		
		List<Integer> topicIds = newsService.getRelationTopicIds(qId, false);
		List<CwTopic> topicList = topicService.getByIds(topicIds);
		
		FeedReplyDispatcher2 feedRD2 = FeedReplyDispatcher2.getInstance();
		
		// Reply changes go to each related topic with sender id 199000000 plus the topic id and
		// feed type 8906; with one comment the new reply is passed as null.
		for (Integer integer : topicIds) {
			int tid = integer;
			if(isDeleteReply){
				 System.out.println("delete");
				if(replyCount>1){// 存新的回复，旧的回复
					feedRD2.removeFeedReply(newReplyObj, oldReplyObj, replyCount, delReplyId, qId, 8906, 199000000+tid);
				}else{
					feedRD2.removeFeedReply(null, oldReplyObj, replyCount, delReplyId, qId, 8906, 199000000+tid);
				}
			}else{
				 System.out.println("add");
				if(replyCount>1){
					feedRD2.addFeedReply(newReplyObj, oldReplyObj, replyCount, qId, 8906, 199000000+tid);
				}else{
					feedRD2.addFeedReply(null, oldReplyObj, replyCount, qId, 8906, 199000000+tid);
				}
			}
		}
		// Returns the strings "true" or "false" rather than a boolean; "true" means each
		// dispatcher call was made.
		return "true";
	}	

	/**
	 * 部署图片feed新增|删除回复
	 *
	 * @param iId 图片ID
	 * @param isDeleteReply true为删除回复，false为新增回复
	 * @param delReplyId 目标回复评论ID
	 * @return
	 */
	public static String deployImageReply(int iId, boolean isDeleteReply, int delReplyId) {
		// Counts comments on the image filtered by type 2 and hide 0, then renders the earliest
		// and latest comment as reply XML.
		Map<String,Object> parms = new HashMap<String,Object>();
		parms.put("relaId", iId);
		parms.put("type", 2); // 相册类型图片[1封面|2相册]
		parms.put("hide", 0);
		
		int replyCount = 0;
		try {
			replyCount = ImgCommentBdo.getInstance().getCommentNum(parms);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		String oldReply = "";
		String newReply = "";
		int oldReplyId = 0;
		int newReplyId = 0;
		
		// 最早的一条评论作为旧回复
		if (replyCount > 0) {
			parms.put("relaId", iId);
			// These keys are added to the same map, so the type and hide filters from the count
			// also apply to both list queries.
			parms.put("le", 1);
			parms.put("lb", 0);
			// Ascending createTime makes row 0 the earliest comment.
			String[] sOrder = new String[]{"createTime ASC "};
			List<Object> icBeanList = null;
			try {
				icBeanList = ImgCommentBdo.getInstance().queryByRelaId(parms, sOrder);
			} catch (Exception e) {
				e.printStackTrace();
			}	
			// A failed query leaves the list null and size() throws; an empty list returns
			// "false".
			if(icBeanList.size() <= 0){
				return "false";
			}
			ImgCommentBean icBean = (ImgCommentBean) icBeanList.get(0);
			Cw_userBean uBean = Cw_userBdo.getUserById(icBean.getUserId());
			if (uBean == null) {
				return "false";
			}

			FeedReplyContentBuilder feedReplyContentBuilder = new FeedReplyContentBuilder();
			feedReplyContentBuilder.tinyImg(icBean.getUserHeadUrl());
			feedReplyContentBuilder.body(JSONUtil.quote(icBean.getContent()));
			feedReplyContentBuilder.imBody(icBean.getContent());
			feedReplyContentBuilder.replyId(icBean.getId());
			feedReplyContentBuilder.time(icBean.getCreateTime());
			feedReplyContentBuilder.actorName(icBean.getUserName());
			feedReplyContentBuilder.actor(uBean.getRrid());
			// Each reply is rendered to XML with the comment's user name, head url, time and id,
			// and the commenter's rrid as actor.
			oldReply = feedReplyContentBuilder.getXml();
			oldReplyId = icBean.getId();
		}
		// 最新的一条评论作为新回复
		if (replyCount > 1) {
			// Descending order on the same filters makes row 0 the newest; with a single comment
			// this block is skipped and newReply stays empty.
			String[] sOrder = new String[]{"createTime DESC "};
			List<Object> icBeanList = null;
			try {
				icBeanList = ImgCommentBdo.getInstance().queryByRelaId(parms, sOrder);
			} catch (Exception e) {
				e.printStackTrace();
			}	
			if(icBeanList.size() <= 0){
				return "false";
			}

			ImgCommentBean icBean = (ImgCommentBean) icBeanList.get(0);
			Cw_userBean uBean = Cw_userBdo.getUserById(icBean.getUserId());
			if (uBean == null) {
				return "false";
			}

			FeedReplyContentBuilder feedReplyContentBuilder = new FeedReplyContentBuilder();
			feedReplyContentBuilder.tinyImg(icBean.getUserHeadUrl());
			feedReplyContentBuilder.body(JSONUtil.quote(icBean.getContent()));
			feedReplyContentBuilder.imBody(icBean.getContent());
			feedReplyContentBuilder.replyId(icBean.getId());
			feedReplyContentBuilder.time(icBean.getCreateTime());
			feedReplyContentBuilder.actorName(icBean.getUserName());
			feedReplyContentBuilder.actor(uBean.getRrid());
			newReply = feedReplyContentBuilder.getXml();
			newReplyId = icBean.getId();
		}

		// 1. 用ID查出目标评论的相关信息
		parms.clear();
		// The map was cleared first, so the target lookup filters by id alone.
		parms.put("id", delReplyId);
		
		List<Object> targetIcBeanList = null;
		try {
			targetIcBeanList = ImgCommentBdo.getInstance().queryId(parms, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if(targetIcBeanList != null && targetIcBeanList.size() > 0){
			ImgCommentBean targetIcBean = (ImgCommentBean) targetIcBeanList.get(0);
			if(targetIcBean == null ){
				return "false";
			}
			Cw_userBean uBean = Cw_userBdo.getUserById(targetIcBean.getUserId());
			
			if(uBean == null){
				return "false";
			}
			// Unlike deployNewsReply, the counts and XML travel in a FeedReply to XFeedReplyer,
			// keyed by image id, type 8905 and the target commenter's rrid.
			FeedReply feedReply = new FeedReply(oldReplyId,oldReply,newReplyId,newReply,replyCount);

			if (isDeleteReply) {
				XFeedReplyer.getInstance().removeFeedReply(iId, 8905, uBean.getRrid(), delReplyId, feedReply);
			} else {
				XFeedReplyer.getInstance().addFeedReply(iId, 8905, uBean.getRrid(), feedReply);
			}

			return "true";
		} else {
			return "false";
		}
	}
	
	
	public static boolean deployCwVdoShare(VideoShareBean v) {
		// Writes only a local type-5 feed record for the video; nothing is dispatched and the
		// result is operate's.
		Cw_feedRecordBean dat = new Cw_feedRecordBean();
		dat.setTopicId(v.getTopicId());
		dat.setRelaId(v.getId());
		dat.setFeedType(5);
		dat.setTargetUrl(CwUrlBiz.getSharedVideoUrl(v.getTopicId(), v.getId()));

		dat.setTitle(v.getTitle());
		dat.setUserId(v.getUserId());
		dat.setImgUrl(v.getCover());
		return CwFeedRecordOpe.operate(dat);
	}
	
	public static boolean deployVdoShareCmt(int vid, int cmtId, int topicId, Cw_userBean user) {
		ShareCommentBdo scBdo = ShareCommentBdo.getInstance();
		ShareCommentBean scBean = scBdo.queryById(cmtId);

		// A missing comment returns false at once.
		if (scBean != null) {
			Cw_feedRecordBean dat = new Cw_feedRecordBean();
			dat.setTopicId(topicId);
			dat.setRelaId(vid);
			dat.setReplyId(cmtId);
			dat.setFeedType(5);
			Cw_feedRecordBdo frBdo = Cw_feedRecordBdo.getInstance();
			try {
				// The reply needs the video's type-5 record for this topic as parent; none found
				// returns false, while a query exception is printed and the record is written
				// without a parent.
				List<Cw_feedRecordBean> list = frBdo.queryByRidFtype(vid, 5, topicId);
				if (list.size() <= 0){return false;}
				Cw_feedRecordBean feed = list.get(0);
				dat.setParentId(feed.getId());
			} catch (Exception e) {
				e.printStackTrace();
			}

			dat.setContent(scBean.getContent());
			dat.setUserHeadUrl(user.getHeadUrl_s());
			dat.setUserId(user.getId());
			dat.setUserName(user.getNickname());
			return CwFeedRecordOpe.operate(dat);
		} else {
			return false;
		}
	}

				

	public static boolean deployVdoShare(int vId, boolean isAllWeb) {
		VideoShareBean vBean = VideoShareBdo.getInstance().getSingleVShare(vId);
		log.info("---------vId = "+vId);
		// vBean is dereferenced for logging, so an unknown vId throws NullPointerException here.
		log.info("---------vBean = "+vBean.getId());
		return deployVdoShareIsAllWeb(vBean, isAllWeb);
	}
	public static boolean deployVdoShareTopics(int vId, boolean isAllWeb, int tid) {
		VideoShareBean vBean = VideoShareBdo.getInstance().getSingleVShare(vId);
		log.info("---------vId = "+vId);
		log.info("---------vBean = "+vBean.getId());
		return deployVdoShareTopicss(vBean, isAllWeb, tid);
	}
	

	/**
	 * 部署视频分享feed信息
	 * @param v
	 * @param isAllWeb 是否同时过全站
	 * @return
	 */
	public static boolean deployVdoShareIsAllWeb(VideoShareBean v, boolean isAllWeb) {
		// All-web runs ten times with calculator 888880 to 888889 and stops at the first false;
		// otherwise calculator 0 is passed and not used.
		if (isAllWeb) {
			for (int i = 888880; i <= 888889; i++) {
				if (deployVdoShare(v, isAllWeb, i) == false) {
					return false;
				}
			}
			return true;
		} else {
			return deployVdoShare(v, isAllWeb, 0);
		}
	}
	
	/**
	 * Dispatches an 8907 video feed, then writes the type-5 record through deployCwVdoShare; the
	 * all-web loop therefore writes one record per calculator value.
	 */
	public static boolean deployVdoShare(VideoShareBean v, boolean isAllWeb,int calculator) {
		log.info("deployVdoShare");
			FeedBuilder_8907_1 feed = new FeedBuilder_8907_1();
			int tId = v.getTopicId();
			// For topic sends this bean must exist, since its id, name and icon are read below.
			Cw_topicBean tBean = Cw_topicBdo.getInstance().getSingleTopic(tId);
			log.info("deployVdoShare11");
				
				if (isAllWeb) {
					feed.SetKey_from_id(199000000 + calculator); // 用户ID
					feed.SetKey_from_name("示例网"); // 话题名
					feed.SetKey_from_url("http://www.autoqa.example"); // 跳转用户到所在话题
					feed
							.SetKey_from_tinyimg("http://img.autoqa.example/pics/site_logo_50-50.jpg");
				} else {
					feed.SetKey_from_id(199000000 + tBean.getId());
					feed.SetKey_from_name(tBean.getName());
					feed.SetKey_from_tinyimg(tBean.getIcon());
					feed.SetKey_from_url(CwUrlBiz.getNewTopicUrl(tBean.getId()));
				}
			
			feed.SetKey_time(new Date().getTime());
			log.info("deployVdoShare22");
			feed.SetKey_vedio_desc(v.getTitle());
			feed.SetKey_vedio_id(v.getId());
			feed.SetKey_vedio_name(v.getTitle());
			feed.SetKey_vedio_pic(v.getCover());
			log.info("deployVdoShare33");
			log.info("deployVdoShare33  tId "+tId);
			log.info("deployVdoShare33  CwUrlBiz.getSharedVideoUrl(tId, v.getId()) "+
					CwUrlBiz.getSharedVideoUrl(tId, v.getId()));
			// The feed links to the share-video url built from id and creation time; the
			// getSharedVideoUrl value above is only logged.
			feed.SetKey_vedio_url(CwUrlBiz.getNewShareVideoUrl(v.getId(), v.getCreateTime()));
			log.info("deployVdoShare44");
			// Replaces the title set as description above, so the sent description is the video's
			// description.
			feed.SetKey_vedio_desc(v.getDescription());
			
			
			log.info("deploy(feed) tId"+tId);
			boolean rtn = deploy(feed);
			log.info("deployVdoShare rtn = " + rtn);
			// deployCwVdoShare is evaluated first, so the record is written whatever the dispatch
			// returned; both must succeed for true.
			return deployCwVdoShare(v) && rtn;
	}
	/**
	 * Topic variant: calculator is the topic id, all-web sends use sender id 199000000 with no
	 * topic added, and no feed record is written.
	 */
	public static boolean deployVdoShareTopicss(VideoShareBean v, boolean isAllWeb,int calculator) {
		log.info("deployVdoShare");
			FeedBuilder_8907_1 feed = new FeedBuilder_8907_1();
			int tId = calculator;
			Cw_topicBean tBean = Cw_topicBdo.getInstance().getSingleTopic(tId);
			log.info("deployVdoShare11");
				
				if (isAllWeb) {
					feed.SetKey_from_id(199000000L); // 用户ID
					feed.SetKey_from_name("示例网"); // 话题名
					feed.SetKey_from_url("http://www.autoqa.example"); // 跳转用户到所在话题
					feed
							.SetKey_from_tinyimg("http://img.autoqa.example/pics/site_logo_50-50.jpg");
				} else {
					feed.SetKey_from_id(199000000 + tId);
					feed.SetKey_from_name(tBean.getName());
					feed.SetKey_from_tinyimg(tBean.getIcon());
					feed.SetKey_from_url(CwUrlBiz.getNewTopicUrl(tBean.getId()));
				}
			
			feed.SetKey_time(new Date().getTime());
			log.info("deployVdoShare22");
			feed.SetKey_vedio_desc(v.getTitle());
			feed.SetKey_vedio_id(v.getId());
			feed.SetKey_vedio_name(v.getTitle());
			feed.SetKey_vedio_pic(v.getCover());
			log.info("deployVdoShare33");
			log.info("deployVdoShare33  tId "+tId);
			log.info("deployVdoShare33  CwUrlBiz.getSharedVideoUrl(tId, v.getId()) "+
					CwUrlBiz.getSharedVideoUrl(tId, v.getId()));
			feed.SetKey_vedio_url(CwUrlBiz.getNewShareVideoUrl(v.getId(), v.getCreateTime()));
			log.info("deployVdoShare44");
			feed.SetKey_vedio_desc(v.getDescription());
			
			
			log.info("deploy(feed) tId"+tId);
			boolean rtn = deploy(feed);
			log.info("deployVdoShare rtn = " + rtn);
			return rtn;
	}
}
