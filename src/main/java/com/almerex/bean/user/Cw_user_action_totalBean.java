/*
 * Holds per-user score totals: user_id, user_name and create_time, plus eight integer scores for
 * questions, replies, replied, good questions, deletions, logins, login time and invites. It
 * reports twelve column names and the id key like the other beans. It also overrides getPartColumn
 * to return a year-month suffix, which the private getTableIndex builds from the current clock.
 * Score fields start at 0, so an unset total reads as zero.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

import java.util.Calendar;

public class Cw_user_action_totalBean extends BaseBean {
	/**
	 * 列名
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String USER_ID = "user_id";
		public final static String USER_NAME = "user_name";
		public final static String QUESTION_SCORE = "question_score";
		public final static String REPLY_SCORE = "reply_score";
		public final static String REPLIED_SCORE = "replied_score";
		public final static String GOODQUESTION_SCORE = "goodquestion_score";
		public final static String DELETE_SCORE = "delete_score";
		public final static String LOGIN_SCORE = "login_score";
		public final static String LOGIN_TIME_SCORE = "login_time_score";
		public final static String CREATE_TIME = "create_time";
		public final static String INVITE_SCORE = "invite_score";
	}

	/**
	 * Twelve columns. invite_score comes last, after create_time, so getColName(10) returns
	 * "create_time" and getColName(11) returns "invite_score".
	 */
	private String columns[] = new String[] { "id", "user_id", "user_name", "question_score", "reply_score", "replied_score", "goodquestion_score", "delete_score", "login_score", "login_time_score", "create_time", "invite_score" };
	private String[] keys = new String[] { "id" };

	private int id = 0;
	private int user_id = 0;
	private String user_name = "";
	private int question_score = 0;
	private int reply_score = 0;
	private int replied_score = 0;
	private int goodquestion_score = 0;
	private int delete_score = 0;
	private int login_score = 0;
	private int login_time_score = 0;
	private String create_time = "";
	private int invite_score = 0;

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

	/**
	 * 按年月分表：cw_user_action_total_{年月}（与Cw_user_action_totalBdo一致）
	 */
	private String getTableIndex() {
		// Calendar.getInstance() uses the default time zone and the current time, so the suffix
		// follows the machine clock, not create_time.
		Calendar cal = Calendar.getInstance();
		// The empty string forces string concatenation; without it, year and month would be added
		// as numbers. MONTH is zero-based, hence the +1. The month is not zero-padded, so with a
		// four-digit year, months 1–9 give a five-character suffix and months 10–12 give a
		// six-character one.
		return cal.get(Calendar.YEAR) + "" + (cal.get(Calendar.MONTH) + 1);
	}

	/**
	 * Delegates to getTableIndex, so every call recomputes the value from the clock; two calls on
	 * either side of a month change return different suffixes.
	 */
	@Override
	public String getPartColumn() {
		return getTableIndex();
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getUser_id() {
		return user_id;
	}

	public void setUser_id(int user_id) {
		this.user_id = user_id;
	}

	public String getUser_name() {
		return user_name;
	}

	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}

	public int getQuestion_score() {
		return question_score;
	}

	public void setQuestion_score(int question_score) {
		this.question_score = question_score;
	}

	public int getReply_score() {
		return reply_score;
	}

	public void setReply_score(int reply_score) {
		this.reply_score = reply_score;
	}

	public int getReplied_score() {
		return replied_score;
	}

	public void setReplied_score(int replied_score) {
		this.replied_score = replied_score;
	}

	public int getGoodquestion_score() {
		return goodquestion_score;
	}

	public void setGoodquestion_score(int goodquestion_score) {
		this.goodquestion_score = goodquestion_score;
	}

	public int getDelete_score() {
		return delete_score;
	}

	public void setDelete_score(int delete_score) {
		this.delete_score = delete_score;
	}

	public int getLogin_score() {
		return login_score;
	}

	public void setLogin_score(int login_score) {
		this.login_score = login_score;
	}

	public int getLogin_time_score() {
		return login_time_score;
	}

	public void setLogin_time_score(int login_time_score) {
		this.login_time_score = login_time_score;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public int getInvite_score() {
		return invite_score;
	}

	public void setInvite_score(int invite_score) {
		this.invite_score = invite_score;
	}

}
