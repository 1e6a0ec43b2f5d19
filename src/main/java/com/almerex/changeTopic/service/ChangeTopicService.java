/*
 * Spring service behind admin screens that reassign content to topics. It rewrites the topic lists
 * of journal entries and questions, supplies brand, model, year and topic lookups, and edits or
 * bulk-deletes album and video-share records. Bulk methods take comma-separated id strings, which
 * the shared generateByString parser turns into integer lists. The merge methods
 * changeQuestionTopic, changeInfoTopic and changeTopicPeople move rows from an old topic to a new
 * one, writing a backup or change-log row before each change. getBrand returns topic choices as
 * JSON built from a LinkedHashMap.
 */
package com.almerex.changeTopic.service;

import com.almerex.autodata.dao.AlbumInfoConfigDAO;
import com.almerex.autodata.dao.BrandDAO;
import com.almerex.autodata.dao.CarModelDAO;
import com.almerex.autodata.dao.PicDAO;
import com.almerex.autodata.dao.YearsDAO;
import com.almerex.autodata.model.AlbumInfoConfig;
import com.almerex.autodata.model.Brand;
import com.almerex.autodata.model.CarModel;
import com.almerex.autodata.model.Years;
import com.almerex.bean.almerex.VideoShareBean;
import com.almerex.changeTopic.entity.ObjectTopic;
import com.almerex.almerex.dao.CwPageJournalDAO;
import com.almerex.almerex.dao.CwQuestionTopicDAO;
import com.almerex.almerex.dao.CwQuestionTopicOldDAO;
import com.almerex.almerex.dao.CwTopicDAO;
import com.almerex.almerex.dao.InfoTopicChangeDAO;
import com.almerex.almerex.dao.TopicGroupDAO;
import com.almerex.almerex.dao.VideoShareDAO;
import com.almerex.almerex.model.CwPageJournal;
import com.almerex.almerex.model.CwQuestionTopic;
import com.almerex.almerex.model.CwQuestionTopicOld;
import com.almerex.almerex.model.CwTopic;
import com.almerex.almerex.model.InfoTopicChange;
import com.almerex.almerex.model.TopicGroup;
import com.almerex.almerex_user.dao.CwFollowedDAO;
import com.almerex.almerex_user.dao.CwFollowedOldDAO;
import com.almerex.almerex_user.dao.CwUserFollowDAO;
import com.almerex.almerex_user.model.CwFollowed;
import com.almerex.almerex_user.model.CwFollowedOld;
import com.almerex.util.CommonUtil;
import com.almerex.util.DateUtil;
import com.google.gson.Gson;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ChangeTopicService {
	
	@Autowired
	private CwPageJournalDAO  pageJournalDao;
	
	@Autowired
	private CwQuestionTopicDAO questionTopicDao;
	
	@Autowired
	private CwTopicDAO  topicDao;
	
	@Autowired
	private BrandDAO      brandDao;
	
	@Autowired
	private CarModelDAO   carModelDao;
	
	@Autowired
	private YearsDAO      yearsDao;
	
	@Autowired
	private AlbumInfoConfigDAO     albumInfoDao;
	
	@Autowired
	private PicDAO          picDao;
	
	@Autowired
	private VideoShareDAO   videoShareDao;
	
	@Autowired
	private CwQuestionTopicOldDAO questionTopicOldDao;
	
	@Autowired
	private InfoTopicChangeDAO   infoTopicChangeDao;
	
	@Autowired
	private CwFollowedDAO        followedDao;
	
	@Autowired
	private CwFollowedOldDAO     followedOldDao;
	
	@Autowired
	private TopicGroupDAO        topicGroupDao;
	
	@Autowired
	private CwUserFollowDAO      userFollowDao;
	
	/***
	 *  这里是修改咨询的多分类，或者修改主分类
	 *  为了保证数据的一致性，主分类修改时候，把主分类放到多分类里面。修改多分类时候 主分类放在第一位，其他的多分类不变动
	 * @param questionId
	 * @param topicId
	 * @param subTopic
	 */
	public void updateJournalTopicByQuestionId(int questionId,int topicId,String subTopic,int carModelId,int newsType,int yearId){
		
		// A null list is treated as empty. Splitting "" still yields one empty element, which the
		// loop below keeps.
		if(null == subTopic){
			subTopic = "";
		}
		
		String[] subtopics = subTopic.split(",");
	
		List<String> temptopicList = new ArrayList<String>();
		
		// Drops entries equal to the main topic, and repeats after the first occurrence, keeping
		// first-seen order. Example: topicId 5 with "3,5,7,3" leaves [3,7].
		if(null != subtopics && subtopics.length > 0)
		for (int j = 0; j < subtopics.length; j++) {
			String tempTopic = subtopics[j];
			if(tempTopic.equals(topicId+"")) {
				continue;
			}
			
			if(!temptopicList.contains(tempTopic)){
				temptopicList.add(tempTopic);
			}
		}
		
		// 主分类放在第一位，后面跟其他的多分类
		List<String> subtopicList = new ArrayList<String>();
		// The main topic always goes first, so the stored list begins with it even when the
		// caller's list left it out.
		subtopicList.add(topicId+"");
		subtopicList.addAll(temptopicList);
		
		
		// Joins with commas and no trailing comma. The example above becomes "5,3,7".
		StringBuffer st = new StringBuffer();
		for (int j = 0; j < subtopicList.size(); j++) {
			if(j == subtopicList.size() - 1 ){
				st.append(subtopicList.get(j));
			}else {
				st.append(subtopicList.get(j)).append(",");
			}
		}
		
		pageJournalDao.updateTopicByQuestionId(topicId,st.toString(),questionId,carModelId,newsType,yearId);
	}
	
	
	public List<CwPageJournal> getCwPageJournalListByQuestionId(int questionId){
		return pageJournalDao.getListByQuestionId(questionId);
	}
	
	/***
	 *  这里是修改咨询的多分类，或者修改主分类
	 *  为了保证数据的一致性，主分类修改时候，把主分类放到多分类里面。修改多分类时候 主分类放在第一位，其他的多分类不变动
	 * @param questionId
	 * @param topicId
	 * @param topicIds
	 */
	public void updateQuestionTopic(int questionId,int topicId,String[] topicIds){
		// Removes every existing topic row for the question first, so this call replaces the whole
		// set rather than adding to it. A non-numeric id later throws NumberFormatException after
		// this delete has already run.
		questionTopicDao.deleteQuestionTopic(questionId);
		List<String> temptopicList = new ArrayList<String>();
		// Uses the same filtering as updateJournalTopicByQuestionId: the main topic and repeated
		// ids are skipped.
		if(null != topicIds && topicIds.length > 0)
		for (int j = 0; j < topicIds.length; j++) {
			String tempTopic = topicIds[j];
			if(tempTopic.equals(topicId+"")) {
				continue;
			}
			
			if(!temptopicList.contains(tempTopic)){
				temptopicList.add(tempTopic);
			}
		}
		
		// 主分类放在第一位，后面跟其他的多分类
		List<String> subtopicList = new ArrayList<String>();
		subtopicList.add(topicId+"");
		subtopicList.addAll(temptopicList);
		
		// Empty strings are skipped so blank entries do not become rows. The main topic is
		// inserted first, each row with 0 as the third argument.
		for (int i = 0; i < subtopicList.size(); i++) {
			String topicIdstr = subtopicList.get(i);
			if (!"".equals(topicIdstr)) {
				questionTopicDao.addQuestionTopic(questionId,Integer.parseInt(topicIdstr),0);
			}
		}
		
	
	}
	
	
	public List<CwTopic>  getCwTopicListById(int topicId){
		return topicDao.getTopicListById(topicId);
	}
	
	
	public List<CwPageJournal> getCwPageJournalListByMainQuestionId(int questionId){
		return pageJournalDao.queryCwPageJournalListByMainQuestionId(questionId);
	}
	
	
	
	public List<Brand>  getBrandList(){
		return brandDao.getBrandListByType(0);
	}
	
	
	public List<CarModel> getCarModelsByBrandId(int brandId){
		return carModelDao.getCarModelListByBrandId(brandId);
	}
	
	public List<Years>  getYearsByCarModelId(int carModelId){
		return yearsDao.getYearsByCarModelId(carModelId);
	}
	
	public  List<CwTopic>  getTopicByObjId(int carModelId){
		return topicDao.getCwTopicListByObjId(carModelId, 2);
		
	}
	
	
	public List<CarModel> getCarModelsById(int carModelId){
		return carModelDao.getCarModelListById(carModelId);
	}


	public List<AlbumInfoConfig> queryAlbumInfoConfig(List<Integer> topicids,int  brandId,int carModelId,String name,int begin,int size) {

		return albumInfoDao.queryAlbumInfoList(brandId, carModelId, name, begin, size,topicids);
	}

			/**
			 * Count query taking the same filters as queryAlbumInfoConfig minus the paging, for
			 * computing page totals.
			 */
			public int queryAlbumInfoConfigSize(List<Integer> topicids,int  brandId,int carModelId,String name) {
		return albumInfoDao.queryAlbumInfoCount(brandId, carModelId, name,topicids);
	}

	public Map<Integer,CwTopic>  queryTopicMap() {

		return  topicDao.queryCwTopicMap();
	}


	public AlbumInfoConfig queryAlbumInfoConfigById(int id) {
		return  albumInfoDao.getAlbumInfo(id);
	}


	public void setAlbumInfoTopicAndBFCY(AlbumInfoConfig album) {
		albumInfoDao.setAlbumInfoTopicAndBFCY(album);
	}


	public Map<Integer,CarModel>  queryCarModelMap() {
		return carModelDao.getModelMap();
	}


	public Map<Integer,Years>  queryYearsMap() {
		return yearsDao.getYearsMap();
	}


	public List<AlbumInfoConfig> queryAlbumInfoListByIds(List<Integer> ids) {
		return albumInfoDao.queryAlbumInfoListByIds(ids);
	}

	/**
	 * Blank or null input returns null, not an empty list, so callers must check for null.
	 */
	public  List<AlbumInfoConfig> queryAlbumInfoListByIds(String idstr) {
		List ids = generateByString(idstr,",");
		if(null != ids){
			return  queryAlbumInfoListByIds(ids);
		}
		return null;
	}

	/**
	 * Returns null when arg is null or only whitespace. Otherwise it splits on reg, which is
	 * treated as a regular expression, and skips pieces that are blank after trimming. Pieces are
	 * parsed untrimmed, so "3,,7" gives [3,7], while "3, 7" throws NumberFormatException.
	 */
	private List generateByString(String arg,String reg){
		if(!"".equals(StringUtils.trimToEmpty(arg))){
			String[] pids = arg.split(reg);
			List ids  = new ArrayList<>();
			for (int i=0;i<pids.length;i++){

				if(!"".equals(StringUtils.trimToEmpty(pids[i])))
					ids.add(Integer.parseInt(pids[i]));
			}

			return  ids;
		}
		return null;
	}

	/**
	 * Returns false only when the DAO count for the given ids exceeds 1. Blank input skips the
	 * query and returns true.
	 */
	public boolean queryAlbumInfoTopciIsSame(String idstr) {
		List ids  = generateByString(idstr,",");

		if(null != ids){
			int size = albumInfoDao.queryAlbumInfoTopicsByIds(ids);
			if(size > 1){
				return false;
			}
		}

		return true;

	}



	/**
	 * Pictures are deleted before the album row they belong to.
	 */
	public void deleteAlbumInfo(int id) {
		picDao.deleteByAlbumId(id);

		albumInfoDao.deleteAlbumInfo(id);
	}



	/**
	 * Deletes one id at a time through deleteAlbumInfo, so each album's pictures are removed too.
	 * Blank input does nothing.
	 */
	public void batchDeleteAlbumInfo(String idstr) {
			List ids  = generateByString(idstr,",");
			if(null != ids && ids.size() > 0){
				for (int i=0;i<ids.size();i++){
					int id =  (Integer)ids.get(i);
					deleteAlbumInfo(id);
				}
			}
	}

	public int queryVedioShareSize(List<Integer> topicids,int  brandId,int carModelId,String title) {
		return videoShareDao.queryVideoShareSize(brandId, carModelId, title,topicids);
	}


	public List<VideoShareBean> queryVedioShareList(List<Integer> topicids,int  brandId,int carModelId,String title,int begin,int size) {

		return videoShareDao.queryVideoShareList(brandId, carModelId, title, begin, size,topicids);
	}


	public VideoShareBean queryVideoShareById(int id) {
		return videoShareDao.getVideoShareById(id);
	}


	/**
	 * Unpacks brand, car model, year, topic and id from the bean into the DAO call.
	 */
	public void setVideoShareTopicAndBCY(VideoShareBean video) {
		videoShareDao.setVideoShareTopicAndBCY(video.getBrandId(), video.getCarModelId(), video.getYearId(), video.getTopicId(), video.getId());
	}


	/**
	 * Uses the same rule as queryAlbumInfoTopciIsSame, applied to video shares.
	 */
	public boolean queryVideoShareTopciIsSame(String idstr) {
		List ids = generateByString(idstr,",");

		if(null != ids){
			int size = videoShareDao.queryVideoShareTopicsByIds(ids);
			if(size > 1){
				return false;
			}
		}

		return true;

	}


	public List<VideoShareBean> queryVideoShareListByIds(List<Integer> ids) {

		return  videoShareDao.queryVideoShareListByIds(ids);
	}

	public  List<VideoShareBean> queryVideoShareListByIds(String idstr){

		List ids = generateByString(idstr,",");
		if(null != ids){
			return  queryVideoShareListByIds(ids);
		}
		return null;
	}

	public void deleteVideoShare(int id){
		videoShareDao.deleteVideoShare(id);
	}



	/**
	 * Deletes each parsed id through deleteVideoShare. Blank input does nothing.
	 */
	public void batchDeleteVideoShare(String idstr) {
		List ids  = generateByString(idstr,",");
		if(null != ids && ids.size() > 0){
			for (int i=0;i<ids.size();i++){
				int id =  (Integer)ids.get(i);
				deleteVideoShare(id);
			}
		}
	}



	public List<Integer> queryTopicIdsByName(String name) {

		return topicDao.queryIdsByName(name);
	}

	public List<CwTopic> queryAllTopic() {


		return topicDao.queryAllTopic();
	}

	/**
	 * Moves every question linked to oldTopicId onto newTopicId. For each link row it replaces any
	 * earlier backup for that question/topic pair with a fresh one stamped with the current time,
	 * then rewrites the row.
	 */
	public void changeQuestionTopic(int oldTopicId,int newTopicId){

		//查找旧话题下的问答
		List<CwQuestionTopic> qtopics  = questionTopicDao.queryWenDa(oldTopicId);

		/**
		 * 1:将旧数据备份起来
		 * 2:更新话题
		 */
		if(null != qtopics && qtopics.size() > 0) {

			for (int i=0;i< qtopics.size();i++){
				CwQuestionTopic qt = qtopics.get(i);
				questionTopicOldDao.delete(qt.getQuestion_id(),qt.getTopic_id());//先删除已有的备份，避免重复的脏数据

				CwQuestionTopicOld qto = new CwQuestionTopicOld();

				qto.setQuestionId(qt.getQuestion_id());
				qto.setTopicId(qt.getTopic_id());
				qto.setUpdateTime(DateUtil.getCurrentTime());

				questionTopicOldDao.add(qto);
				// The topic is changed only after the backup object has copied the old topic id
				// from this same row; swapping these steps would back up the new id.
				qt.setTopic_id(newTopicId);

				questionTopicDao.updateTopic(qt);
			}
		}



	}

	/**
	 * Moves info entries and question links from oldTopicId to newTopicId. The new topic is loaded
	 * first because its obj_id is written with each journal update.
	 */
	public void changeInfoTopic(int oldTopicId,int newTopicId){

		CwTopic ct = topicDao.getCwTopicById(newTopicId);


		List<CwPageJournal> cpj = pageJournalDao.queryInfo(oldTopicId);

		/**
		 * 1:将旧数据记录起来
		 * 2:更新话题
		 */
		if(null != cpj && cpj.size() > 0) {

			for (int i=0;i<cpj.size();i++){
				CwPageJournal cwPageJournal = cpj.get(i);

				InfoTopicChange infoTopic = new InfoTopicChange();

				// Each entry gets a change-log row holding its id, its old and new topic, and the
				// current time.
				infoTopic.setInfoId(cwPageJournal.getPage_journal_id());
				infoTopic.setOldTopicId(cwPageJournal.getTopic_id());
				infoTopic.setNewTopicId(newTopicId);
				infoTopic.setUpdateTime(DateUtil.getCurrentTime());

				infoTopicChangeDao.add(infoTopic);
				cwPageJournal.setTopic_id(newTopicId);

				// The update is keyed by oldTopicId, not by this entry's id, and also sets the new
				// topic's obj id.
				pageJournalDao.updateTopic(newTopicId,ct.getObj_id(),oldTopicId);
			}
		}

		// Runs even when no journal rows were found, so question links are always moved to the new
		// topic.
		questionTopicDao.updateByTopicId(newTopicId, oldTopicId);

	}

	/**
	 * Merges followers of oldTopicId into newTopicId. Follower tables are picked by topic id
	 * modulo 10, both topics' follower data is backed up, old followers are copied across and the
	 * old rows removed. The same backup-update-delete sequence then runs on the user-follow
	 * tables, followed by the counts and the cache.
	 */
	public void changeTopicPeople(int oldTopicId,int newTopicId) throws IllegalAccessException, InvocationTargetException {
		// Table index is the last decimal digit of the id. Example: topic 1234 uses index 4, and
		// topic 57 uses index 7.
		int oldIndex = oldTopicId % 10;

		int newIndex = newTopicId % 10;

		//0、将新旧话题的关注数据保存

		followedOldDao.insertFollowedOld(oldIndex,oldTopicId);


		followedOldDao.insertFollowedOld(newIndex,newTopicId);

		//	 1、更新到新的话题  如果新话题下没有改用户
		followedDao.insertFollwed(newIndex,oldIndex,newTopicId,oldTopicId);

		//2、旧话题下的数据删除
		followedDao.deleteFollowd(oldIndex,oldTopicId);

		//3、数据处理用户关注的所有的内容，将新旧话题数据备份，更新用户关注的新话题，删除旧话题
		List<Integer> topics = new ArrayList<>();
		topics.add(oldTopicId);
		topics.add(newTopicId);
		// User-follow tables are visited for every index from 0 to 9 instead of one index derived
		// from a topic id. Each index gets its backup before its update and delete.
		for (int i=0;i<10;i++){
			//3.1将新旧话题的关注数据保存
			userFollowDao.insertFollowedOld(i,topics);
			//3.2更新新话题
		   userFollowDao.updateFolloweId(i,newTopicId,oldTopicId);

		   //3.3旧话题下的数据删除
			userFollowDao.deleteFollowd(i,oldTopicId);
		}

	    /**
		 * 4、最后更新各个话题下的关注数 以及清除缓存
		 */
		 CwTopic otopic = topicDao.getCwTopicById(oldTopicId);


		//4.1 将旧话题关注置 0
		topicDao.setFollowedNumber(0,oldTopicId);


		//4.2 设置新话题关注 = 新话题+旧话题
		CwTopic ntopic = topicDao.getCwTopicById(newTopicId);

		// New count is the new plus old counts. Example: 12 and 5 give 17. If the new topic is not
		// found, no count is written for it.
		if(null != ntopic){
			int nsize = ntopic.getFollowed_num() + otopic.getFollowed_num();
			// 添加新话题的关注，保存
            topicDao.setFollowedNumber(nsize,newTopicId);
		}

		//4.3 刷新话题关注人数缓存
		HashMap<String,Object> map = (HashMap<String,Object>)CommonUtil.getApplicationData("tUserMap");
		// The cache is a map in application data keyed "t" plus topic id, such as "t1234". Entries
		// are set to null rather than removed, and the step is skipped when the map is absent.
		if(null != map){
			map.put("t"+oldTopicId,null);
			map.put("t"+newTopicId,null);
		}

	}



	/**
	 * Copies every field of a follower row into a backup object, adding the given table name and
	 * the current time as update time.
	 */
	private CwFollowedOld getCwFollowedOld(String tableName,CwFollowed foll){
		CwFollowedOld followOld  = new CwFollowedOld();

		followOld.setTable_name(tableName);
		followOld.setId(foll.getId());
		followOld.setUpdate_time(DateUtil.getCurrentTime());

		followOld.setFollowed_id(foll.getFollowed_id());
		followOld.setType(foll.getType());
		followOld.setUser_id(foll.getUser_id());
		followOld.setCreate_time(foll.getCreate_time());
		followOld.setStatus(foll.getStatus());
		followOld.setRenren_id(foll.getRenren_id());
		followOld.setMap_renren_id(foll.getMap_renren_id());

		return followOld;

	}


	/**
	 * Type 0 returns brand and other topics, ignoring brandId. Type 1 returns that brand's
	 * car-model topics. Any other type returns the literal "[]".
	 */
	public String getBrand(int type, int brandId){
       switch(type){
           case 0:
               return generateOtherAndBrandTopic();
           case 1:
               return generateCarModelTopic(brandId);

        }
		return "[]";

	}

	/**
	 * Entries are keyed by topic id in insertion order, brands before other topics. An other topic
	 * with a brand's id replaces its value but keeps the brand's position. Gson writes the map as
	 * a JSON object keyed by id.
	 */
	private String generateOtherAndBrandTopic(){
		List<ObjectTopic>   brandtopics =  getBrandTopic();
		List<ObjectTopic>   othertopics =  getOtherTopic(0);

		Map<String,ObjectTopic> simpleResult = new LinkedHashMap<String,ObjectTopic>();
		if(null != brandtopics){
			for(ObjectTopic ct : brandtopics){
				simpleResult.put(ct.getId(), ct);
			}
		}
		if(null != othertopics){
			for(ObjectTopic ct : othertopics){
				simpleResult.put(ct.getId(), ct);
			}
		}

		return new Gson().toJson(simpleResult);
	}

	/**
	 * Builds the same id-keyed, order-preserving map as generateOtherAndBrandTopic, but only from
	 * the brand's car-model topics.
	 */
	private String generateCarModelTopic(int brandId){

		List<ObjectTopic>   carmodelTopics =  getCarModelTopic(brandId);
		Map<String,ObjectTopic> simpleResult = new LinkedHashMap<String,ObjectTopic>();
		if(null != carmodelTopics){
			for(ObjectTopic ct : carmodelTopics){
				simpleResult.put(ct.getId(), ct);
			}
		}

		return new Gson().toJson(simpleResult);
	}
	private List<ObjectTopic> getBrandTopic(){
		return brandDao.getBrandTopic();
	}

	private List<ObjectTopic> getCarModelTopic(int brandid){
		return carModelDao.getCarModelTopics(brandid);
	}

	private List<ObjectTopic> getOtherTopic(int type){
		return topicDao.queryOtherTopic(type);
	}

	/**
	 * Reads the group's comma-separated topic ids and returns the matching topics. A missing group
	 * or a null id string returns null. Blank pieces are skipped, and as in generateByString,
	 * pieces with surrounding spaces reach parseInt untrimmed.
	 */
	public List<CwTopic> queryTopicsByGroupId(int groupId){

		TopicGroup topicgroup = topicGroupDao.getById(groupId);
		String topicids = null != topicgroup ? topicgroup.getTopicIds() : null;


		if(null != topicgroup && null != topicids){
			String[] topicIds = topicids.split(",");
			List<Integer> topicas = new ArrayList<>();
			for(int i=0;i<topicIds.length;i++){

				if(!"".equals(StringUtils.trimToEmpty(topicIds[i])))
					topicas.add(Integer.parseInt(topicIds[i]));
			}
            return queryTopicByIds(topicas);
		}

		return null;
	}

	private List<CwTopic> queryTopicByIds(List<Integer> ids){

		return topicDao.getCwTopicByIds(ids);

	}
	
	
}
