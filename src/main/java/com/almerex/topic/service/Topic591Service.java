/*
 * Spring component that serves topic-page data, namely topics, questions, illustration pages, car
 * models, videos and model years, by delegating to injected DAOs. Most list lookups go through a
 * read-through cache inherited from BaseRepository: getValue by a key, query the DAO on a miss,
 * then setValue with a lifetime. Keys join a per-method prefix with every query argument, so each
 * argument combination has its own entry. Single-item lookups return the DAO's first row or null,
 * and a few list lookups bypass the cache entirely.
 */
package com.almerex.topic.service;

import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.Years;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.almerex.dao.CwPageJournalDAO;
import com.almerex.almerex.dao.CwQuestionDAO;
import com.almerex.almerex.dao.CwQuestionTopicDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.dao.VideoShareDAO;
import com.almerex.almerex.model.CwPageJournal;
import com.almerex.almerex.model.CwQuestion;
import com.almerex.almerex.model.CwQuestionTopic;
import com.almerex.almerex.model.CwTopic;
import com.almerex.repository.BaseRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class Topic591Service extends BaseRepository{
	/**
	 * The service's own fields are only these Spring-injected DAOs.
	 */
	@Autowired
	private CwTopicDAO cwTopicDAO;	

	@Autowired
	private CwQuestionDAO cwQuestionDAO;
	
	
	@Autowired
	private CwPageJournalDAO cwPageJournalDAO;
	
	@Autowired
	private CarModelDAO carModelDAO;
	
	@Autowired
	private BrandDAO brandDAO;
	
	@Autowired
	private CwQuestionTopicDAO cwQuestionTopicDAO;
	
	@Autowired
	private VideoShareDAO videoShareDAO;
	
	@Autowired 
	private YearsDAO yearsDAO;
	
	/**
	 * 根据id获得专题的话题标题和简介
	 * @param id
	 * @return
	 */
	public CwTopic getNewCarTopicListById(int id){
		// The first row wins when several match; null means no row at all.
		List<CwTopic> list = this.cwTopicDAO.getNewCarTopicListById(id);
		if(list!=null && list.size()>0){
			return list.get(0);
		}
		return null;
	}
	
	/**
	 * 根据id获得相关信息的问题
	 * @param id
	 * @return
	 */
	public CwQuestion getRelatedInfoListById(int id){
		List<CwQuestion> ReInfo = this.cwQuestionDAO.getRelatedInfoListById(id);
		if(ReInfo!=null && ReInfo.size()>0){
			return ReInfo.get(0);
		}
		return null;
	}
	
	/**
	 * 根据id获得配图信息
	 * @param id
	 * @return
	 */
	public CwPageJournal selectPageJournalByQid(int id){
		List<CwPageJournal> list = this.cwPageJournalDAO.selectPageJournalByQid(id);
		if(list!=null && list.size()>0){
			return list.get(0);
		}
		return null;
	}
	
	/**
	 * 获取配图页信息
	 * @param topicId
	 * @param begin
	 * @param end
	 * @return
	 */
	public List<CwPageJournal> querySelectByTidLim(int topicId,int begin,int end){
		// topicId 5, begin 0 and end 10 give "CW_PAGE_JOURNAL_LIST5_0_10"; the prefix and the
		// first argument are joined with no separator.
		String key = "CW_PAGE_JOURNAL_LIST" + topicId + "_" + begin + "_" + end;
		Object ob = getValue(key);
		// Only a null from getValue triggers the DAO query; the result is then stored, so later
		// calls with the same arguments read it from the cache.
		if (ob == null) {
			ob = cwPageJournalDAO.querySelectByTidLim(topicId,begin,end);
			// 259200 is three times the 24*60*60 lifetime used by the zero-answer lookups below.
			setValue(key, ob, 259200);
		}
		// Unchecked cast: the value under this key must be the list this method stored, which the
		// distinct key prefixes keep apart.
		return (List<CwPageJournal>) ob;
		
	}
	
	/**
	 * 根据话题id获得配图页信息
	 * @param topicId
	 * @return
	 */
	public List<CwPageJournal> querySelectByTid(int topicId){
		// Both branches return the same list, so null or empty results come back unchanged; this
		// lookup is not cached.
		List<CwPageJournal> list = this.cwPageJournalDAO.querySelectByTid(topicId);
		if(list!=null && list.size()>0){
			return list;
		}
		return list;
	}
	
	/**
	 * 根据品牌id获取型号信息
	 * @param id
	 * @return
	 */
	public List<CarModel> getCarModelListById(int id){
		String key = "CAR_MODEL_LIST" +id;
		Object ob = getValue(key);	
		// The cached value just read is replaced by a fresh DAO query on every call, and the entry
		// is rewritten each time.
		ob=carModelDAO.getCarModelListById(id);
		setValue(key, ob, 259200);
		return (List<CarModel>) ob;
		
	}

	/**
	 * 根据型号id获取型号表相应字段
	 * @param ids
	 * @return
	 */
	public List<CarModel> getCarModelListByIds(List<Integer> ids){
		// String.valueOf renders [1, 2] as "[1, 2]", and removing spaces gives "[1,2]". Order
		// matters, so [2,1] is a separate entry, and a null list makes the key end in "null".
		String key = "CAR_MODEL_LIST_BY_IDS" + String.valueOf(ids).replace(" ", "");
		Object ob = getValue(key);	
		if (ob == null) {
			ob = carModelDAO.getCarModelListByIds(ids);
			setValue(key, ob, 259200);
		}
		return (List<CarModel>) ob;
		
	}
	
	/**
	 * 获取导语，标题
	 * @param type
	 * @param objId
	 * @return
	 */
	public List<CwTopic> getNews591ListByObjId(int type,int objId){
		String key = "CW_TOPIC_LIST" + type + "_" + objId;
		Object ob = getValue(key);		
		if (ob == null) {
			ob = cwTopicDAO.getNews591ListByObjId(type,objId);
			setValue(key, ob, 259200);
		}
		return (List<CwTopic>) ob;
		
	}
	
	/**
	 * 根据话题id批量查找问题id，并以问题id批量查找其回答数
	 * @param iqids
	 * @param begin
	 * @param end
	 * @return
	 */
	public List<CwQuestion> getAnswerNum(List<Integer> iqids,int begin,int end){
		
		// The id list is keyed as in getCarModelListByIds, with the range appended, so each page
		// of the same ids is cached separately.
		String key ="CW_QUESTION_ANSWER_NUM" + String.valueOf(iqids).replace(" ", "") + "_" + begin + "_" + end;
		Object ob = getValue(key);
		if (ob == null) {
			ob = cwQuestionDAO.getAnswerNum(iqids,begin,end);
			setValue(key, ob, 259200);
		}
		return (List<CwQuestion>) ob;
		
	}
	
	/**
	 * 根据话题id查询对话题的评论数
	 * @param topicId
	 * @return
	 */
	public List<CwQuestionTopic> getCWT(int topicId){
		// Uncached: every call reaches the DAO.
		List<CwQuestionTopic> list = this.cwQuestionTopicDAO.getCWT(topicId);
		return list;
	}
	
	/**
	 * 根据问题id查找访问量
	 * @param qids
	 * @return
	 */
	public List<CwQuestion> getVisitNum(List<Integer> qids,int begin,int end){
		String key ="CW_QUESTION_VISIT_NUM" + String.valueOf(qids).replace(" ", "") + "_" + begin + "_" + end;
		Object ob = getValue(key);
		if (ob == null) {
			ob = cwQuestionDAO.getVisitNum(qids,begin,end);
			setValue(key, ob, 259200);
		}
		return (List<CwQuestion>) ob;
	}
	
	/**
	 * 根据话题id查找对应的视频
	 * @param topicId
	 * @return
	 */
	public List<VideoShareBean> getVideoShareByTopicIdLimt(int topicId,int begin,int end){
		String key = "VIDEO_SHARE_TOPIC" + topicId + "_" + begin + "_" + end;
		Object ob = getValue(key);
		if (ob == null) {
			ob = videoShareDAO.getVideoShareByTopicIdLimt(topicId,begin,end);
			setValue(key, ob, 259200);
		}
		return (List<VideoShareBean>) ob;
	}
	
	/**
	 * 根据开放日期批量查找型号id，品种id和车型表中型号名称
	 * @param bdate
	 * @param edate
	 * @return
	 */
	public List<Years> getNewCarListByOpenTime(String bdate,String edate){
		// bdate and edate are joined with no separator, so different splits of the same characters
		// share one key.
		String key ="YEARS_OPEN_TIME" + bdate + edate;
		Object ob = getValue(key);		
		// As in getCarModelListById, the DAO is queried and the entry rewritten on every call.
		ob=yearsDAO.getNewCarListByOpenTime(bdate, edate);
		setValue(key, ob, 259200);
		
			return (List<Years>) ob;
		
	}
	
	/**
	 * 降序取回答数为0的问题id和标题
	 * @param topic_id
	 * @return
	 */
	public List<CwQuestion> getVisitNumDesc(int topic_id, int begin, int end) {
		String key ="VISIT_NUM_DESC" + topic_id + "_" + begin + "_" + end;
		Object ob = getValue(key);
		if (ob == null) {
			ob = cwQuestionDAO.getVisitNumDesc(topic_id,begin,end);
			// This entry gets the shorter 24*60*60 lifetime, as does getAnswerNumZero.
			setValue(key, ob, 24*60*60);
		}
		return (List<CwQuestion>) ob;
		
	}
	
	/**
	 * 获取回答数为0的问题
	 * @param topic_id
	 * @return
	 */
	public List<CwQuestion> getAnswerNumZero(int topic_id, int begin, int end){
		String key ="ANSWER_NUM_ZERO" + topic_id + "_" + begin + "_" + end;
		Object ob = getValue(key);
		if (ob == null) {
			ob = cwQuestionDAO.getAnswerNumZero(topic_id,begin,end);
			setValue(key, ob, 24*60*60);
		}
		return (List<CwQuestion>) ob;
		
	}
	
	/**
	 * 最新资讯
	 * @param topic_id
	 * @return
	 */
	public List<CwQuestion> getNewInfoById(int topic_id,int len,int begin, int end){
		// len is part of the key, so the same range with a different len is cached apart.
		String key="NEWS_INFO" + topic_id + "_" + len + "_" + begin + "_" + end;
		Object ob = getValue(key);
		if (ob == null) {
			ob = cwQuestionDAO.getNewInfoById(topic_id,len,begin,end);
			setValue(key, ob, 259200);
		}
		return (List<CwQuestion>) ob;
		
	}
	
	public List<CwQuestion> getNewsListByTopicId(int topicId,int page){
		int begin = 0, end = 10;
		// begin is page * 10 with page counted from 0, so page 2 gives 20; end stays 10 for every
		// page, and the result is not cached.
		begin = page * 10;
		return this.cwQuestionDAO.getNewsListByTopicId(topicId,begin,end);
	}
	
}
