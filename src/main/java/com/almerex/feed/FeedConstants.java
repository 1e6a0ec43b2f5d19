/*
 * Shared constants for the feed client and its server. The strings label each DTask request: the
 * client handlers pass them to the DTask constructor, so each string is the label sent with a
 * request, and changing one changes what is sent. The integers are small codes for feed kinds,
 * question reply state and follow kinds.
 */
package com.almerex.feed;

public class FeedConstants {

	public static final String NEW_QUESTION_FEED = "NEW_QUESTION_FEED";
	public static final String NEW_QUESTION_FEED_REPLY = "NEW_QUESTION_FEED_REPLY";
	public static final String DELETE_QUESTION_FEED_REPLY = "DELETE_QUESTION_FEED_REPLY";
	public static final String GET_FEED = "GET_FEED";
	public static final String FEED_SVR_STAT = "FEED_SVR_STAT";
	public static final String LOADFEED_FROM_DB = "LOADFEED_FROM_DB";
	public static final String GET_TAG_UNANSWER_NUM = "GET_TAG_UNANSWER_NUM";
	public static final String CLOSE_FEED_SERVER = "CLOSE_FEED_SERVER";
	public static final String ACTIVE_MASTER_SERVER = "ACTIVE_MASTER_SERVER";
	public static final String DELETE_QUESTION_TOPIC = "DELETE_QUESTION_TOPIC";
	public static final String ADD_QUESTION_TOPIC = "ADD_QUESTION_TOPIC";
	public static final String RAND_CODE_GET = "RAND_CODE_GET";
	public static final String RAND_CODE_NEW = "RAND_CODE_NEW";
	public static final String LAST_UPDATE_TIME = "LAST_UPDATE_TIME";
	public static final String SET_UPDATE_TIME = "SET_UPDATE_TIME";
	public static final String ADD_USER_FOLLOWED = "ADD_USER_FOLLOWED";
	public static final String SET_USER_FOLLOWED = "SET_USER_FOLLOWED";
	public static final String GET_USER_FOLLOWED = "GET_USER_FOLLOWED";
	
	
	
	/**
	 * Feed kinds 0 to 2; the FOLLOW_TYPE_* codes below use the same numbers for user, topic and
	 * question.
	 */
	public final static int FEED_TYPE_USER = 0;

	public final static int FEED_TYPE_TOPIC = 1;

	public final static int FEED_TYPE_QUESTION = 2;
	
	/**
	 * Marks whether a question item has a reply (1) or has none (0).
	 */
	public final static int FEED_QITEM_REPLY = 1;

	public final static int FEED_QITEM_NOT_REPLY = 0;

	public final static int FOLLOW_TYPE_QUESTION = 2;

	public final static int FOLLOW_TYPE_TOPIC = 1;
	public final static int FOLLOW_TYPE_USER = 0;


}
