/*
 * Holds site-wide constants shared across the application. These include host names and task URLs,
 * data source ids and request keys. Integer codes cover feeds, notices, audits, topics, mail,
 * scores and user actions, and label arrays are indexed by some of those codes. Most values are
 * compile-time constants, but a few arrays, a set and three settings are plain mutable statics
 * that any class can change. JDBC_IP and FEED_SERVER_PORT come from the classpath file
 * almerex.properties, read once when the class is first initialized. Integer codes are only unique
 * within their own group, and several groups reuse 0, 1 and 2.
 */
package com.almerex;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class Constants {
	// domain
	public static final String M_DOMAIN = "http://m.carsite.example";
	/**
	 * Static final String fields with constant initializers are inlined into every class that
	 * reads them when that class compiles, so a changed host reaches other classes only after they
	 * are recompiled too.
	 */
	public static final String DOMAIN = "http://www.carsite.example";
	public static final String DOMAIN_NOWWW = "http://carsite.example";
	public static final String IMG_DOMAIN = "http://img.carsite.example";

	public static final String TASK_DOMAIN = "http://task.carsite.example";

	public static final String DOMAIN_SEARCH = "http://search.carsite.example";
	public static final String DEALER_DOMAIN = "http://dealer.carsite.example",CLUB_DOMAIN="http://club.carsite.example";

	/**
	 * A bare host name with no scheme, unlike the DOMAIN values above, so it cannot be used as a
	 * URL as it stands.
	 */
	public static final String FEED_SERVER = "feed.carsite.example";

	public static final String FEED_BACK_SERVER = "feed1.carsite.example";

	// data source id
	public static final String DS_DATADB = "dataDB";

	public static final String DS_CHEWENDB = "AlmerexDB";

	public static final String DS_CWUSER = "cwUser";

	public static final String DS_CWTASK = "cwTask";

	public static final String DS_CWRECORD = "cwRecord";

	// forward dest msg

	public static final String FWD_ERROR = "error";

	public static final String ERROR_MSG = "errorMsg";

	public static final String ERROR_SYS = "sysError";

	public static final String SUCCESS_MSG = "success";

	// split char

	public static final String SPLIT_CHAR = "&";

	// transaction function name

	public static final String FN_INIT = "init";

	public static final String FN_RELOAD = "reload";

	public static final String FN_UPDATE = "update";

	public static final String FN_INSERT = "insert";

	public static final String FN_DELETE = "delete";

	// ajax

	public static final String AJAX_KEY = "ajaxData";

	public static final String AJAX = "ajax";

	// login parms
	public static final String REDIR_PARM = "redirParms";

	public static final String PAGE_REDIRCT = "pageRedirct";

	// feed default set

	public static final int FEED_LATEST_AMOUNT = 200;

	// feed function

	public static final String NEW_TOPIC_FEED = "NEW_TOPIC_FEED";

	public static final String NEW_USER_FEED = "NEW_USER_FEED";

	public static final String GET_FEED = "GET_FEED";

	public static final String FEED_SVR_STAT = "FEED_SVR_STAT";

	public static final String LOADFEED_FROM_DB = "LOADFEED_FROM_DB";

	// user feed type

	public static final int FEED_TYPE_TOPIC = 1;

	/**
	 * Feed types number users 0, topics 1 and questions 2, the same numbering the FOLLOW_TYPE
	 * group uses below.
	 */
	public static final int FEED_TYPE_USER = 0;

	public static final int FEED_TYPE_QUESTION = 2;

	// question item

	public static final int FEED_QITEM_REPLY = 0;//已回复

	/**
	 * Reply state here uses 0 for replied and 1 for not replied, while FETCH_FEED_ANSWER and
	 * FETCH_FEED_NOANSWER below use 2 and 1, so values from the two groups cannot be compared
	 * directly.
	 */
	public static final int FEED_QITEM_NOT_REPLY = 1;//未回复

	// CW_User identity

	public static final HashMap<Integer, String> CW_USER_IDENTITY = new HashMap<Integer, String>() {
		{
			// The map is an anonymous HashMap subclass filled by an instance initializer; the
			// field is final but the map stays mutable and unsynchronized, so a put anywhere
			// changes it for every reader, and get returns null for any key but 0 and 1.
			put(0, "普通用户");
			put(1, "专家");
		}
	};

	// all type definition

	// user_type
	public static final int USER_TYPE_PROFESSIONAL = 1;

	public static final int USER_TYEP_NORMAL = 0;
	//user expert_type
	public static final int EXPERT_BASIC = 1;//基础专家
	
	public static final int EXPERT_MEDIA = 2;//媒体专家
	
	public static final int EXPERT_AUTO = 3;//行家专家
	
	
	// level
	public static final int LEVEL_CUPRUM = 1;

	public static final int LEVEL_SILVER = 2;

	public static final int LEVEL_GOLD = 3;

	// elite
	public static final int ELITE_NOT = 0;

	public static final int ELITE_OK = 1;

	// audit
	public static final int AUDITING = 0;

	/**
	 * AUDITED and AUDIT_PASS are both 1, but they belong to separate groups and are not
	 * interchangeable.
	 */
	public static final int AUDITED = 1;

	// audit pass
	public static final int AUDIT_PASS = 1;

	public static final int AUDIT_NOT_PASS = 0;

	// status
	public static final int STATUS_OK = 0;

	public static final int STATUS_DEL = 1;

	/**
	 * Status codes are 0, 1 and 2 in this group; the audit_state group below uses a different set
	 * of numbers.
	 */
	public static final int STATUS_NEWS = 2;

	// fetch feed Type

	public static final int FETCH_FEED_ALL = 0;
	//未回帖
	public static final int FETCH_FEED_NOANSWER = 1;
	//已回帖
	public static final int FETCH_FEED_ANSWER = 2;

	// topic_type
	public static final int TOPIC_TYPE_OTHER = 0;

	public static final int TOPIC_TYPE_BRAND = 1;

	public static final int TOPIC_TYPE_CARMODEL = 2;
	
	public static final int TOPIC_TYPE_DEALER = 3;
	
	// P_NOTICE TYPE
	public static final int NOTICE_TYPE_ASK_QUESTION = 1;

	public static final int NOTICE_TYPE_QUESTION_COMMENT = 2;

	public static final int NOTICE_TYPE_QUESTION_ELITE = 3;

	public static final int NOTICE_TYPE_ANSWER_NEW = 4;

	public static final int NOTICE_TYPE_ANSWER_COMMENT = 5;

	public static final int NOTICE_TYPE_PEOPLE_FOCUS = 6;

	public static final int NOTICE_TYPE_ANSWER_VOTE = 7;

	public static final int NOTICE_TYPE_THANK_ME = 8;
	
	public static final int NOTICE_TYPE_MSG_ME = 9;
	
	public static final int NOTICE_TYPE_EXPERT_MSG = 10;
	
	// NOTICE OPEN
	public static final int NOTICE_OPEN = 1;

	public static final int NOTICE_NOT_OPEN = 0;

	// followType
	public static final int FOLLOW_TYPE_QUESTION = 2;

	/**
	 * Follow types count down 2, 1, 0 but match FEED_TYPE_QUESTION, FEED_TYPE_TOPIC and
	 * FEED_TYPE_USER value for value.
	 */
	public static final int FOLLOW_TYPE_TOPIC = 1;

	public static final int FOLLOW_TYPE_USER = 0;
	
	// action type
	public static final int USER_ACTION_TYPE_POSTQUESTION = 1;// ：发布问题

	public static final int USER_ACTION_TYPE_FOLLOWQUESTION= 2;// ：关注问题

	public static final int USER_ACTION_TYPE_POSTANSWER = 3;

	public static final int USER_ACTION_TYPE_COMMENTANSWER = 4;

	public static final int USER_ACTION_TYPE_VOTEANSWER = 5;

	public static final int USER_ACTION_TYPE_PERSONALJOURNAL=6;
	
	
	//	user question action type
	
	public static final int USER_QUESTION_ACTION_TYPE_LIKE = 1;// ：喜欢

	public static final int USER_QUESTION_ACTION_TYPE_COMMENT = 2;// ：评论

	public static final int USER_QUESTION_ACTION_TYPE_SHARE = 3;// ：分享

	public static final int USER_QUESTION_ACTION_TYPE_SOUCHANG = 4;// ：收藏

	public static final int USER_QUESTION_ACTION_TYPE_UNLIKE = 5;// ：不喜欢

	//task url
	public static final String NOTICE_TASK_SERVICE_URL = TASK_DOMAIN + "/cwtask/notice_task.jsp";
	public static final String TASK_DEL_ACCOUNT_URL = TASK_DOMAIN + "/cwtask/user_del_task.jsp";

	public static final String TASK_GET_RR_FRIENDLIST = TASK_DOMAIN + "/cwtask/getrrfriendlist.jsp";

	public static final String TASK_SEND_FEED = TASK_DOMAIN + "/cwtask/feed_task.jsp";

	//mail_task
	public static final String TASK_EMAIL_SERVICE_URL = TASK_DOMAIN + "/cwtask/mail_task.jsp";
	//mail type
	public static final int MAIL_ANSWER_MY_QUESTION = 1;//回复我的问题

	public static final int MAIL_ANSWER_MY_FOLLOW_QUESTION = 2;//回复我关注的问题

	public static final int MAIL_ASK_ME_QUESTION = 3;//向我提问

	public static final int MAIL_VOTE_MY_ANSWER = 4;//赞我的回答

	public static final int MAIL_THANK_MY_ANSWER = 5;//感谢我的回答

	public static final int MAIL_FOLLOW_ME = 6;//关注我


	public static final int MAIL_MSG_ME = 7;//给我留言
	
	
	//smtp server info
	public static final String MAIL_SMTP_SERVER="smtp.mailhost.example";
	/**
	 * 25 is the standard plain SMTP port.
	 */
	public static final int MAIL_SMTP_PORT=25;
	public static final String MAIL_SMTP_USER="smtp-user";
	public static final String MAIL_SMTP_PASSWORD="<smtp-password>";

	//Profile settings
	public static final int PROFILE_FEED_SIZE=20;

	public static final int MESSAGE_NEW = 0;

	public static final int MESSAGE_OPEN = 1;
	
	public static final String DEFAULT_IMG_URL="http://img.carsite.example/images/img_dtx02.gif";
	
	public static final String DEFAULT_USER_PIC="http://head.xiaonei.com/photos/0/0/men_tiny.gif";
	
	//task flag
	public static final int TASK_FLAG_NEW=0;
	
	public static final int TASK_FLAG_PROCESSING=1;
	
	public static final int TASK_FLAG_FAIL=2;
	
	public static final int TASK_FLAG_FINISHED=3;
	
	//feed_type
	public static final int FEED_TYPE_ALBUM=1;
	
	/**
	 * This feed_type group restarts at 0 for FEED_TYPE_FEED_ANS and reuses 1 for FEED_TYPE_ALBUM,
	 * the value FEED_TYPE_TOPIC has above, so a stored feed type only means something together
	 * with the group that wrote it.
	 */
	public static final int FEED_TYPE_PIC=2;
	
	public static final int FEED_TYPE_NEWS=3;
	
	public static final int FEED_TYPE_ASK=4;
	
	public static final int FEED_TYPE_FEED_ANS=0;
	
	public static final int FEED_TYPE_VDOSHARE=5;
	//new topic type
	
	public static final int NEW_TOPIC_TYPE_ALBUM=0;
	
	//reply limit
	public static final int REPLY_MAX_LENGTH=140;
	
	//role
	public static final int ROLE_SUPER_ADMIN=1;
	
	public static final int TOPIC_SUPER_ADMIN=0;
	
	//role_url
	public static final String ROLE_INFO_UPDATE="info?fn=update";
	
	public static final String ROLE_INFO_ADD="info?fn=add";
	
	public static final String ROLE_INFO_DELETE="info?fn=delete";
	
	public static final String ROLE_ALBUM_UPDATE="album?fn=update";
	
	public static final String ROLE_ALBUM_ADD="album?fn=add";
	
	public static final String ROLE_ALBUM_DELETE="album?fn=delete";
	
	public static final String ROLE_SHARE_UPDATE="share?fn=update";
	
	public static final String ROLE_SHARE_ADD="share?fn=add";
	
	public static final String ROLE_SHARE_DELETE="share?fn=delete";
	
	/**
	 * Holds the same string as ROLE_INFO_UPDATE, so a URL check against either constant gives the
	 * same answer.
	 */
	public static final String ROLE_DEALER="info?fn=update";
	
	
	//topic tags
	public static final int TOPIC_CARS_TAG=1;
	
	public static final int TOPIC_ASK_TAG=2;
	
	public static final int TOPIC_NEWS_TAG=3;
	
	public static final int TOPIC_PARMS_TAG=4;
	
	public static final int TOPIC_ALBUM_TAG=5;
	
	public static final int TOPIC_SHARE_TAG=6;
	
	//dealer tab 
	public static final int DEALER_TAB_HOME=1;
	
	public static final int DEALER_TAB_QA=2;
	
	public static final int DEALER_TAB_SERVICE=3;
	
	public static final int DEALER_TAB_NEWS=4;
	
	public static final int DEALER_TAB_PRICE=5;
	
	public static final int DEALER_TAB_PHOTO=6;
	
	public static final int DEALER_TAB_SHARE=7;
	
	public static final int DEALER_TAB_EVENT=8;
	
	public static final int DEALER_TAB_BASE=9;
	
	public static final int DEALER_TAB_LIST=10;
	
	//behave context
	public static final String RENREN_SHARE_INFO="RRShareInfo";
	
	/**
	 * A three-character separator; none of its characters is a regular expression metacharacter,
	 * so String.split with it matches the literal sequence.
	 */
	public static final String SLIPTER="#,@";
	//audit_type（PAGE）
	public static final int AUDIT_TYPE_PERSONALJOURNAL=1;
	/**
	 * Audit types jump from 1 to 21, 22 and 23, and the audit states below use 0, 1, 9 and 99, so
	 * neither group is a contiguous range or usable as an array index.
	 */
	public static final int AUDIT_TYPE_BUSINESSJOURNAL=21;
	public static final int AUDIT_TYPE_BUSINESSSALES=22;
	public static final int AUDIT_TYPE_BUSINESSNOTICE=23;
	//audit_state
	public static final int AUDIT_STATE_NORMAL=0;
	public static final int AUDIT_STATE_OK=1;
	public static final int AUDIT_STATE_NG=9;
	public static final int AUDIT_STATE_DELETE=99;
	
	//topic flag 
	public static final int TOPIC_FLAG_TOPIC=0;
	public static final int TOPIC_FLAG_PRICE=1;
	public static final int TOPIC_FLAG_TYPE = 2;
	public static final int TOPIC_FLAG_CHAT=3;//聊天室
	public static final int TOPIC_NOFLAG_TOPIC=4;	//网友讨论专区
	public static final int TOPIC_NOFLAG_TYPE=5;	//车友车型专区
	
	//topic : full site feed
	public static final int FEED_ALL_TOPIC=888888;
	/**
	 * FEED_ALL_TOPIC, 888888, lies inside the span from FEED_ALL_TOPIC_BASE, 888880, to
	 * FEED_ALL_TOPIC_MAX, 888889.
	 */
	public static final int FEED_ALL_TOPIC_BASE=888880;
	public static final int FEED_ALL_TOPIC_MAX=888889;
	public static final String FULL_SITE_FEED_NAME="示例网站";
	public static final String FULL_SITE_FEED_LOGO_50_50="http://img.carsite.example/pics/site_logo_50-50.jpg";
	
	//new search type
	public static final String SEARCH_TYPE_INFO="info";
	public static final String SEARCH_TYPE_ASK="ask";
	public static final String SEARCH_TYPE_PIC="pic";
	public static final String SEARCH_TYPE_VIDEO="video";
	public static final String SEARCH_TYPE_TOPIC="topic";
	public static final String SEARCH_TYPE_USER="user";
	public static final String SEARCH_TYPE_NEWS="news";
	
	//user_score
	//问题
	public static final int SCORE_QUESTION=1;
	
	//回答
	public static final int SCORE_REPLY =2;
	
	//被回答
	public static final int SCORE_REPLIED=3;
	
	//优质问题
	public static final int SCORE_GOOD_QUESTION=4;
	
	//删除
	public static final int SCORE_DELETE=5;
	
	//登录
	public static final int SCORE_LOGIN=6;
	
	//登录时长
	public static final int SCORE_LOGIN_TIME = 7;
	
	//USER_ACTIVITY_TYPE
	public static final int ACTIVITY_PAGEJOURNAL=1;
	
	public static final int ACTIVITY_VIDEOSHARE=2;
	
	public static final int ACTIVITY_SEARCH=3;
	
	public static final int ACTIVITY_VISITPIC=4;
	
	public static final int ACTIVITY_TOPIC_BRAND=5;
	
	public static final int ACTIVITY_TOPIC_CAR=6;
	
	public static final int ACTIVITY_TOPIC_SUBJECT=7;
	
	public static final int ACTIVITY_TOPIC_INTERLOCUTION=8;
	
	public static final int ACTIVITY_TOPIC_NEWS=9;
	
	public static final int ACTIVITY_TOPIC_PIC=10;
	
	public static final int ACTIVITY_TOPIC_VIDEO=11;
	
	public static final int ACTIVITY_TOPIC_PRICE=12;
	
	//新的标签 信息，图片，视频，问题，车型概览，评测，车友圈，视频详情，新闻详情，问题详情
	public static final int LABEL_NEWS=0;
	public static final int LABEL_PIC=1;
	public static final int LABEL_VIDEO=2;
	public static final int LABEL_ANS_QUE=3;
	public static final int LABEL_OVERVIEW=4;
	public static final int LABEL_RESULT=5;
	public static final int LABEL_ALBUM=6;
	public static final int LABEL_VIDEO_DETAIL=7;
	public static final int LABEL_NEWS_DETAIL=8;
	public static final int LABEL_ANS_QUE_DETAIL=9;
	public static final int LABEL_BBS=11;
	public static final int LABEL_BBS_NEW=12;
	
	/**
	 * This second label group reuses 0 to 3, the values LABEL_NEWS to LABEL_ANS_QUE already hold;
	 * the first group also skips 10 between LABEL_ANS_QUE_DETAIL and LABEL_BBS.
	 */
	public static final int LABEL_BRAND=0;
	public static final int LABEL_CARMOD=1;
	public static final int LABEL_TOPIC=2;
	public static final int LABEL_NONE=3;
	
	public static final int QUESTION_TYPE_ALL=0;
	public static final int QUESTION_TYPE_HOT=1;
	public static final int QUESTION_TYPE_NOREPLY=2;
	
	public static final int DYNACONTENT_HISTORY = 0;
	public static final int DYNACONTENT_OTHER = 1;
	public static final int DYNACONTENT_FOCUS = 2;
	public static final int DYNACONTENT_FACADE = 3;
	
	/**
	 * DYNACONTENT_AD jumps to 7 after the codes 0 to 3 above.
	 */
	public static final int DYNACONTENT_AD=7;
	
	//Default picture
	public static final String IMG_TOPIC_DEFAULT_50="http://img.carsite.example/pics/topic/default/cx_50x50pic.jpg";
	public static final String IMG_TOPIC_DEFAULT_100="http://img.carsite.example/pics/topic/default/cx_100x75pic.jpg";
	public static final String IMG_TOPIC_DEFAULT_120="http://img.carsite.example/pics/topic/default/cx_120x90pic.jpg";
	public static final String IMG_TOPIC_522_ZXHYZX="http://img.carsite.example/pics/topic/default/93ZXZ_default.jpg";
	
	/**
	 * Label arrays are indexed by code with an empty string at index 0, so code 1 picks the first
	 * real label, for example pricesName[2] gives 5-8万. These fields are not final and the arrays
	 * are mutable, so any class can replace or edit them for all users, and a code past the last
	 * index throws ArrayIndexOutOfBoundsException.
	 */
	public static String[] pricesName={"","5万以下","5-8万","8-12万","12-18万","18-25万","25-35万","35-50万","50-70万","70万以上"};
	/**
	 * Index 2 is also empty, so code 2 gives an empty label rather than an error.
	 */
	public static String[] jibieName={"","微型车","","紧凑型车","中型车","中大型车","豪华车","SUV越野车","MPV商务车","跑车","轿车"};
	public static String[] guoName={"","德国","美国","日本","韩国","自主","法国","英国","意大利"};
	/**
	 * Not in ascending order, so only a linear scan finds a value, and the field is not final, so
	 * the whole array can be replaced at run time.
	 */
	public static int[] localPlace={1,2,4,800,801,900,1100,1106,1800,1900,2000,2001,2006,2300,1600,1700,2800,700,1400};
	
	public static String STATIC_PAGE_BRAND_JSP_CONTER="/static/brand-jsp-conter.jsp";
	
	public static final String WATERMARKFILEPATH="/data/www/img.carsite.example/img/waterlogo.png";//水印文件路径
	public static final String PIGGETBASESAVEPATH="/data/www/img.carsite.example/pics/images/";
	public static final int maxGetImgCount=100;//最大同时爬图数
	/**
	 * One HashSet shared by the whole JVM; HashSet is not synchronized, so threads using it at
	 * once need outside locking.
	 */
	public static Set<Integer> keySet=new HashSet<Integer>();
	
	/*
	 * START 经销商相关
	 */

	public static final String CAR_DEALER_SITE="http://www.carsite.example/dealer";
	/*
	 * 零售商分类用品牌分布
	 */
	public static final String[] AREABRANDS={"德系品牌","美系品牌","日系品牌","韩系品牌","自主品牌","法系品牌","英系品牌", "意系品牌", "其他品牌"};
	
	/**
	 * DISTRIBUTOR_TYPES and DISTRIBUTOR_TYPES_NAME are parallel arrays, so code 0 maps to name
	 * index 0, 4S店, and so on; DISTRIBUTOR_TYPES_ALLEL spells the three codes 0, 1, 2 in order as
	 * one string. The references are final but the array elements can still be changed.
	 */
	public static final int[] DISTRIBUTOR_TYPES={0,1,2};
	
	public static final String[] DISTRIBUTOR_TYPES_NAME={"4S店","综合店","集团经销商"};
	
	public static final String DISTRIBUTOR_TYPES_NOSEL="999";
	
	public static final String DISTRIBUTOR_TYPES_ALLEL="012";
	/*
	 * START 论坛相关 
	 */
	
	//论坛
	//论坛首页
	public static final int BBS_LIST_URL_TYPE_INDEX=0;
	//论坛最新
	public static final int BBS_LIST_URL_TYPE_NEW=1;
	//论坛精华
	public static final int BBS_LIST_URL_TYPE_JINGHUA=2;
	//论坛精华最新
	public static final int BBS_LIST_URL_TYPE_JINGHUANEW=3;
	/*
	 * END 论坛相关 
	 */
	
	public static final String ALMEREX_PROPERTIES_JDBC="jdbc.dbip";
	
	public static final String ALMEREX_PROPERTIES_FEED_SERVER_PORT="FEED_SERVER_PORT";
	
	/**
	 * Assigned in the static block below rather than by a constant initializer, so it is not
	 * inlined and readers see the loaded value.
	 */
	public static int FEED_SERVER_PORT=0;
	public static String JDBC_IP=null;
	
	static{
		// Runs once at class initialization, after the field initializers above it in textual
		// order, so JDBC_IP is still null and FEED_SERVER_PORT still 0 when the guards below test
		// them.
		Properties propert = new Properties();
		try {
			// The leading slash makes the lookup start at the classpath root instead of the
			// com/almerex package folder.
			InputStream is = Constants.class
					.getResourceAsStream("/almerex.properties");
				propert.load(is);
		} catch (IOException e) {
			// An IOException is only printed; initialization goes on with whatever properties were
			// read, possibly none.
			e.printStackTrace();
		}
		// getProperty returns null for an absent key, which leaves JDBC_IP null.
		if(null==JDBC_IP)JDBC_IP=propert.getProperty(ALMEREX_PROPERTIES_JDBC);
		// Integer.parseInt throws NumberFormatException for a missing or non-numeric value such as
		// null or 80a; it escapes the static block, the class fails with
		// ExceptionInInitializerError, and later uses get NoClassDefFoundError.
		if(FEED_SERVER_PORT<=0)FEED_SERVER_PORT=Integer.parseInt(propert.getProperty(ALMEREX_PROPERTIES_FEED_SERVER_PORT));
	}
	
	//车系评测
	public static final int CHEXI_EVALUATION=4;
	/**
	 * The float literal 1.0f widens to exactly 1.0 as a double.
	 */
	public static final double CHEXI_READ_MINUTE=1.0f;
	public static final int CAR_TRUES_NUMBER=3;
	public static final double CHEXI_PRICE_SCALE=0.05;
	
	public static final int MIJI_PAGE_SIZE=10;
	
	//六个重要专区ID
	public static final int TOPIC_ID_YUANCHUANG = 587;
	public static final int TOPIC_ID_93ZIXUNZHAN = 552;
	public static final int TOPIC_ID_XINCHENGSHOUFA = 591;
	public static final int TOPIC_ID_HUDONGSHICHE = 549;
	public static final int TOPIC_ID_CHAOJIPAOCHE = 558;
	public static final int TOPIC_ID_QICHENAXIESHI = 557;
	
	//精选专区：专区ID与动态内容ID
	public static enum FineTopic{
		/**
		 * Each constant pairs a topic id with a dynamic content id. The topic ids repeat
		 * TOPIC_ID_XINCHENGSHOUFA, TOPIC_ID_HUDONGSHICHE, TOPIC_ID_93ZIXUNZHAN,
		 * TOPIC_ID_YUANCHUANG and TOPIC_ID_QICHENAXIESHI as literals, so editing one place leaves
		 * the other unchanged, and TOPIC_ID_CHAOJIPAOCHE, 558, has no entry.
		 */
		NEWCAR(591, 540), 
		INTERACTIVE(549, 541), 
		INFORMATION93(552, 542), 
		ALMEREX(587, 543), 
		CAR(557, 544);
		
		private int topicId;
		private int dycontentId;
		
		/**
		 * The fields are not final but are assigned only here, so each constant's ids stay fixed
		 * after the enum is initialized.
		 */
		private FineTopic(int id, int contentId){
			this.topicId = id;
			this.dycontentId = contentId;
		}
		
		public int getTopicId(){
			return this.topicId;
		}
		
		public int getDycontentId(){
			return this.dycontentId;
		}
	}
	
	public static final int TOP_HEADER_INDEX_HOME = 1;
	public static final int TOP_HEADER_INDEX_CAR = 2;
	
	/**
	 * An HTML comment, so the marker stays invisible if it is left in rendered page content.
	 */
	public static final String NEWS_CONTENT_SEPARATOR = "<!-- pagebreak -->";
}
