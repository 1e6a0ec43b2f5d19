/*
 * Holds the string keys and key prefixes used to store and look up shared cached data, together
 * with cache lifetimes given in seconds. Nothing here reads or writes a cache: callers pair these
 * values with their own ids and durations. Several values end in an underscore, and the notes on
 * MzHotWordContent and CHEXI_COREINDICATOR show that an id is appended after it to form the full
 * key. The only method, getMobileIndexTopicKey, builds such a composite key itself.
 * CwPageJournalList, CarModelList and CarModelListByIds share the same note but hold different
 * values, so tell them apart by value.
 */
package com.almerex;

/**
 *共享的内存对象
 */
public class MemcacheConstants {
	/**
	 * 相关视频列表
	 */
	public static final String RelatedVideoList="RELATED_VIDEO_LIST";
	/**
	 * 热门视频列表
	 */
	public static final String HotVideoList = "HOT_VIDEO_LIST";
	/**
	 * 视频列表
	 */
	public static final String VideoList_TopicId = "VIDEO_LIST_TOPIC";
	/**
	 *AttentionCarList
	 */
	public static final String AttentionCarList = "ATTENTION_CAR_LIST";
	/**
	 *allCarList
	 */
	public static final String AllCarList = "ALL_CAR_LIST";
	/**
	 *allCarList 最新上市未停售
	 */
	public static final String AllCarNewList = "ALL_CAR_NEW_LIST";
	/**
	 *allCarList 最新上市
	 */
	public static final String AllCarNewMap = "ALL_CAR_NEW_MAP";
	/**
	 *allCarList 最新停售
	 */
	public static final String AllCarStopList = "ALL_CAR_STOP_LIST";
	/**
	 *发售商
	 */
	public static final String CarDistributor = "CAR_DISTRIBUTOR_";
	/**
	 *发售商总数 
	 */
	public static final String CarDistributorSize = "CAR_DISTRIBUTOR_SIZE_";
	/**
	 *精品论坛
	 */
	public static final String JingpinNews = "JINGPING_NEWS_";
	/**
	 *想了解哪辆车
	 */
	public static final String CwPageJournalList = "CW_PAGE_JOURNAL_LIST";
	/**
	 *想了解哪辆车
	 */
	public static final String CarModelList = "CAR_MODEL_LIST";
	/**
	 *想了解哪辆车
	 */
	public static final String CarModelListByIds = "CAR_MODEL_LIST_BY_IDS";
	/**
	 *id,name 对应的话题数据
	 */
	public static final String CwTopicList = "CW_TOPIC_LIST";
	/**
	 *相关提醒
	 */
	public static final String CwQuestionAnswerNum = "CW_QUESTION_ANSWER_NUM";
	/**
	 *相关话题
	 */
	public static final String CwQuestionTopicList = "CW_QUESTION_TOPIC_LIST";
	/**
	 *浏览数统计
	 */
	public static final String CwQuestionVisitNum = "CW_QUESTION_VISIT_NUM";
	/**
	 *视频晒车主题id
	 */
	public static final String VideoShareTopic = "VIDEO_SHARE_TOPIC";
	/**
	 *按上市时间
	 */
	public static final String YearsOpenTime = "YEARS_OPEN_TIME";
	/**
	 *按浏览数倒序
	 */
	public static final String VisitNumDesc = "VISIT_NUM_DESC";
	/**
	 *等待回应
	 */
	public static final String AnswerNumZero = "ANSWER_NUM_ZERO";
	/**
	 *新闻频道 
	 */
	public static final String NewsInfo = "NEWS_INFO";
	/**
	 *口碑车型名称
	 */
	public static final String MzCarModelName = "MZ_CAR_MODEL_NAME_";
	/**
	 *口碑车型
	 */
	public static final String MzCarList = "MZ_CAR_LIST_";
	/**
	 *口碑左侧车型口碑
	 */
	public static final String MzEvaluationList = "MZ_EVALUATIONLIST_";
	/**
	 *车系评测
	 */
	public static final String CheXiEvaluationList = "CHEXI_EVALUATIONLIST_";
	/**
	 *图片频道
	 */
	public static final String AlbumInfoList = "AL_BUMINFOLIST_";
	/**
	 * 视频频道
	 */
	public static final String VideoShare = "VIDEO_SHARE";
	/**
	 * 问答
	 */
	public static final String CwQuestionDaoGou = "CW_QUESTION_DAO_GOU";
	/**
	 * 新车页面
	 */
	public static final String RecentNewCar = "RECENT_NEW_CAR";
	/**
	 * 新车问答
	 */
	public static final String NEWS_FORUM30_LIST_BY_TOPICID = "NEWS_FORUM30_LIST_BY_TOPICID_";
	/**
	 * 口碑热词   MZ_HOTWORD_CONTENT_车型id
	 */
	public static final String MzHotWordContent = "MZ_HOTWORD_CONTENT_";
	/**
	 * 车系核心指标   CHEXI_COREINDICATOR_车型id
	 */
	public static final String CHEXI_COREINDICATOR = "CHEXI_COREINDICATOR_";
	/**
	 * 车系评测视频
	 */
	public static final String CHEXI_VIDEO = "CHEXI_VIDEO_";
	/**
	 * 首页专题列表缓存
	 */
	public static final String MOBILE_INDEX_TOPIC = "MOBILE_INDEX_TOPIC";

