/*
 * Stores, updates, deletes and lists news rows by delegating to biz objects, and puts a cache in
 * front of most reads. Writes also add topic link rows (type 2 for the main topic, type 1 for sub
 * topics) and, for rows whose main news id is 0, send an HTTP GET to a URL built from the id and a
 * short code. Reads are read-through: a key is built from every filter, a hit is returned as is,
 * and a miss queries the biz layer and stores the result with a lifetime in seconds. Some ranked
 * lists cache one capped list and cut pages from it in memory, so their counts are that list's
 * size. User actions are grouped per question, and a mixed recommendation list is built from
 * several topic queries.
 */
package com.almerex.almerex.service.impl;

import com.almerex.almerex.biz.CwNewsBiz;
import com.almerex.almerex.biz.CwNewsCommentBiz;
import com.almerex.almerex.biz.CwNewsTopicBiz;
import com.almerex.almerex.biz.CwQuestionDraftBiz;
import com.almerex.almerex.biz.CwTopicBiz;
import com.almerex.almerex.model.CwNews;
import com.almerex.almerex.model.CwNewsTopic;
import com.almerex.almerex.model.CwNewsWhole;
import com.almerex.almerex.model.CwPageNournalTypeEnum;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex.service.CwNewsService;
import com.almerex.almerex.service.CwQuestionUserActionData;
import com.almerex.almerex_user.biz.CwUserQuestionActionBiz;
import com.almerex.almerex_user.model.CwUserQuestionAction;
import com.almerex.hotword.HotWordTools;
import com.almerex.repository.NewsRepository;
import com.almerex.util.AsyncInvokeUtil;
import com.almerex.util.HttpUtil;
import com.almerex.util.MemcacheKeyUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.perf4j.aop.Profiled;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Spring bean whose collaborators are injected, except the cache repository, which comes from a
 * static instance shared with any other holder of NewsRepository.getInstance().
 */
@Component
public class CwNewsServiceImpl implements CwNewsService {
	private static final Log logger = LogFactory.getLog(CwNewsService.class);  
	    
	@Autowired
	private CwNewsBiz cwNewsBiz;
	
	@Autowired
	private CwNewsTopicBiz cwNewsTopicBiz;
	
	@Autowired
	private CwNewsCommentBiz CwNewsCommentBiz;
	
	@Autowired
	private CwQuestionDraftBiz cwQuestionDraftBiz; 
	
	@Autowired
	private CwUserQuestionActionBiz cwUserQuestionActionBiz;
	
	@Autowired
	private CwTopicBiz cwTopicBiz;
	
	/**
	 * Every cached read and every cache removal in this class goes through this one repository, so
	 * list and count entries built here can invalidate each other.
	 */
	private NewsRepository newsRepository = NewsRepository.getInstance();
	
	/**
	 * Also the size part of the two-day list's cache key, so the matching count method can never
	 * report more than 300.
	 */
	private final int TOUTIAO_MAX = 300;    //两日头条缓存数量
	private final int WEEK_MAX = 100;       //最近一周头条缓存数量
	private final int MONTH_MAX = 100;      //最近一月头条缓存数量
	private final int MIJI_MAX = 20;        //秘籍缓存数量

	/**
	 * 组合入库
	 */
	@Profiled
	@Override
	public List<CwNews> addCwNewsWhole(CwNewsWhole cwNewsWhole) {
		// Collects the main row first and then each sub row in build order, each with the id
		// returned by storage.
		List<CwNews> resultList = new ArrayList<CwNews>();
		if(cwNewsWhole != null){
			int mainNewsId = 0;
			CwNews mainNews = new CwNews();
			
			List<CwNews> newsList = cwNewsWhole.buildCwNews();
			if(newsList !=null && newsList.size() > 0){
				mainNews = newsList.get(0);
				// addCwNews already adds the main topic link when the row reports isMain, and it
				// sends the "an" call because the main row's mainNewsId is still 0 at this point.
				mainNewsId = this.addCwNews(mainNews);
				// Sub rows are only stored once the main row has a positive id, because each one
				// must point at that id.
				if(mainNewsId > 0){
					mainNews.setId(mainNewsId);
					resultList.add(mainNews);
					//其他新闻
					for (int i = 1; i < newsList.size(); i++) {
						CwNews subNews = newsList.get(i);
						// Setting a nonzero mainNewsId before storing is what stops addCwNews from
						// sending the notification a second time for a sub row.
						subNews.setMainNewsId(mainNewsId);
						int id = this.addCwNews(subNews);
						subNews.setId(id);
						resultList.add(subNews);
					}
				}
			}
			//构造主频道
			if(mainNews.getTopicId() > 0 && !cwNewsTopicBiz.hasRecord(mainNewsId,mainNews.getTopicId(),2)){
				CwNewsTopic cwNewsTopic = new CwNewsTopic();
				cwNewsTopic.setCreateTime(new Date());  
				cwNewsTopic.setNewsid(mainNewsId);
				cwNewsTopic.setTopicid(mainNews.getTopicId());
				cwNewsTopic.setType(2);
				cwNewsTopicBiz.addNewsTopic(cwNewsTopic);
			}
			//构造子频道
			List<Integer> subTopics = cwNewsWhole.getSubTopics();
			if(subTopics != null && subTopics.size() > 0){
				for (Integer topicId : subTopics) {
					// Sub topics that are already linked with type 1 are skipped, so duplicate ids
					// in the list produce a single link.
					if(!cwNewsTopicBiz.hasRecord(mainNewsId,topicId,1)){
						CwNewsTopic cwNewsTopic = new CwNewsTopic();
						cwNewsTopic.setCreateTime(new Date());  
						cwNewsTopic.setNewsid(mainNewsId);
						cwNewsTopic.setTopicid(topicId);
						cwNewsTopic.setType(1);
						cwNewsTopicBiz.addNewsTopic(cwNewsTopic);
					}
				}
			}
			
			//异步通知新增
			HttpUtil.crawlUrl(AsyncInvokeUtil.generateUrl(mainNewsId, "an"),"get","utf-8");
			
		}
		return resultList;
	}

