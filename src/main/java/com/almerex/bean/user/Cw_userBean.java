/*
 * Carries one user row of thirty-one columns, with id as its only key and each column backed by a
 * field, getter and setter of the identical name. Fields group profile strings, follow counters,
 * account status, location, login history, credit, expert details and activity counters, and the
 * class is Serializable with a fixed serialVersionUID. Strings start empty and counters start at 0
 * except login_days, which starts at 1.
 */
package com.almerex.bean.user;

import com.almerex.bean.BaseBean;

import java.io.Serializable;

public class Cw_userBean extends BaseBean implements Serializable {

	/**
	 * Kept fixed so data serialized by this class can still be read back while the field layout
	 * stays compatible; changing it makes older serialized forms fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constants are grouped by topic; each value equals the name of the field it describes,
	 * including the mixed-case headUrl and headUrl_s.
	 */
	public final static class Cols {
		public final static String ID = "id";
		public final static String RRID = "rrid";
		public final static String EMAIL = "email";
		public final static String RRLEVEL = "rrlevel";
		public final static String USERNAME = "username";
		public final static String PASSWORD = "password";
		public final static String TICKET = "ticket";
		public final static String NICKNAME = "nickname";
		public final static String HEADURL = "headUrl";
		public final static String HEADURL_S = "headUrl_s";
		public final static String SIGN = "sign";

		public final static String FOLLOWNUM = "follownum";
		public final static String FOCUSNUM = "focusnum";
		public final static String LINKEDNUM = "linkednum";

		public final static String IDENTITY = "identity";
		public final static String STATUS = "status";

		public final static String GENDER = "gender";
		public final static String PROVINCE = "province";
		public final static String AREA = "area";

		public final static String LOGIN_TIMES = "login_times";
		public final static String LAST_LOGIN_TIME = "last_login_time";
		public final static String CREATE_TIME = "create_time";

		public final static String CREDIT = "credit";

		public final static String EXPERT_TYPE = "expert_type";
		public final static String EXPERT_LEVEL = "expert_level";
		public final static String EXPERT_DESC = "expert_desc";

		public final static String QUESTIONNUM = "questionnum";
		public final static String ANSWERNUM = "answernum";
		public final static String VOTENUM = "votenum";

		public final static String FOCUSFLAG = "focusflag";
		
		public final static String LOGIN_DAYS = "login_days";
	}

	/**
	 * Thirty-one entries in the same order as Cols, so getColName(0) is id, getColName(22) is
	 * credit and getColName(30) is login_days.
	 */
	private String columns[] = { Cols.ID, Cols.RRID, Cols.EMAIL,
			Cols.RRLEVEL, Cols.USERNAME, Cols.PASSWORD, Cols.TICKET,
			Cols.NICKNAME, Cols.HEADURL, Cols.HEADURL_S, Cols.SIGN,
			Cols.FOLLOWNUM, Cols.FOCUSNUM, Cols.LINKEDNUM, Cols.IDENTITY,
			Cols.STATUS, Cols.GENDER, Cols.PROVINCE, Cols.AREA,
			Cols.LOGIN_TIMES, Cols.LAST_LOGIN_TIME, Cols.CREATE_TIME,
			Cols.CREDIT, Cols.EXPERT_TYPE, Cols.EXPERT_LEVEL,
			Cols.EXPERT_DESC, Cols.QUESTIONNUM, Cols.ANSWERNUM, Cols.VOTENUM,
			Cols.FOCUSFLAG, Cols.LOGIN_DAYS};

	/**
	 * The trailing comma leaves this array with one element, id.
	 */
	private String keys[] = { Cols.ID, };

	private int id = 0;
	private int rrid = 0;
	private String email = "";
	private int rrlevel = 0;
	private String username = "";
	private String password = "";
	private String ticket = "";
	private String nickname = "";
	private String headUrl = "";
	private String headUrl_s = "";
	private String sign = "";

	private int follownum = 0; // 关注他的人数
	private int focusnum = 0; // 他关注的人数
	private int linkednum = 0; // 与他互相关注的人数

	private int identity = 0;
	private int status = 0;

	private int gender = 0;
	private String province = "";
	private String area = "";

	private int login_times = 0;
	private String last_login_time = "";
	private String create_time = "";

	private int credit = 0;

	private int expert_type = 0;
	private int expert_level = 0;
	private String expert_desc = "";

	/**
	 * These four have no initializer and start at the int default of 0.
	 */
	private int questionnum;
	private int answernum;
	private int votenum;

	private int focusflag;
	
	/**
	 * Starts at 1 rather than 0, so getLogin_days reports 1 on a new instance until setLogin_days
	 * stores another value.
	 */
	private int login_days = 1;

	
	