	/**
	 * 首页专题列表缓存key
	 * @param slotId 专题id
	 * @return MOBILE_INDEX_TOPIC_专题id
	 */
	public static String getMobileIndexTopicKey(int slotId){
		// The format adds the underscore because MOBILE_INDEX_TOPIC has none. Slot 7 gives
		// "MOBILE_INDEX_TOPIC_7", and a negative id such as -3 gives "MOBILE_INDEX_TOPIC_-3".
		return String.format("%s_%d", MOBILE_INDEX_TOPIC, slotId);
	}
	//缓存时间，10分钟等
	public static final int MEM_10_MINUTES=60*10;
	/**
	 * Each lifetime is a count of seconds held in an int. For example, 60*20 is 1200, and the
	 * largest, MEM_ONE_DAY, is 86400, far below int overflow.
	 */
	public static final int MEM_20_MINUTES=60*20;
	//一天的
	public static final int MEM_ONE_DAY=60*60*24;
	//一个小时的
	public static final int MEM_ONE_HOURS=60*60;
	//2个小时的
	public static final int MEM_TWO_HOURS=60*60*2;
	//8个小时(1个工作日)
	public static final int MEM_8_HOURS=60*60*8;
	//6个小时
	public static final int MEM_6_HOURS=60*60*6;
	/**
	 * These names start with MEM_ but their values do not. For example, MEM_KEY_SELECTCARRESULT
	 * holds "SELECTCAR", so search by value when tracing a key in stored data.
	 */
	public static final String MEM_KEY_SELECTCARRESULT="SELECTCAR";
	public static final String MEM_KEY_NEWSRESULT="NEWSRESULT";
	public static final String MEM_KEY_NEWS="NEWS";
	public static final String MEM_KEY_PAGESRESULT="PAGESRESULT";
	public static final String MEM_KEY_NEXTNEWSRESULT="NEXTNEWSRESULT";
	public static final String MEM_KEY_BEFORENEWSRESULT="BEFORENEWSRESULT";
	public static final String MEM_KEY_GUESSLIKEQUESTION="GUESSLIKEQ";
	/**
	 * These values are in lower camel case, unlike the upper-case keys above. Each is still a
	 * distinct string from every other constant here.
	 */
	public static final String MEM_GETPICLIST="getPicList";
	public static final String MEM_GETALBUMINFO="getAlbumInfo";
	public static final String MEM_GETCARMODELBYALBUMID="getCarModelByAlbumId";
	public static final String MEM_GETBRAND="getBrand";
	public static final String MEM_GETCARMODELBYID="getCarModelById";
	public static final String MEM_GETTOPICBYALBUMID="getTopicByAlbumId";
	
}
