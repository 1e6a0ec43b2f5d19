/*
 * Holds one question row of cwuser_permission_id, superior_id, headUrl_s, title, content, create
 * and release times, a topics string, a status int and a nickname, keyed by id. Eleven names in
 * columns feed getColNames and getColName, and a count field sits beside them with its own
 * accessors.
 */
package com.almerex.bean.almerex;

import com.almerex.bean.BaseBean;

public class Question_statisticBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String CWUSER_PERMISSION_ID = "cwuser_permission_id";
		public final static String SUPERIOR_ID = "superior_id";
		/**
		 * HEAD_URL_S maps to "headUrl_s", mixing camel case and an underscore, unlike the
		 * snake_case of the other columns here, so the exact string matters when matching by name.
		 */
		public final static String HEAD_URL_S = "headUrl_s";
		public final static String TITLE = "title";
		public final static String CONTENT = "content";
		public final static String CREATE_TIME = "create_time";
		public final static String TOPICS = "topics";
		public final static String STATUS = "status";
		public final static String RELEASE_TIME = "release_time";
		public final static String NICKNAME = "nickname";
	}

	/**
	 * Positions: 0 id, 3 headUrl_s, 7 topics, 9 release_time, 10 nickname; any index outside 0 to
	 * 10 throws ArrayIndexOutOfBoundsException.
	 */
	private String columns[] = new String[] { "id", "cwuser_permission_id", "superior_id", "headUrl_s", "title", "content", "create_time", "topics", "status", "release_time", "nickname" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int cwuser_permission_id = 0;
	private int superior_id = 0;
	private String headUrl_s = "";
	private String title = "";
	private String content = "";
	/**
	 * create_time and release_time are both text; no ordering between them is checked.
	 */
	private String create_time = "";
	/**
	 * topics is a single String; this class does not parse or split it.
	 */
	private String topics = "";
	private int status = 0;
	private String release_time = "";
	private String nickname = "";
	/**
	 * count has no entry in columns or Cols, so column-driven reads and writes skip it and it
	 * keeps 0 unless setCount is called.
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

	public int getCwuser_permission_id() {
		return cwuser_permission_id;
	}

	public void setCwuser_permission_id(int cwuser_permission_id) {
		this.cwuser_permission_id = cwuser_permission_id;
	}

	public int getSuperior_id() {
		return superior_id;
	}

	public void setSuperior_id(int superior_id) {
		this.superior_id = superior_id;
	}

	public String getHeadUrl_s() {
		return headUrl_s;
	}

	public void setHeadUrl_s(String headUrl_s) {
		this.headUrl_s = headUrl_s;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getTopics() {
		return topics;
	}

	public void setTopics(String topics) {
		this.topics = topics;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public String getRelease_time() {
		return release_time;
	}

	public void setRelease_time(String release_time) {
		this.release_time = release_time;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

}