	/**
	 * @return the login_days
	 */
	public int getLogin_days() {
		return login_days;
	}

	/**
	 * @param login_days the login_days to set
	 */
	public void setLogin_days(int login_days) {
		this.login_days = login_days;
	}

	@Override
	public String[] getColNames() {
		return columns;
	}

	@Override
	public String getColName(int index) {
		// Valid indices are 0 to 30; getColName(31) or any negative index throws
		// ArrayIndexOutOfBoundsException.
		return columns[index];
	}

	@Override
	public String[] getKeys() {
		// Returns a one-element array whose only entry is id.
		return keys;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int value) {
		this.id = value;
	}

	public int getRrid() {
		return this.rrid;
	}

	public void setRrid(int value) {
		this.rrid = value;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String value) {
		this.email = value;
	}

	public int getRrlevel() {
		return this.rrlevel;
	}

	public void setRrlevel(int value) {
		this.rrlevel = value;
	}

	public String getUsername() {
		return this.username;
	}

	public void setUsername(String value) {
		this.username = value;
	}

	/**
	 * Returns the stored string unchanged; neither this getter nor setPassword transforms the
	 * value.
	 */
	public String getPassword() {
		return this.password;
	}

	public void setPassword(String value) {
		this.password = value;
	}

	public String getTicket() {
		return this.ticket;
	}

	public void setTicket(String value) {
		this.ticket = value;
	}

	public String getNickname() {
		return this.nickname;
	}

	public void setNickname(String value) {
		this.nickname = value;
	}

	public String getHeadUrl() {
		return this.headUrl;
	}

	public void setHeadUrl(String value) {
		this.headUrl = value;
	}

	public String getHeadUrl_s() {
		return this.headUrl_s;
	}

	public void setHeadUrl_s(String value) {
		this.headUrl_s = value;
	}

	public String getSign() {
		return this.sign;
	}

	public void setSign(String value) {
		this.sign = value;
	}

	public int getFollownum() {
		return this.follownum;
	}

	public void setFollownum(int value) {
		this.follownum = value;
	}

	public int getFocusnum() {
		return this.focusnum;
	}

	public void setFocusnum(int value) {
		this.focusnum = value;
	}

	public int getLinkednum() {
		return this.linkednum;
	}

	/**
	 * Stored as given; nothing here keeps it consistent with follownum or focusnum.
	 */
	public void setLinkednum(int value) {
		this.linkednum = value;
	}

	public int getIdentity() {
		return this.identity;
	}

	public void setIdentity(int value) {
		this.identity = value;
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int value) {
		this.status = value;
	}

	public int getGender() {
		return this.gender;
	}

	public void setGender(int value) {
		this.gender = value;
	}

	public String getProvince() {
		return this.province;
	}

	/**
	 * province is a String here while Cw_adminBean stores it as an int, so values cannot move
	 * between the two beans without conversion.
	 */
	public void setProvince(String value) {
		this.province = value;
	}

	public String getArea() {
		return this.area;
	}

	public void setArea(String value) {
		this.area = value;
	}

	public int getLogin_times() {
		return this.login_times;
	}

	/**
	 * Separate from login_days; each setter changes only its own field.
	 */
	public void setLogin_times(int value) {
		this.login_times = value;
	}

	public String getLast_login_time() {
		return this.last_login_time;
	}

	public void setLast_login_time(String value) {
		this.last_login_time = value;
	}

	public String getCreate_time() {
		return this.create_time;
	}

	public void setCreate_time(String value) {
		this.create_time = value;
	}

	public int getCredit() {
		return this.credit;
	}

	public void setCredit(int value) {
		this.credit = value;
	}

	public int getExpert_type() {
		return this.expert_type;
	}

	public void setExpert_type(int value) {
		this.expert_type = value;
	}

	public int getExpert_level() {
		return this.expert_level;
	}

	public void setExpert_level(int value) {
		this.expert_level = value;
	}

	public String getExpert_desc() {
		return this.expert_desc;
	}

	public void setExpert_desc(String value) {
		this.expert_desc = value;
	}

	public int getQuestionnum() {
		return this.questionnum;
	}

	public void setQuestionnum(int value) {
		this.questionnum = value;
	}
	public int getAnswernum() {
		return answernum;
	}

	public void setAnswernum(int value) {
		this.answernum = value;
	}

	public int getVotenum() {
		return votenum;
	}

	public void setVotenum(int value) {
		this.votenum = value;
	}

	public int getFocusflag() {
		return focusflag;
	}

	public void setFocusflag(int value) {
		this.focusflag = value;
	}

}
