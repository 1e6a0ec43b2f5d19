/*
 * Serves question lists, counts, per-user action summaries and question–topic links, mostly by
 * placing a read-through cache in front of the biz-layer calls. Nearly every list or count method
 * builds a string key with getKey, reads the shared NewsRepository cache, and on a miss queries
 * cwQuestionBiz and stores the result with an expiry. The "toutiao", week, month and miji feeds
 * load one capped, date-limited list per key and slice pages from it in memory; their count
 * methods reuse the same key, so either call can fill the cache for the other. The guess-like feed
 * assembles a fixed mix of topic-specific questions and attaches topic details.
 */
package com.almerex.almerex.service.impl;

import com.almerex.almerex.biz.CwPageJournalBiz;
import com.almerex.almerex.biz.CwQuestionBiz;
import com.almerex.almerex.biz.CwQuestionTopicBiz;
import com.almerex.almerex.biz.CwTopicBiz;
import com.almerex.almerex.model.CwPageJournal;
import com.almerex.almerex.model.CwPageNournalTypeEnum;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.model.CwQuestionTopic;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex.service.CwQuestionUserActionData;
import com.almerex.almerex.service.QuestionService;
import com.almerex.almerex_user.biz.CwUserQuestionActionBiz;
import com.almerex.almerex_user.model.CwUserQuestionAction;
import com.almerex.repository.NewsRepository;
import com.ibm.icu.util.Calendar;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.perf4j.aop.Profiled;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class QuestionServiceImpl implements QuestionService{

	/**
	 * Process-wide cache shared by every caller of this service; all cached entries below are read
	 * and written through it with string keys from getKey.
	 */
	private NewsRepository newsRepository = NewsRepository.getInstance();

	@Autowired
	private CwQuestionBiz cwQuestionBiz;

	@Autowired
	private CwQuestionTopicBiz cwQuestionTopicBiz;
	
	@Autowired
	private CwPageJournalBiz cwPageJournalBiz;
	
	@Autowired
	private CwUserQuestionActionBiz cwUserQuestionActionBiz;
	
	@Autowired
	private CwTopicBiz cwTopicBiz;

	/**
	 * Caps on how many rows are loaded and cached for each windowed feed; paging in those feeds
	 * can never reach past these counts.
	 */
	private final int TOUTIAO_MAX = 300;
	private final int WEEK_MAX = 100;
	private final int MONTH_MAX = 100;
	private final int MIJI_MAX = 20;

	@Override
	public CwQuestion getById(int Id){
		CwQuestion cwQuestion = cwQuestionBiz.getById(Id);
		return cwQuestion;
	}
	
	@Override
	public void updateCwQuestionById(CwQuestion cwQuestion){
		cwQuestionBiz.updateCwQuestionById(cwQuestion);
	}

	@Override
	public List<CwQuestion> getCwQuestionListNew(int provinceId, int type,
			int offset, int limit) {
		// Topic 0 is passed through to the topic-aware overload, so both forms share that
		// overload's cache entries for the same province, type, offset and limit.
		return getCwQuestionListNew(provinceId, type, 0, offset, limit);
	}
	
	@Override
	public int getCwQuestionListNewCount(int provinceId, int type) {
		return getCwQuestionListNewCount(provinceId, type, 0);
	}
	
	@Override
	public List<CwQuestion> getCwQuestionListNew(int provinceId, int type,
			int topicId, int offset, int limit) {
		// Limit and offset are part of the key, so every distinct page is a separate cache entry
		// that expires on its own.
		String key = getKey("NEWSRESULT", "newList", provinceId, type, topicId, limit,
				offset);

		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			// The fourth argument is null here, whereas the windowed feeds below pass a cutoff
			// date in the same position of the weight query.
			memList = cwQuestionBiz.getCwQuestionListNew(provinceId, type,
					topicId, null, offset, limit);

			// Stored with expiry 20 * 60 = 1200; a null result from the biz call is stored too,
			// and the next read sees null and queries again.
			newsRepository.setCacheValue(key, memList, 20 * 60);
		}

		return memList;
	}

	@Override
	public int getCwQuestionListNewCount(int provinceId, int type, int topic) {
		// The two trailing zeros only fill the key's limit and offset slots; counts are cached
		// once per province, type and topic.
		String key = getKey("NEWSRESULT", "newCount", provinceId, type, topic, 0, 0);

		Integer memCount = (Integer) newsRepository.getCacheValue(key);

		if (memCount == null) {

			memCount = cwQuestionBiz.getCwQuestionListNewCount(provinceId,
					type, topic, null);
			newsRepository.setCacheValue(key, memCount, 20 * 60);
		}

		return memCount;
	}

	/**
	 * 排除了当前问题的问题集合
	 * 
	 * 因为结果是有可能少于size个的
	 */
	@Override
	public List<CwQuestion> getCwQuestionListNewExclude(int provinceId,
			int type, int topic, int size, int excludeQuestionId) {
		// One extra row is fetched so that, after the excluded question is dropped, up to size
		// rows can still remain; for size 5 it asks for 6, and if the excluded id is not among
		// them the sixth is cut below.
		List<CwQuestion> cwPageJournalList = getCwQuestionListNew(provinceId,
				type, topic, 0, size + 1);

		List<CwQuestion> retval = excludeByQuestionId(cwPageJournalList,
				excludeQuestionId);

		// subList returns a view over retval rather than a copy.
		if (retval.size() > size) {
			retval = retval.subList(0, size);
		}

		return retval;
	}

	@Override
	public List<CwQuestion> getCwQuestionListByWeight(int provinceId, int type,
			int offset, int limit) {
		return getCwQuestionListByWeight(provinceId, type, 0, offset, limit);
	}

	@Override
	public int getCwQuestionListCountByWeight(int provinceId, int type) {
		return getCwQuestionListCountByWeight(provinceId, type, 0);
	}

	@Override
	public List<CwQuestion> getCwQuestionListByWeight(int provinceId, int type,
			int topic, int offset, int limit) {
		String key = getKey("NEWSRESULT", "weightList", provinceId, type, topic, limit,
				offset);

		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			memList = cwQuestionBiz.getCwQuestionListByWeight(provinceId, type,
					topic, null, offset, limit);

			newsRepository.setCacheValue(key, memList, 20 * 60);
		}

		return memList;
	}

	@Override
	public int getCwQuestionListCountByWeight(int provinceId, int type,
			int topic) {
		String key = getKey("NEWSRESULT", "weightCount", provinceId, type, topic, 0, 0);

		Integer memCount = (Integer) newsRepository.getCacheValue(key);

		if (memCount == null) {

			memCount = cwQuestionBiz.getCwQuestionListCountByWeight(
					provinceId, type, topic, null);
			newsRepository.setCacheValue(key, memCount, 20 * 60);
		}

		return memCount;
	}

	@Override
	public List<CwQuestion> getCwQuestionListByWeightExclude(int provinceId,
			int type, int topic, int size, int excludeQuestionId) {
		// Only size rows are fetched, so removing the excluded question can leave size - 1.
		List<CwQuestion> questionList = getCwQuestionListByWeight(provinceId,
				type, topic, 0, size);

		List<CwQuestion> retval = new ArrayList<CwQuestion>();
		for (CwQuestion item : questionList) {
			if (item.getId() != excludeQuestionId) {
				retval.add(item);
			}
		}

		// Refills the shortfall from the next page (offset size, limit 10) but adds only its first
		// row, so at most one row is appended; that row is not checked against excludeQuestionId.
		if (retval.size() < size) {
			questionList = getCwQuestionListByWeight(provinceId, type, topic, size, 10);
			if (questionList.size() > 0) {
				retval.add(questionList.get(0));
			}
		}

		return retval;
	}

	@Override
	public List<CwPageJournal> getPageJournalListByQuestinonId(int questionId) {
		// The three-argument key formats questionId in the slot named provinceId, giving a key
		// such as PAGESRESULT_pageJournalList_42.
		String key = getKey("PAGESRESULT", "pageJournalList",
				questionId);

		List<CwPageJournal> memList = (List<CwPageJournal>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			memList = cwPageJournalBiz.getListByQuestinonId(questionId);

			// Journal lists use the longer expiry of 24 * 60 * 60 = 86400.
			newsRepository.setCacheValue(key, memList, 24 * 60 * 60);
		}

		return memList;
	}

	@Override
	public List<CwQuestion> getByUserAndActionType(int userId, int actionType,
			int offset, int limit) {
		// Action rows are paged here, so offset and limit count actions, not distinct questions.
		List<CwUserQuestionAction> actionList = cwUserQuestionActionBiz
				.getListByUserAndActionType(userId, actionType, offset, limit);

		if (actionList == null || actionList.size() == 0) {
			return Collections.emptyList();
		} else {
			List<Integer> cwQuestionIds = new ArrayList<Integer>();
			for (CwUserQuestionAction item : actionList) {
				cwQuestionIds.add(item.getQuestionId());
			}

			// Question ids are collected in action order; a question with several matching actions
			// contributes its id once per action.
			return cwQuestionBiz.getCwQuestionByIds(cwQuestionIds);
		}
	}

	@Override
	public int getCountByUserAndActionType(int userId, int actionType) {
		return cwUserQuestionActionBiz.getCountByUserAndActionType(userId,
				actionType);
	}

	@Override
	public List<CwQuestion> excludeByQuestionId(List<CwQuestion> cwQuestionList, int excludeQuestionId) {
		// Returns a new list in every case, leaving the caller's list unchanged; a null or empty
		// input gives an immutable empty list.
		if (cwQuestionList == null || cwQuestionList.size() == 0) {
			return Collections.emptyList();
		} else {
			List<CwQuestion> retval = new ArrayList<CwQuestion>();
			for (CwQuestion item : cwQuestionList) {
				if (item.getId() != excludeQuestionId) {
					retval.add(item);
				}
			}

			return retval;
		}
	}

	@Override
	public List<CwQuestionUserActionData> getActionData(int userId,
			List<CwQuestion> cwQuestionList) {

		// Null or empty input returns an immutable empty list without querying actions.
		if (cwQuestionList == null || cwQuestionList.size() == 0) {
			return Collections.emptyList();
		}

		List<Integer> questionIds = new ArrayList<Integer>();
		for (CwQuestion item : cwQuestionList) {
			questionIds.add(item.getId());
		}

		List<CwUserQuestionAction> actionList = cwUserQuestionActionBiz
				.getList(userId, questionIds, -1);

		Map<Integer, CwQuestionUserActionData> tempMap = new HashMap<Integer, CwQuestionUserActionData>();

		List<CwQuestionUserActionData> retval = new ArrayList<CwQuestionUserActionData>();

		// Aggregates action rows into one CwQuestionUserActionData per question id: the map finds
		// the existing entry, and the list keeps entries in the order each question first appears;
		// questions with no action rows get no entry.
		if (actionList != null) {
			for (CwUserQuestionAction item : actionList) {
				CwQuestionUserActionData temp = tempMap
						.get(item.getQuestionId());

				if (temp == null) {
					temp = new CwQuestionUserActionData();
					tempMap.put(item.getQuestionId(), temp);
					retval.add(temp);
				}

				// Each action type from 1 to 5 increments one counter; a row with any other type
				// still creates the entry and sets its question id but changes no counter.
				if (item.getActionType() == 1) {
					temp.setOperatorLike(temp.getOperatorLike() + 1);
				}

				if (item.getActionType() == 2) {
					temp.setOperatorComment(temp.getOperatorComment() + 1);
				}

				if (item.getActionType() == 3) {
					temp.setOperatorShare(temp.getOperatorShare() + 1);
				}

				if (item.getActionType() == 4) {
					temp.setOperatorSouchang(temp.getOperatorSouchang() + 1);
				}

				if (item.getActionType() == 5) {
					temp.setOperatorUnlike(temp.getOperatorUnlike() + 1);
				}

				temp.setQuestionId(item.getQuestionId());
			}
		}

		return retval;
	}

	@Override
	public Map<Integer, CwQuestionUserActionData> getActionDataMap(int userId,
			List<CwQuestion> cwQuestionList) {

		Map<Integer, CwQuestionUserActionData> retval = new HashMap<Integer, CwQuestionUserActionData>();

		// Builds on getActionData, so the map holds only questions that have at least one action
		// row.
		List<CwQuestionUserActionData> actionList = getActionData(userId,
				cwQuestionList);

		if (actionList != null) {
			for (CwQuestionUserActionData item : actionList) {
				retval.put(item.getQuestionId(), item);
			}
		}

		return retval;
	}

	@Override
	public List<CwQuestion> getToutiao2Days(int provinceId, int type, int topicId, int offset,
			int limit) {

		// The key uses the fixed slots 0 and TOUTIAO_MAX rather than the requested page, so every
		// page of this feed shares one cached list of up to 300 rows.
		String key = getKey("NEWSRESULT", "toutiao2dList", provinceId, type, topicId, 0,
				TOUTIAO_MAX);

		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			// The cutoff is two days before now, down to the current time of day; the query always
			// starts at row 0 and reads TOUTIAO_MAX rows.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -2);

			memList = cwQuestionBiz.getCwQuestionListByWeight(
					provinceId, type, topicId, cal.getTime(), 0, TOUTIAO_MAX);

			newsRepository.setCacheValue(key, memList, 20 * 60);
		}

		// Pages are cut from the cached list: with 300 rows, offset 290 and limit 20, 290 + 20 >=
		// 300 so rows 290 to 299 come back; offset 300 or more gives an empty list. subList
		// results are views backed by the cached list.
		if (memList != null) {
			if (offset < memList.size()) {

				if (offset + limit >= memList.size()) {
					return memList.subList(offset, memList.size());
				} else {
					return memList.subList(offset, offset + limit);
				}
			} else {
				return Collections.emptyList();
			}
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public int getToutiao2DaysCount(int provinceId, int type, int topicId) {

		// Same key and loading code as getToutiao2Days, so the count is the size of that cached
		// list and never exceeds TOUTIAO_MAX.
		String key = getKey("NEWSRESULT", "toutiao2dList", provinceId, type, topicId, 0,
				TOUTIAO_MAX);
		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -2);

			memList = cwQuestionBiz.getCwQuestionListByWeight(
					provinceId, type, topicId, cal.getTime(), 0, TOUTIAO_MAX);

			newsRepository.setCacheValue(key, memList, 20 * 60);
		}

		if (memList == null) {
			return 0;
		} else {
			return memList.size();
		}
	}

	@Override
	public List<CwQuestion> getToutiao3Days(int provinceId, int type, int topicId, int offset,
			int limit) {

		// Unlike the two-day feed, this key includes limit and offset, and the biz query is paged
		// directly, so each page is cached separately.
		String key = getKey("NEWSRESULT", "toutiao3dList", provinceId, type, topicId, limit,
				offset);

		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -3);

			memList = cwQuestionBiz.getCwQuestionListByWeight(
					provinceId, type, topicId, cal.getTime(), offset, limit);

			newsRepository.setCacheValue(key, memList, 20 * 60);
		}

		return memList;
	}

	@Override
	public int getToutiao3DaysCount(int provinceId, int type, int topicId) {

		// The count comes from a separate count query with the same three-day cutoff, so it is not
		// capped by any MAX constant.
		String key = getKey("NEWSRESULT", "toutiao3dCount", provinceId, type, topicId, 0, 0);

		Integer memCount = (Integer) newsRepository.getCacheValue(key);

		if (memCount == null) {

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -3);

			memCount = cwQuestionBiz.getCwQuestionListCountByWeight(
					provinceId, type, topicId, cal.getTime());

			newsRepository.setCacheValue(key, memCount, 20 * 60);
		}

		return memCount;
	}

	@Override
	public List<CwQuestion> getToutiaoWeek(int provinceId, int type, int topicId, int offset, int limit) {
		// One shared list per province, type and topic, capped at WEEK_MAX, also read by
		// getToutiaoWeekCount.
		String key = getKey("NEWSRESULT", "toutiaoWeekList", provinceId, type, topicId, 0,
				WEEK_MAX);

		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			// Moves the cutoff back seven days and zeroes the HOUR, MINUTE and SECOND fields;
			// milliseconds are left as they are.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -7);
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);

			memList = cwQuestionBiz.getCwQuestionListByWeight(
					provinceId, type, topicId, cal.getTime(), 0, WEEK_MAX);

			// Cached with expiry 24 * 60 * 60 = 86400, longer than the 1200 used by the two-day
			// feed.
			newsRepository.setCacheValue(key, memList, 24 * 60 * 60);
		}

		if (memList != null) {
			if (offset < memList.size()) {

				if (offset + limit >= memList.size()) {
					return memList.subList(offset, memList.size());
				} else {
					return memList.subList(offset, offset + limit);
				}
			} else {
				return Collections.emptyList();
			}
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public int getToutiaoWeekCount(int provinceId, int type, int topic) {
		String key = getKey("NEWSRESULT", "toutiaoWeekList", provinceId, type, topic, 0,
				WEEK_MAX);
		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -7);
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);

			memList = cwQuestionBiz.getCwQuestionListByWeight(
					provinceId, type, topic, cal.getTime(), 0, WEEK_MAX);

			newsRepository.setCacheValue(key, memList, 24 * 60 * 60);
		}

		if (memList != null) {
			return memList.size();
		} else {
			return 0;
		}
	}

	@Override
	public List<CwQuestion> getToutiaoMonth(int provinceId, int type, int topicId, int offset, int limit){
		// Same scheme as the week feed, with a one-month cutoff and at most MONTH_MAX rows.
		String key = getKey("NEWSRESULT", "toutiaoMonthList", provinceId, type, topicId, 0,
				MONTH_MAX);

		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			// Calendar.MONTH steps back one calendar month, so the window length follows the month
			// lengths involved.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.MONTH, -1);
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);

			memList = cwQuestionBiz.getCwQuestionListByWeight(
					provinceId, type, topicId, cal.getTime(), 0, MONTH_MAX);

			newsRepository.setCacheValue(key, memList, 24 * 60 * 60);
		}

		if (memList != null) {
			if (offset < memList.size()) {

				if (offset + limit >= memList.size()) {
					return memList.subList(offset, memList.size());
				} else {
					return memList.subList(offset, offset + limit);
				}
			} else {
				return Collections.emptyList();
			}
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public int getToutiaoMonthCount(int provinceId, int type, int topic) {
		// Shares the month list's key, so this returns that list's size, between 0 and MONTH_MAX.
		String key = getKey("NEWSRESULT", "toutiaoMonthList", provinceId, type, topic, 0,
				MONTH_MAX);
		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.MONTH, -1);
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);

			memList = cwQuestionBiz.getCwQuestionListByWeight(
					provinceId, type, topic, cal.getTime(), 0, MONTH_MAX);

			newsRepository.setCacheValue(key, memList, 24 * 60 * 60);
		}

		if (memList != null) {
			return memList.size();
		} else {
			return 0;
		}
	}

	
	/**
	 * Joins the values with underscores, so two calls give the same key only when every argument
	 * matches; for example NEWSRESULT, newList, 1, 2, 0, 10, 20 gives
	 * NEWSRESULT_newList_1_2_0_10_20.
	 */
	private String getKey(String begin, String kind, int provinceId, int type, int topic, int limit, int offset){
		return String.format("%s_%s_%d_%d_%d_%d_%d", begin, kind, provinceId, type, topic, limit, offset);
	}
	
	/**
	 * The format writes the parameter named limit before the one named offset; callers pass limit
	 * in the offset position and offset in the limit position, so the key is still unique for each
	 * argument set.
	 */
	private String getKey(String begin, String kind, int provinceId, int type, int topicId, int beingQuestionId, int offset, int limit){
		return String.format("%s_%s_%d_%d_%d_%d_%d_%d", begin, kind, provinceId, type, topicId, beingQuestionId, limit, offset);
	}
	
	/**
	 * Used for per-question keys, with the question id supplied as the third value.
	 */
	private String getKey(String begin, String kind, int provinceId){
		return String.format("%s_%s_%d", begin, kind, provinceId);
	}

	@Override
	public List<CwQuestion> getCwQuestionListNewNext(int provinceId, int type,
			int topicId, int beingQuestionId, int offset, int limit) {
		// Keyed on the anchor question id as well as the page, so each combination is cached on
		// its own for 86400.
		String key = getKey("NEXTNEWSRESULT", "nextnews", provinceId, type, topicId, beingQuestionId, limit, offset);

		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			memList = cwQuestionBiz.getCwQuestionListNewNext(provinceId, type, topicId, beingQuestionId, offset, limit);

			newsRepository.setCacheValue(key, memList, 24 * 60 * 60);
		}

		return memList;
	}

	@Override
	public List<CwQuestion> getCwQuestionListNewBefore(int provinceId,
			int type, int topicId, int beingQuestionId, int offset, int limit) {
		
		// Same caching pattern as getCwQuestionListNewNext, under its own key prefix so the two
		// directions never collide.
		String key = getKey("BEFORENEWSRESULT", "beforenews", provinceId, type, topicId, beingQuestionId, limit, offset);
		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);
		if (memList == null) {
			memList = cwQuestionBiz.getCwQuestionListNewBefore(provinceId, type, topicId, beingQuestionId, offset, limit);
			newsRepository.setCacheValue(key, memList, 24 * 60 * 60);
		}

		return memList;
	}

	
	@Override
	public List<CwQuestion> guessLike(int cityId) {
		// One cached guess-like list per city id, stored with expiry 7200.
		String key = "GUESSLIKEQ_" + cityId;
		
		List<CwQuestion> retval = (List<CwQuestion>) newsRepository.getCacheValue(key);
		
		if(retval == null){
			retval = guessLikeFromDB(cityId);
			newsRepository.setCacheValue(key, retval, 7200);
		}
		
		return retval;
	}

	private List<CwQuestion> guessLikeFromDB(int cityId) {
		List<CwQuestion> cwList = new ArrayList<CwQuestion>();
		
		List<CwQuestion> yuanchuang = new ArrayList<CwQuestion>();
		// These single-topic lists come from getCwQuestionListNew, so they are read through, and
		// stored in, that method's cache entries.
		List<CwQuestion> zixuanzhan = getCwQuestionListNew(0, 0, 552, 0, 1); //552是自选栏
		List<CwQuestion> xincheshoufa = getCwQuestionListNew(0, 0, 591, 0, 1); //591是新车首发
		
		// Asks for two market-type questions with cityId as the second argument; if fewer than two
		// come back, it retries with 1 in that position and then with 0.
		List<CwQuestion> dangdi = cwQuestionBiz.getCwQuestionListNew(0, cityId, CwPageNournalTypeEnum.HANGQING.getCode(), 0, null, 0, 2); //内容行情	
		if(dangdi != null && dangdi.size()<2){
			dangdi = cwQuestionBiz.getCwQuestionListNew(0, 1, CwPageNournalTypeEnum.HANGQING.getCode(), 0, null, 0, 2); //内容行情	
			if(dangdi.size() < 2){
				dangdi = cwQuestionBiz.getCwQuestionListNew(0, 0, CwPageNournalTypeEnum.HANGQING.getCode(), 0, null, 0, 2); //内容行情	
			}
		}
		
		List<CwQuestion> hudong = getCwQuestionListNew(0, 0, 549, 0, 1);
		List<CwQuestion> chaoji = getCwQuestionListNew(0, 0, 558, 0, 1);
		List<CwQuestion> naxieshi = getCwQuestionListNew(0, 0, 557, 0, 2);

		if(yuanchuang.size()>0){
			cwList.add(yuanchuang.get(0));
		}
		
		// Fixed order of the mix: one row from topic 552, one from 591, up to two market rows, one
		// each from 549 and 558, then two from 557, so at most eight items; a topic with no rows
		// just adds nothing.
		cwList.addAll(zixuanzhan);
		cwList.addAll(xincheshoufa);
		cwList.addAll(dangdi);
		
		if(yuanchuang.size()>1){
			cwList.add(yuanchuang.get(1));
		}
		cwList.addAll(hudong);
		cwList.addAll(chaoji);
		cwList.addAll(naxieshi);
		
		// Topic ids are gathered in list order, duplicates included, and all topics are loaded in
		// one batch call.
		List<Integer> topicIds = new ArrayList<Integer>();
		for(CwQuestion item : cwList){
			topicIds.add(item.getTopicId());
		}
		
		List<CwTopic> topicList = cwTopicBiz.getByIds(topicIds);
		Map<Integer, CwTopic> topicMap = new HashMap<Integer, CwTopic>();
		for(CwTopic item : topicList){
			topicMap.put(item.getId(), item);
		}
		
		List<CwQuestion> retval = new ArrayList<CwQuestion>();
		
		// Every question is kept; those whose topic was not found simply keep their own topic
		// fields, while the rest get name, type and object id set in place.
		for(CwQuestion item : cwList){
			CwTopic topic = topicMap.get(item.getTopicId());
			if(topic != null){
				item.setTopicName(topic.getName());
				item.setTopicType(topic.getType());
				item.setTopicObjectId(topic.getObj_id());
			}
			retval.add(item);
		}
		
		return retval;
	}

	@Override
	public List<CwQuestion> getMiji(int provinceId, int type, int topic, int offset, int limit) {
		// One list per province, type and topic, capped at MIJI_MAX rows from the last seven days
		// and cached for 1200.
		String key = getKey("NEWSRESULT", "mijiList", provinceId, type, topic, 0,
				MIJI_MAX);

		List<CwQuestion> memList = (List<CwQuestion>) newsRepository
				.getCacheValue(key);

		if (memList == null) {

			// Same seven-day cutoff as the week feed; its key differs by kind and cap, so the two
			// are cached separately.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DAY_OF_MONTH, -7);
			cal.set(Calendar.HOUR, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);

			memList = cwQuestionBiz.getCwQuestionListByWeight(
					provinceId, type, topic, cal.getTime(), 0, MIJI_MAX);

			newsRepository.setCacheValue(key, memList, 20 * 60);
		}

		// Pages are sliced in memory; with 20 cached rows, offset 15 and limit 10 gives rows 15 to
		// 19.
		if (memList != null) {
			if (offset < memList.size()) {

				if (offset + limit >= memList.size()) {
					return memList.subList(offset, memList.size());
				} else {
					return memList.subList(offset, offset + limit);
				}
			} else {
				return Collections.emptyList();
			}
		} else {
			return Collections.emptyList();
		}
	}

	@Override
	public List<CwPageJournal> getPageJournalListByMainQuestinonId(
			int mainQuestionId) {
		// Uncached, unlike getPageJournalListByQuestinonId, so every call reaches the biz layer.
		return cwPageJournalBiz.getListByMainQuestinonId(mainQuestionId);
	}


	@Override
	public List<CwQuestion> getList(int provinceId, int cityId, Date beginDate, int offset, int limit) {
		return cwQuestionBiz.getList(provinceId, cityId, beginDate, offset, limit);
	}
	
	@Override
	public int getCout(int provinceId, int cityId, Date beginDate) {
		return cwQuestionBiz.getCout(provinceId, cityId, beginDate);
	}
	
	/**
	 * Profiled lets perf4j time each call when its aspect is enabled; the query itself is passed
	 * straight to the biz layer.
	 */
	@Override
	@Profiled
	public List<CwQuestion> getQuestionsByTopic(int topicId, int count, boolean hasAnswer){
		return cwQuestionBiz.getQuestionsByTopic(topicId, count, hasAnswer);
	}


	@Override
	public int add(CwQuestion question) {
		return cwQuestionBiz.add(question);
	}
	
	@Override
	public List<Integer> getTopicIdsByQuestionId(int questionId) {

		List<Integer> retval = new ArrayList<Integer>();

		// Null or empty results give an empty modifiable list, never null.
		List<CwQuestionTopic> topicList = cwQuestionTopicBiz.getByQuestionId(questionId);
		if (topicList != null && topicList.size() > 0) {
			for (CwQuestionTopic item : topicList) {
				retval.add(item.getTopic_id());
			}
		}

		return retval;
	}

	@Override
	public int addCwQuestionTopic(CwQuestionTopic cwQuestionTopic) {
		return cwQuestionTopicBiz.add(cwQuestionTopic);
	}
	
	/**
	 * 向问题添加新的话题ID列表
	 * 
	 * 若话题已存在，则忽略
	 * 
	 * @param questionId
	 * @param topicIds
	 */
	@Override
	public void appendQuestionTopicId(int questionId, Collection<Integer> topicIds) {

		List<Integer> toAdd = new ArrayList<Integer>();

		if (topicIds != null) {
			// Existing ids are read once, before any inserts; with no topicIds the method returns
			// without querying.
			List<Integer> hasTopicIds = getTopicIdsByQuestionId(questionId);
			for (Integer topicId : topicIds) {
				// The check runs only against stored ids, so an id repeated inside topicIds, such
				// as [5, 5] on a question without topic 5, is inserted once for each occurrence.
				if (!hasTopicIds.contains(topicId)) {
					toAdd.add(topicId);
				}
			}
		}

		if (toAdd.size() > 0) {
			for (Integer topicId : toAdd) {
				// Each new link row is saved with status 0 by a separate add call, one per topic
				// id.
				CwQuestionTopic item = new CwQuestionTopic();
				item.setQuestion_id(questionId);
				item.setTopic_id(topicId);
				item.setStatus(0);
				cwQuestionTopicBiz.add(item);
			}
		}
	}
	
}
