/*
 * Holds one feed statistics row of topic id, date, feed type, URL, title, user id, follow user
 * count, a finished marker and feed id, keyed by id. Ten names in columns feed getColNames and
 * getColName, and a count field sits beside them with its own accessors.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class FeedStatisticsBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		/**
		 * Column names here are all lower case with no separators, such as "followusercount" and
		 * "isfinished", matching the field names.
		 */
		public final static String TOPICID = "topicid";
		public final static String DATE = "date";
		public final static String FEEDTYPE = "feedtype";
		public final static String URL = "url";
		public final static String TITLE = "title";
		public final static String USERID = "userid";
		public final static String FOLLOWUSERCOUNT = "followusercount";
		public final static String ISFINISHED = "isfinished";
		public final static String FEEDID = "feedid";
	}

	/**
	 * getColName(2) is date and getColName(9) is feedid; indexes outside 0 to 9 throw
	 * ArrayIndexOutOfBoundsException.
	 */
	private String columns[] = new String[] { "id", "topicid", "date", "feedtype", "url", "title", "userid", "followusercount", "isfinished", "feedid" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int topicid = 0;
	private String date = "";
	private int feedtype = 0;
	private String url = "";
	private String title = "";
	private int userid = 0;
	private int followusercount = 0;
	/**
	 * isfinished is an int, not a boolean; it starts at 0 and any int is stored as given.
	 */
	private int isfinished = 0;
	private int feedid = 0;
	/**
	 * count has no entry in columns or Cols, so code that walks getColNames never reads or writes
	 * it; setCount is the only way it changes.
	 */
	private int count = 0;

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int iColIndex) {
		return columns[iColIndex];
	}

	@Override
	public String[] getKeys() {
		return keys;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getTopicid() {
		return topicid;
	}

	public void setTopicid(int topicid) {
		this.topicid = topicid;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public int getFeedtype() {
		return feedtype;
	}

	public void setFeedtype(int feedtype) {
		this.feedtype = feedtype;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getUserid() {
		return userid;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	public int getFollowusercount() {
		return followusercount;
	}

	public void setFollowusercount(int followusercount) {
		this.followusercount = followusercount;
	}

	public int getIsfinished() {
		return isfinished;
	}

	public void setIsfinished(int isfinished) {
		this.isfinished = isfinished;
	}

	public int getFeedid() {
		return feedid;
	}

	public void setFeedid(int feedid) {
		this.feedid = feedid;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