	/**
	 * 添加资讯--单条新闻资讯入库
	 * 先入库，再构造主频道
	 */
	@Profiled
	@Override
	public int addCwNews(CwNews cwNews) {
		// A null argument stores nothing and returns 0, which addCwNewsWhole treats as a failed
		// main row.
		if(cwNews != null){
			//构造主资讯
			int id = cwNewsBiz.addNews(cwNews);
			
			if(cwNews.isMain() && cwNews.getTopicId() > 0 && !cwNewsTopicBiz.hasRecord(id,cwNews.getTopicId(),2)){
				CwNewsTopic cwNewsTopic = new CwNewsTopic();
				cwNewsTopic.setCreateTime(new Date());  
				cwNewsTopic.setNewsid(id);
				cwNewsTopic.setTopicid(cwNews.getTopicId());
				cwNewsTopic.setType(2);
				cwNewsTopicBiz.addNewsTopic(cwNewsTopic);
			}
			
			//新增自媒体文章
			if(cwNews.getMainNewsId() == 0)
			{
				HttpUtil.crawlUrl(AsyncInvokeUtil.generateUrl(id, "an"),"get","utf-8");
			}
			
			return id;
		}
		return 0;
	}
	

	/**
	 * 更新
	 */
	@Profiled
	@Override
	public void updateCwNews(CwNews cwNews) {
		if(cwNews != null){
			cwNewsBiz.updateNews(cwNews);
			// Copies shared fields from the edited row to its group, keyed by the real main id, so
			// sibling rows stay consistent.
			cwNewsBiz.synchronizeNewsInfo(cwNews.getRealMainNewsId(), cwNews);
			
			if(cwNews.getMainNewsId() == 0)
			{
				// The "un" call uses the real main id rather than cwNews.getId(), and only when
				// the edited row is itself a main row.
				HttpUtil.crawlUrl(AsyncInvokeUtil.generateUrl(cwNews.getRealMainNewsId(), "un"),"get","utf-8");
			}
			
			//编辑之后，清除热词缓存
			newsRepository.remove(MemcacheKeyUtil.getCwNewsHotWordContentKey(HotWordTools.JournalType, cwNews.getId()));
		}
	}
	
	/**
	 * 查找资讯
	 */
	@Profiled
	@Override
	public CwNews getById(int cwNewsId) {
		return cwNewsBiz.getById(cwNewsId);
	}
	
	/**
	 * 由mainNewsId查找所有主子资讯--无缓存
	 * @param cwNewsId
	 * @return
	 */
	@Profiled
	@Override
	public List<CwNews> getAllNewsById (int cwNewsId){
		// Reads straight from the biz layer; getPageJournalListByQuestinonId is the cached wrapper
		// around it.
		return cwNewsBiz.getAllNewsById(cwNewsId);
	}
	
	@Profiled
	@Override
	public int getAllCountNewsById(int cwNewsId){
		return cwNewsBiz.getAllCountNewsById(cwNewsId);
	}
	
	@Profiled
	@Override
	public List<CwNews> getMainNewsBy(int type, int provinceId, int cityId,
			int mainTopicId, int recommandId, int userId, String title,
			Date beginTime, Date endTime, int offset, int limit) {
		
		// The key includes offset and limit, so each page is cached separately for 600 seconds.
		String key = MemcacheKeyUtil.getCwNewsKey("byIdList", type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, offset, limit);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			memList = cwNewsBiz.getMainNewsBy(type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, offset, limit);
			newsRepository.setCacheValue(key, memList, 600);
			// On a list miss the matching count entry, built with 0 and 0 in the paging slots, is
			// removed so the next count call recounts against the same fresh data.
			String countKey = MemcacheKeyUtil.getCwNewsKey("byIdCount", type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, 0, 0);
			if(newsRepository.getCacheValue(countKey) != null)
			{
				newsRepository.remove(countKey);
			}
			
		}
		return memList;
	}

	@Profiled
	@Override
	public int getCountMainNewsBy(int type, int provinceId, int cityId,
			int mainTopicId, int recommandId, int userId, String title,
			Date beginTime, Date endTime) {
		
		// Uses the same key layout as the list method, which is what lets getMainNewsBy find and
		// remove this entry.
		String key = MemcacheKeyUtil.getCwNewsKey("byIdCount", type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, 0, 0);
		Integer memCount = (Integer)newsRepository.getCacheValue(key);		
		if(memCount == null){
			 memCount = cwNewsBiz.getCountMainNewsBy(type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime);
			 newsRepository.setCacheValue(key, memCount, 600);
		}

		return memCount;
	}
	
	@Profiled
	@Override
	public List<CwNews> getMainCwNewsListByWeight(int type, int provinceId,
			int cityId, int mainTopicId, int recommandId, int userId,
			String title, Date beginTime, Date endTime, int offset, int limit) {
		
		String key = MemcacheKeyUtil.getCwNewsKey("byWeightList", type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, offset, limit);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, offset, limit);
			newsRepository.setCacheValue(key, memList, 600);
			String countKey = MemcacheKeyUtil.getCwNewsKey("byWeightCount", type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, 0, 0);
			// Unlike getMainNewsBy, the count entry is removed on every list miss without first
			// checking that it exists.
			newsRepository.remove(countKey);
			
		}
		return memList;

	}

	@Profiled
	@Override
	public int getMainCwNewsCountByWeight(int type, int provinceId, int cityId,
			int mainTopicId, int recommandId, int userId, String title,
			Date beginTime, Date endTime) {
		
		String key = MemcacheKeyUtil.getCwNewsKey("byWeightCount", type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, 0, 0);
		Integer memCount = (Integer)newsRepository.getCacheValue(key);		
		if(memCount == null){
			 memCount = cwNewsBiz.getCountMainNewsByTopIndex(type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime);
			 newsRepository.setCacheValue(key, memCount, 600);
		}
		return memCount;
	}


	/**
	 * 根据主资讯删除
	 */
	@Profiled
	@Override
	public void deleteByMainNewsId(int mainNewsId) {
		// The "dn" call is sent for the given id after the rows are deleted, with no check that
		// any row existed.
		cwNewsBiz.deleteByMainNewsId(mainNewsId);
		
		//删除自媒体文章
		HttpUtil.crawlUrl(AsyncInvokeUtil.generateUrl(mainNewsId, "dn"),"get","utf-8");
	}
	
	/**
	 * 根据newsId删除
	 */
	@Profiled
	@Override
	public void deleteById(int newsId) {
		cwNewsBiz.deleteById(newsId);
		// Looked up after the delete, so the notification is sent only if getById still returns
		// the row with mainNewsId 0.
		CwNews cwNews = this.getById(newsId);
		if(cwNews != null && cwNews.getMainNewsId() == 0)
		{
			//删除自媒体文章
			HttpUtil.crawlUrl(AsyncInvokeUtil.generateUrl(newsId, "dn"),"get","utf-8");
		}
	}

	/**
	 * 根据一批newsId删除
	 */
	@Profiled
	@Override
	public void deleteByNewsIds(Collection<Integer> newsIds) {
		cwNewsBiz.deleteByNewsIds(newsIds);
		
		//删除自媒体文章
		List<CwNews> newsList = cwNewsBiz.getByNewsIds(newsIds);
		if(newsList != null)
		{
			for ( CwNews news : newsList) {
				if(news != null && news.getMainNewsId() == 0)
				{
					HttpUtil.crawlUrl(AsyncInvokeUtil.generateUrl(news.getId(), "dn"),"get","utf-8");
				}
			}
		}
	}
	
	@Profiled
	@Override
	public void deleteByUserId(int userId) {
		// The count comes first so the list call can fetch every main row of the user in one page
		// (offset 0, limit count). Both calls go through the 600-second caches.
		int count = this.getCountMainNewsBy(-1, -1, -1, -1, -1, userId, null, null, null);
		if(count > 0)
		{
			// -1 in each filter slot means that filter is not applied; only userId narrows the
			// query.
			List<CwNews> newsList = this.getMainNewsBy(-1, -1, -1, -1, -1, userId, null, null, null, 0, count);
			List<Integer> newsIds = new ArrayList<Integer>();
			if(newsList != null && newsList.size() > 0)
			{
				for ( CwNews news : newsList){
					// Each id is collected for the batch delete, while only rows with mainNewsId 0
					// get a "dn" call, sent before the rows are removed.
					newsIds.add(news.getId());
					//删除自媒体文章
					if(news != null && news.getMainNewsId() == 0)
					{
						HttpUtil.crawlUrl(AsyncInvokeUtil.generateUrl(news.getId(), "dn"),"get","utf-8");
					}
				}
				cwNewsBiz.deleteByNewsIds(newsIds);
			}
		}
	}


	/*
	 * 编辑时调用更新子频道
	 */
	@Profiled
	@Override
	public void updateCwNewsSubtopic(int mainNewsId, Collection<Integer> subTopics) {
		// A null or empty collection leaves the existing sub topic links unchanged rather than
		// clearing them.
		if(subTopics != null && subTopics.size() > 0){	
			//先删除，在插入，不判断存在不存在
			List<Integer> newsIds = new ArrayList<Integer>();
			newsIds.add(mainNewsId);
			// Only type 1 (sub topic) links of this news are removed; the type 2 main link stays.
			cwNewsTopicBiz.deleteByNewsIds(newsIds,1);
			//循环插入各主题
			for (Integer topicId : subTopics) {
				CwNewsTopic cwNewsTopic = new CwNewsTopic();
				cwNewsTopic.setCreateTime(new Date());  
				cwNewsTopic.setNewsid(mainNewsId);
				cwNewsTopic.setTopicid(topicId);
				cwNewsTopic.setType(1);
				cwNewsTopicBiz.addNewsTopic(cwNewsTopic);
			}
		}
	}
	//更新主频道
	@Profiled
	@Override
	public void updateCwNewsTopic(int mainNewsId, int topicId)
	{
		// Zero or negative ids make the call do nothing.
		if (mainNewsId > 0 && topicId > 0)
		{
			cwNewsBiz.updateCwNewsTopic(mainNewsId, topicId);
		}
	}
	
	@Profiled
	@Override
	public void changeCwNewsTopic(int oldTopicId, int newTopicId){
		//主频道转移
		cwNewsBiz.changeTopic(oldTopicId, newTopicId);
		//所有主次频道转移
		cwNewsTopicBiz.changeTopicRation(oldTopicId, newTopicId);
	}

	@Profiled
	@Override
	public List<CwNews> getAllNewsListBy(int type, int provinceId,
			int cityId, int mainTopicId, int recommandId, int userId,
			int isImport, String title, String nickName, Date beginTime,
			Date endTime, int offset, int limit) {
		return cwNewsBiz.getAllNewsListBy(type, provinceId, cityId, mainTopicId, recommandId, userId, isImport, title, nickName, beginTime, endTime, offset, limit);
	}
	
	@Override
	public int getAllNewsCountBy(int type, int provinceId, int cityId,
			int mainTopicId, int recommandId, int userId, int isImport,
			String title, String nickName, Date beginTime, Date endTime) {
		return cwNewsBiz.getAllNewsCountBy(type, provinceId, cityId, mainTopicId, recommandId, userId, isImport, title, nickName, beginTime, endTime);
	}

	@Profiled
	@Override
	public List<Integer> getRelationTopicIds(int newsId, boolean onlySub) {
		return cwNewsTopicBiz.getRelationTopicIds(newsId, onlySub);
	}
	
	@Profiled
	@Override
	public void delDraftById(int draftId) {
		cwQuestionDraftBiz.deleteById(draftId);
	}
	
	/**
	 * 默认频道为0
	 */
	@Profiled
	@Override
	public List<CwNews> getCwQuestionListNew(int provinceId, int type, int offset, int limit) {
		// Delegates with topic 0, so both overloads share one cache entry per province, type and
		// page.
		return getCwQuestionListNew(provinceId, type, 0, offset, limit);
	}

	@Profiled
	@Override
	public int getCwQuestionListNewCount(int provinceId, int type) {
		return getCwQuestionListNewCount(provinceId, type, 0);
	}

	@Profiled
	@Override
	public List<CwNews> getCwQuestionListNew(int provinceId, int type, int topicId, int offset, int limit) {
		// The key carries no time, so a cached page stays for 20 minutes even as new rows pass the
		// end time.
		String key = MemcacheKeyUtil.getNewsResultKey("cwnewList",provinceId, type, topicId,limit, offset) ;
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			// End time is now, so rows dated in the future are left out of the list.
			memList = cwNewsBiz.getMainNewsBy(type, provinceId, -1, topicId, -1, -1, null, null, new Date(), offset ,limit);
			newsRepository.setCacheValue(key, memList , 1200);  //20min
		}
		return memList;
	}

	@Profiled
	@Override
	public int getCwQuestionListNewCount(int provinceId, int type, int topicId) {
		String key=MemcacheKeyUtil.getNewsResultKey("cwnewCount",provinceId, type, topicId, 0,0);
		Integer memCount = (Integer)newsRepository.getCacheValue(key);
		if(memCount == null){
			// Uses the same now end time as the list method, so list and count agree at the moment
			// they are filled.
			memCount = cwNewsBiz.getCountMainNewsBy(type, provinceId, -1, topicId, -1, -1, null, null, new Date());
			newsRepository.setCacheValue(key, memCount , 1200);  //20min
		}
		return memCount;
	}

	@Profiled
	@Override
	public List<CwNews> getCwQuestionListNewNext(int provinceId, int type,
			int topicId, int beingQuestionId, int offset, int limit) {
		// Cached per starting question id and page for 86400 seconds; nothing in this class
		// removes these entries.
		String key = MemcacheKeyUtil.getNextOrBeforNewsKey("NEXTNEWSRESULT", "nextcwnews", provinceId, type, topicId, beingQuestionId, limit, offset);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			memList = cwNewsBiz.getCwQuestionListNewNext(provinceId, type, topicId, beingQuestionId, offset, limit);
			newsRepository.setCacheValue(key, memList , 86400); 
		}
		return memList;
	}

	@Profiled
	@Override
	public List<CwNews> getCwQuestionListNewBefore(int provinceId, int type,
			int topicId, int beingQuestionId, int offset, int limit) {
		String key = MemcacheKeyUtil.getNextOrBeforNewsKey("BEFORENEWSRESULT","beforecwnews", provinceId, type, topicId, beingQuestionId, limit, offset);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			memList = cwNewsBiz.getCwQuestionListNewBefore(provinceId, type, topicId, beingQuestionId, offset, limit);
			newsRepository.setCacheValue(key, memList , 86400); //24h
		}
		return memList;
	}
	

	@Profiled
	@Override
	public List<CwNews> getCwQuestionListByWeight(int provinceId, int type,
			int offset, int limit) {
		// Delegates with topic 0, so these overloads share cache entries with explicit topic 0
		// calls.
		return getCwQuestionListByWeight(provinceId, type, 0, offset, limit);
	}

	@Profiled
	@Override
	public int getCwQuestionListCountByWeight(int provinceId, int type) {
		return getCwQuestionListCountByWeight(provinceId, type, 0);
	}

	@Profiled
	@Override
	public List<CwNews> getCwQuestionListByWeight(int provinceId, int type,
			int topic, int offset, int limit) {
		
		String key = MemcacheKeyUtil.getNewsResultKey("cwweightList", provinceId, type, topic, limit, offset);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			// No time window is applied here: both begin and end are null.
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topic, -1, -1, null, null, null, offset, limit);
			newsRepository.setCacheValue(key, memList, 1200);
		}
		return memList;
	}

	@Profiled
	@Override
	public int getCwQuestionListCountByWeight(int provinceId, int type, int topic) {
		String key = MemcacheKeyUtil.getNewsResultKey("cwweightCount", provinceId, type, topic, 0, 0);
		Integer memCount = (Integer)newsRepository.getCacheValue(key);		
		if(memCount == null){
			 memCount = cwNewsBiz.getCountMainNewsByTopIndex(type, provinceId, -1, topic, -1, -1, null, null, null);
			 // Stores the unboxed int; a hit is cast back to Integer and returned by unboxing.
			 newsRepository.setCacheValue(key, memCount.intValue(), 1200);
		}
		return memCount;
	}
	
	@Profiled
	@Override
	public List<CwNews> getPageJournalListByQuestinonId(int questionId) {
		String key = MemcacheKeyUtil.getPageJournalListKey("cwpageJournalList", questionId);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			// Fills the entry from the uncached group lookup and keeps it for 24 hours per
			// question id.
			memList = this.getAllNewsById(questionId);
			newsRepository.setCacheValue(key, memList, 86400);
		}
		return memList;
	}

	@Profiled
	@Override
	public List<CwNews> getByUserAndActionType(int userId, int actionType, int offset,  
			int limit) {
		List<Integer> cwQuestionIds = cwUserQuestionActionBiz.getQuestionIdsByUserAndActionType(userId, actionType, offset, limit);
		// A user with no matching actions gets an immutable empty list without a news query.
		if(cwQuestionIds == null || cwQuestionIds.size() == 0){
			return Collections.emptyList();
		}
		// Rows come back in whatever order the biz layer returns them for the given ids.
		return cwNewsBiz.getByNewsIds(cwQuestionIds);
	}
	
	@Profiled
	@Override
	public int getCountByUserAndActionType(int userId, int actionType){
		return cwUserQuestionActionBiz.getCountByUserAndActionType(userId, actionType);
	}
	
	@Profiled
	@Override
	public List<CwNews> excludeByQuestionId(List<CwNews> cwQuestionList,int excludeQuestionId){
		if(cwQuestionList == null || cwQuestionList.size() == 0){
			return Collections.emptyList();
		}
		// Builds a new list in the original order without every row whose id equals
		// excludeQuestionId, so the input list is not changed.
		List<CwNews> retval = new ArrayList<CwNews>();
		for(CwNews item : cwQuestionList){
			if(item.getId() != excludeQuestionId){
				retval.add(item);
			}
		}
		return retval;
	}
	
	@Profiled
	@Override
	public List<CwQuestionUserActionData> getActionData(int userId,List<CwNews> cwQuestionList){
		if(cwQuestionList == null || cwQuestionList.size() == 0){
			return Collections.emptyList();
		}
		
		List<Integer> questionIds = new ArrayList<Integer>();
		for(CwNews item : cwQuestionList){
			questionIds.add(item.getId());
		}
		
		// -1 in the action type slot requests every action type for these questions at once.
		List<CwUserQuestionAction> actionList = cwUserQuestionActionBiz.getList(userId, questionIds, -1);
		
		Map<Integer,CwQuestionUserActionData> tempMap = new HashMap<Integer,CwQuestionUserActionData>();
		List<CwQuestionUserActionData> retval = new ArrayList<CwQuestionUserActionData>();
		
		if(actionList != null){
			for(CwUserQuestionAction item : actionList){
				// Rows are grouped by question id; each question gets one entry, added to the
				// result the first time one of its actions appears. For actions (5, like), (5,
				// comment), (7, like) the result holds two entries: question 5 with one like and
				// one comment, and question 7 with one like.
				CwQuestionUserActionData temp = tempMap.get(item.getQuestionId());
				if(temp == null){
					temp = new CwQuestionUserActionData();
					tempMap.put(item.getQuestionId(), temp);
					retval.add(temp);
				}
				//1赞 2评论 3分享 4收藏 5踩
				if(item.getActionType() == 1){
					temp.setOperatorLike(temp.getOperatorLike() + 1);
				}
				if(item.getActionType() == 2){
					temp.setOperatorComment(temp.getOperatorComment() + 1);
				}
				if(item.getActionType() == 3){
					temp.setOperatorShare(temp.getOperatorShare() + 1);
				}
				if(item.getActionType() == 4){
					temp.setOperatorSouchang(temp.getOperatorSouchang() + 1);
				}
				if(item.getActionType() == 5){
					temp.setOperatorUnlike(temp.getOperatorUnlike() + 1);
				}
				// Questions with no actions get no entry at all, so the result can be shorter than
				// cwQuestionList.
				temp.setQuestionId(item.getQuestionId());
			}
		}
		
		return retval;
	}

	@Profiled
	@Override
	public Map<Integer, CwQuestionUserActionData> getActionDataMap(
			int userId, List<CwNews> cwQuestionList) {
		Map<Integer, CwQuestionUserActionData> retval = new HashMap<Integer, CwQuestionUserActionData>();
		List<CwQuestionUserActionData> actionList = this.getActionData(userId, cwQuestionList);
		if(actionList != null){
			for(CwQuestionUserActionData item : actionList){
				// Question ids are unique in getActionData's result, so each key holds exactly one
				// entry; questions without actions have no key.
				retval.put(item.getQuestionId(), item);
			}
		}
		
		return retval;
	}


	@Profiled
	@Override
	public List<CwNews> getToutiao2Days(int provinceId, int type, int topicId,int offset, int limit) {			
		// The key ignores offset and limit, so every page and the count method read one cached
		// list of at most 300 rows.
		String key = MemcacheKeyUtil.getNewsResultKey("cwtoutiao2dList", provinceId, type, topicId, 0, TOUTIAO_MAX);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);	
		if(memList == null){
			Calendar cal = Calendar.getInstance();
			// The window starts two days before now, down to the current time of day.
			cal.add(Calendar.DAY_OF_MONTH, -2);
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topicId, -1, -1, null, cal.getTime(), null,  0, TOUTIAO_MAX);
			newsRepository.setCacheValue(key, memList, 1200);
		}
		if(memList != null){
			// Pages are cut from the cached list. With 300 rows, offset 290 and limit 20, 310 >=
			// 300 gives rows 290 to 299; offset 300 or more gives an empty list.
			if(offset < memList.size()){
				if(offset + limit >= memList.size()){
					// subList returns a view backed by the cached list object rather than a copy.
					return memList.subList(offset,memList.size());
				}else{
					return memList.subList(offset, offset+limit);
				}
			}
			else return Collections.emptyList();
		}else{
			return Collections.emptyList();
		}
	}

	@Profiled
	@Override
	public int getToutiao2DaysCount(int provinceId, int type, int topicId) {
		// Same key and query as getToutiao2Days, so the count is the cached list's size and is
		// capped at TOUTIAO_MAX.
		String key = MemcacheKeyUtil.getNewsResultKey("cwtoutiao2dList", provinceId, type, topicId, 0, TOUTIAO_MAX);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);	
		if(memList == null){
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -2);
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topicId, -1, -1, null, cal.getTime(), null, 0, TOUTIAO_MAX);
			newsRepository.setCacheValue(key, memList, 1200);
		}
		if(memList == null){
			return 0;
		}else{
			return memList.size();
		}
	}
	
	@Profiled
	@Override
	public List<CwNews> getToutiao3Days(int provinceId, int type,int topicId,  int offset, int limit) {			
		// Unlike the two-day list, this one is cached per page and queried from storage for each
		// page, with its own count key, for one hour.
		String key = MemcacheKeyUtil.getNewsResultKey("cwtoutiao3dList", provinceId, type, topicId, limit, offset);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -3);
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topicId, -1, -1, null, cal.getTime(), null, offset, limit);
			newsRepository.setCacheValue(key, memList, 3600);
		}
		return memList;
	}

	@Profiled
	@Override
	public int getToutiao3DaysCount(int provinceId, int type, int topicId) {
		String key = MemcacheKeyUtil.getNewsResultKey("cwtoutiao3dCount", provinceId, type, topicId, 0, 0);
		Integer memCount = (Integer) newsRepository.getCacheValue(key);
		if(memCount == null){
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -3);
			memCount = cwNewsBiz.getCountMainNewsByTopIndex(type, provinceId, -1, topicId, -1, -1, null, cal.getTime(), null);
			newsRepository.setCacheValue(key, memCount, 3600);
		}
		return memCount.intValue();
	}

	@Profiled
	@Override
	public List<CwNews> getToutiaoWeek(int provinceId, int type, int topicId,int offset, int limit) {	
		// One list of at most 100 rows is cached for 24 hours and shared by all pages and by
		// getToutiaoWeekCount.
		String key = MemcacheKeyUtil.getNewsResultKey("cwtoutiaoWeekList", provinceId, type, topicId, 0, WEEK_MAX);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -7);
            // The hour, minute and second fields are cleared after going back seven days, so the
            // start time does not move with the current clock time within the day.
            cal.set(Calendar.HOUR, 0); 
            cal.set(Calendar.MINUTE, 0); 
            cal.set(Calendar.SECOND, 0);
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topicId, -1, -1, null, cal.getTime(), null,  0, WEEK_MAX);
			newsRepository.setCacheValue(key, memList, 86400);
		}
		
		if(memList != null){
			if(offset < memList.size()){
				if(offset + limit >= memList.size()){
					return memList.subList(offset,memList.size());
				}else{
					return memList.subList(offset, offset+limit);
				}
			}
			else return Collections.emptyList();
		}else{
			return Collections.emptyList();
		}
	}

	@Profiled
	@Override
	public int getToutiaoWeekCount(int provinceId, int type, int topicId) {
		// Must build the same key and query as getToutiaoWeek so both fill and read one entry; the
		// count is at most WEEK_MAX.
		String key = MemcacheKeyUtil.getNewsResultKey("cwtoutiaoWeekList", provinceId, type, topicId, 0, WEEK_MAX);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -7);
            cal.set(Calendar.HOUR, 0); 
            cal.set(Calendar.MINUTE, 0); 
            cal.set(Calendar.SECOND, 0);
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topicId, -1, -1, null, cal.getTime(), null,  0, WEEK_MAX);
			newsRepository.setCacheValue(key, memList, 86400);
		}
		
		if(memList != null){
			return memList.size();
		}else{
			return 0;
		}		
	}

	@Profiled
	@Override
	public List<CwNews> getToutiaoMonth(int provinceId, int type, int topicId,int offset, int limit) {
		String key = MemcacheKeyUtil.getNewsResultKey("cwtoutiaoMonthList", provinceId, type, topicId, 0, MONTH_MAX);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			Calendar cal = Calendar.getInstance();
            // Goes back one calendar month rather than a fixed number of days, then clears the
            // hour, minute and second fields.
            cal.add(Calendar.MONTH, -1);
            cal.set(Calendar.HOUR, 0); 
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topicId, -1, -1, null, cal.getTime(), null,  0, MONTH_MAX);
			newsRepository.setCacheValue(key, memList, 86400);
		}
		if(memList != null){
			if(offset < memList.size()){
				if(offset + limit >= memList.size()){
					return memList.subList(offset,memList.size());
				}else{
					return memList.subList(offset, offset+limit);
				}
			}
			else return Collections.emptyList();
		}else{
			return Collections.emptyList();
		}
	}

	@Profiled
	@Override
	public int getToutiaoMonthCount(int provinceId, int type, int topicId) {
		// Shares the month list's key, so the count is its size and never exceeds MONTH_MAX.
		String key = MemcacheKeyUtil.getNewsResultKey("cwtoutiaoMonthList", provinceId, type, topicId, 0, MONTH_MAX);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);
		if(memList == null){
			Calendar cal = Calendar.getInstance();
            cal.add(Calendar.MONTH, -1);
            cal.set(Calendar.HOUR, 0); 
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topicId, -1, -1, null, cal.getTime(), null,  0, MONTH_MAX);
			newsRepository.setCacheValue(key, memList, 86400);
		}
		
		if(memList != null){
			return memList.size();
		}else{
			return 0;
		}	
	}

	@Profiled
	@Override
	public List<CwNews> getMiji(int provinceId, int type, int topic, int offset,  
			int limit) {
		
		// At most 20 ranked rows from the last week, cached for 24 hours under a key that all
		// pages share.
		String key = MemcacheKeyUtil.getNewsResultKey("cwmijiList", provinceId, type, topic, 0, MIJI_MAX);
		List<CwNews> memList = (List<CwNews>) newsRepository.getCacheValue(key);	
		if(memList == null){
			Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DAY_OF_MONTH, -7);
            cal.set(Calendar.HOUR, 0); 
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
			memList = cwNewsBiz.getMainNewsByTopIndex(type, provinceId, -1, topic,-1, -1, null, cal.getTime(), null,  0, MIJI_MAX);
			newsRepository.setCacheValue(key, memList, 86400);
		}
		if(memList != null){
			if(offset < memList.size()){
				if(offset + limit >= memList.size()){
					return memList.subList(offset,memList.size());
				}else{
					return memList.subList(offset, offset+limit);
				}
			}
			else return Collections.emptyList();
		}else{
			return Collections.emptyList();
		}
	}

	@Profiled
	@Override
	public List<CwNews> guessLike(int cityId) {
		String key = MemcacheKeyUtil.getCwewsGuessLikeKey(cityId);
		// One combined list is cached per city for 2 hours (2*60*60 seconds).
		List<CwNews> retval = (List<CwNews>)newsRepository.getCacheValue(key);
		if(retval == null){
			retval = guessLikeFromDB(cityId);
			newsRepository.setCacheValue(key, retval, 2*60*60);
		}
		return retval;
	}
	
	private List<CwNews> guessLikeFromDB(int cityId){
		//猜你喜欢--按若干资讯频道及当地小编资讯组合
		List<CwNews> cwList = new ArrayList<CwNews>();
		List<CwNews> yuanchuang = new ArrayList<CwNews>();
		// Each query takes the newest one or two main rows of a fixed topic id; the order of the
		// slots below sets the display order.
		List<CwNews> zixuanzhan = cwNewsBiz.getMainNewsBy(-1,-1, -1, 552, -1, -1, null, null, null,  0, 1);
		List<CwNews> xincheshoufa = cwNewsBiz.getMainNewsBy(-1,-1, -1, 591, -1, -1, null, null, null,  0, 1);
		List<CwNews> dangdi = cwNewsBiz.getMainNewsBy(CwPageNournalTypeEnum.HANGQING.getCode(), -1, cityId, -1, -1, -1, null, null, null,  0, 2);
		// Local rows first use the city filter; if fewer than two come back, two more queries with
		// other filter values are tried in turn.
		if(dangdi != null && dangdi.size() < 2){//若本地小编资讯不足2条，换其他条件再取
			dangdi = cwNewsBiz.getMainNewsBy(-1,-1, 1, CwPageNournalTypeEnum.HANGQING.getCode(), -1, -1, null, null, null,  0, 2);
			if(dangdi.size() < 2){//仍不足2条时再换条件
				dangdi = cwNewsBiz.getMainNewsBy(-1,-1, 0, CwPageNournalTypeEnum.HANGQING.getCode(), -1, -1, null, null, null,  0, 2);
			}
		}
		List<CwNews> hudong	= cwNewsBiz.getMainNewsBy(-1, -1, -1, 549, -1, -1, null, null, null,  0, 1);
		List<CwNews> chaoji = cwNewsBiz.getMainNewsBy(-1, -1, -1, 558, -1, -1, null, null, null,  0, 1);
		List<CwNews> naxieshi = cwNewsBiz.getMainNewsBy(-1, -1, -1, 557, -1, -1, null, null, null,  0, 2);
		
		if(yuanchuang.size() > 0)cwList.add(yuanchuang.get(0));
		cwList.addAll(zixuanzhan);
		cwList.addAll(xincheshoufa);
		cwList.addAll(dangdi);
		if(yuanchuang.size() > 1)cwList.add(yuanchuang.get(1));
		cwList.addAll(hudong);
		cwList.addAll(chaoji);
		cwList.addAll(naxieshi);
		
		// Topic ids are gathered so all topics are fetched in one batch instead of one lookup per
		// row.
		List<Integer> topicIds = new ArrayList<Integer>();
		for(CwNews item : cwList){
			topicIds.add(item.getTopicId());
		}
		List<CwTopic> topicList = cwTopicBiz.getByIds(topicIds);
		Map<Integer,CwTopic> topicMap = new HashMap<Integer,CwTopic>();
		for(CwTopic item : topicList){
			topicMap.put(item.getId(), item);
		}
		
		//补充资讯频道等数据
		List<CwNews> retval = new ArrayList<CwNews>();
		for(CwNews item : cwList){
			// The do-while(false) lets break skip the enrichment for a row whose topic was not
			// found, while the row is still added below.
			do{
				CwTopic topic = topicMap.get(item.getTopicId());
				if(topic == null){
					break;
				}
				item.setTopicName(topic.getName());
				item.setTopicType(topic.getType());
				item.setTopicObjectId(topic.getObj_id());
			}while (false);
			// Every row is kept, enriched or not, so the result has as many rows as cwList.
			retval.add(item);
		}
		
		return retval;
	}

	@Profiled
	@Override
	public List<CwNews> getMainNewsByCarModelAndYears(int carmodelId,
			int yearsId, int type, int provinceId, int cityId, int mainTopicId,
			int recommandId, int userId, String title, Date beginTime,
			Date endTime, int offset, int limit) {
		return cwNewsBiz.getMainNewsByCarModelAndYears(carmodelId, yearsId, type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime, offset, limit);
	}

	@Profiled
	@Override
	public int getCountMainNewsByCarModelAndYears(int carmodelId, int yearsId,
			int type, int provinceId, int cityId, int mainTopicId,
			int recommandId, int userId, String title, Date beginTime,
			Date endTime) {
		return cwNewsBiz.getCountMainNewsByCarModelAndYears(carmodelId, yearsId, type, provinceId, cityId, mainTopicId, recommandId, userId, title, beginTime, endTime);
	}
	
	@Override
	public Map<String, Integer> getTongjiData(Date begin, Date end, int hour,
			int after)
	{
		// Not cached and not profiled; the result comes straight from the biz layer.
		return cwNewsBiz.getTongjiData(begin, end, hour, after);
	}
}
